// Stand-in for MPAndroidChart (not served), with the chart members that ScoreDialog calls: the chart's legend.
package com.github.mikephil.charting.components;

/**
 * Empty here; the library's Legend also holds its entries, form and alignment.
 */
public class Legend extends ComponentBase {
}
