// Replacement for the chart library's YAxis, which no registry here serves: the lowest and highest
// value, labelled at one side of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
