// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: the chart's description.
package com.github.mikephil.charting.components;

/**
 * Empty here; the library's Description also holds its text and position.
 */
public class Description extends ComponentBase {
}
