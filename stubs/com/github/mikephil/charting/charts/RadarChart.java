// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: a view that draws a
// radar: the web (spokes and rings), each data set's polygon, and each spoke's label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadarData mData;
    /**
     * Both widths default to 1 here; the library starts at 2.5 for the spokes and 1.5 for the
     * rings.
     */
    private float mWebLineWidth = 1f;
    private float mWebLineWidthInner = 1f;
    private int mWebColor = Color.GRAY;
    private int mWebColorInner = Color.GRAY;
    private int mWebAlpha = 150;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public void setData(RadarData data) {
        mData = data;
    }

    public RadarData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn here; the library draws its no-data text instead.
        if (mData == null || mData.getDataSets().isEmpty()) return;
        int count = mData.getDataSets().get(0).getEntries().size();
        if (count < 3) return;
        float density = getResources().getDisplayMetrics().scaledDensity;
        float textSize = mXAxis.getTextSize() * density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - textSize * 2;
        float min = mYAxis.getAxisMinimum(), range = mYAxis.getAxisMaximum() - min;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidth * density);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, count), y(cy, radius, i, count), mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidthInner * density);
        int rings = Math.max(1, mYAxis.getLabelCount());
        for (int ring = 1; ring <= rings; ring++) {
            float ringRadius = radius * ring / rings;
            canvas.drawPath(polygon(cx, cy, count, i -> ringRadius), mPaint);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = polygon(cx, cy, count, i -> radius * (set.getEntries().get(i).getValue() - min) / range);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, mPaint);
        }
        // The description, the legend and the value-axis labels are never drawn here, whatever
        // their enabled flags; the library draws each one that is enabled.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float labelRadius = radius + textSize;
            // Labels come from getFormattedValue here, so an overridden getAxisLabel is ignored;
            // the library asks the formatter's getAxisLabel, whose default calls
            // getFormattedValue.
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i), x(cx, labelRadius, i, count),
                    y(cy, labelRadius, i, count) + textSize / 3, mPaint);
        }
    }

    private interface Radius {
        float of(int index);
    }

    private Path polygon(float cx, float cy, int count, Radius radius) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius.of(i);
            if (i == 0) path.moveTo(x(cx, r, i, count), y(cy, r, i, count));
            else path.lineTo(x(cx, r, i, count), y(cy, r, i, count));
        }
        path.close();
        return path;
    }

    private static float x(float cx, float radius, int index, int count) {
        return cx + radius * (float) Math.sin(2 * Math.PI * index / count);
    }

    private static float y(float cy, float radius, int index, int count) {
        return cy - radius * (float) Math.cos(2 * Math.PI * index / count);
    }
}
