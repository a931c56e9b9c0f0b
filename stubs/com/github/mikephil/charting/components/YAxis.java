// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: the radar's value axis:
// its range, its number of web rings and whether it labels them.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private int mLabelCount = 6;
    private float mMinimum = 0f;
    private float mMaximum = 100f;
    private boolean mDrawLabels = true;

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        // The force flag is ignored here, and neither form clamps the count; the library keeps the
        // flag and clamps the count to 2–25.
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMinimum(float minimum) {
        mMinimum = minimum;
    }

    public float getAxisMinimum() {
        return mMinimum;
    }

    public void setAxisMaximum(float maximum) {
        mMaximum = maximum;
    }

    public float getAxisMaximum() {
        return mMaximum;
    }

    public void setDrawLabels(boolean draw) {
        mDrawLabels = draw;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }
}
