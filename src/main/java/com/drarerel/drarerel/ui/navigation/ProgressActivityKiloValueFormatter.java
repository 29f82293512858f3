/*
 * Y-axis formatter that leaves zero unlabelled and shows other values in thousands with a k
 * suffix; digits is only passed to the superclass.
 */
package com.drarerel.drarerel.ui.navigation;

class ProgressActivityKiloValueFormatter
        extends com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter {
    final ProgressActivity activity;

    ProgressActivityKiloValueFormatter(ProgressActivity activity, int digits) {
        super(digits);
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.YAxis axis) {
        // Math.round on the float quotient gives 2400 as "2k", 2600 as "3k" and 400 as "0k".
        return value == 0
                ? ""
                : Math.round(value / 1000) + "k";
    }
}
