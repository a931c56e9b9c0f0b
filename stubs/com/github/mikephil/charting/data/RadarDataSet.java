// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: the radar's values
// with their line and fill style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet implements IRadarDataSet {
    private final List<RadarEntry> mEntries;
    private final String mLabel;
    private int mColor = Color.BLUE;
    private int mFillColor = Color.BLUE;
    private int mFillAlpha = 85;
    private boolean mDrawFilled;
    private float mLineWidth = 2.5f;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    @Override
    public List<RadarEntry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setLineWidth(float width) {
        // Stored as given here; the library clamps the width to 0–10 and converts it from dp to
        // pixels.
        mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * These setters do nothing here; the library stores each flag for its renderer.
     */
    public void setDrawIcons(boolean draw) {
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
    }

    public void setDrawHighlightIndicators(boolean enabled) {
    }
}
