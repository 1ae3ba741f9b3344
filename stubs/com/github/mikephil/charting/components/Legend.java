// Replacement for the chart library's Legend, which no registry here serves: the line labels under
// the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
