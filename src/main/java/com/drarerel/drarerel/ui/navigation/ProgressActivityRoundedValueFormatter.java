/*
 * Y-axis formatter that labels every value as the nearest whole number, so 72.5 becomes "73" and 0
 * becomes "0"; digits is only passed to the superclass.
 */
package com.drarerel.drarerel.ui.navigation;

class ProgressActivityRoundedValueFormatter
        extends com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter {
    final ProgressActivity activity;

    ProgressActivityRoundedValueFormatter(ProgressActivity activity, int digits) {
        super(digits);
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.YAxis axis) {
        return String.valueOf(Math.round(value));
    }
}
