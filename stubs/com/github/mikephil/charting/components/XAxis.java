// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: the radar's axis labels,
// one per entry, given by the value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends ComponentBase {
    private ValueFormatter mFormatter = new ValueFormatter();

    public void setValueFormatter(ValueFormatter formatter) {
        // A null formatter is kept here, where the library falls back to its default formatter.
        mFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter;
    }
}
