package com.drarerel.drarerel.ui.navigation;

class ProgressActivityRoundedValueFormatter
        extends com.github.mikephil.charting.d.d_2 {
    final ProgressActivity activity;

    ProgressActivityRoundedValueFormatter(ProgressActivity activity, int digits) {
        super(digits);
        this.activity = activity;
    }

    /**
     * Rounds to the nearest whole number, so 72.6 gives "73" and the digits setting is not used.
     */
    @Override
    public String a(float value, com.github.mikephil.charting.c.l axis) {
        return String.valueOf(Math.round(value));
    }
}
