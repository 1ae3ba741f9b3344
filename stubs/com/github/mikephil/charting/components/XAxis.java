// Replacement for the chart library's XAxis, which no registry here serves: the first and last X
// value, labelled above or below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
    public enum XAxisPosition {
        /**
         * The library also has BOTH_SIDED and inside positions.
         */
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
