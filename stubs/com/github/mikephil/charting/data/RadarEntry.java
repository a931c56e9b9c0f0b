// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: one value on the radar.
package com.github.mikephil.charting.data;

public class RadarEntry {
    private final float mValue;

    public RadarEntry(float value) {
        mValue = value;
    }

    public float getValue() {
        return mValue;
    }
}
