// Replacement for the chart library's labelled parts (legend and axes), which no registry here
// serves: each has the colour its labels are drawn in.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    private int textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
