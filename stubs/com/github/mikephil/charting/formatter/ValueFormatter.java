// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: turns an axis value
// into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
