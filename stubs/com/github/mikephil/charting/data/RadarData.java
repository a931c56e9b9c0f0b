// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: the data sets a radar draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData {
    private final List<IRadarDataSet> mDataSets;

    public RadarData(List<IRadarDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public List<IRadarDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * These setters do nothing here; the library applies each one to every data set.
     */
    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean draw) {
    }

    public void setValueTextColor(int color) {
    }
}
