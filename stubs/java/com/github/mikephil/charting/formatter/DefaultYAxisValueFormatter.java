// Stand-in for MPAndroidChart 2.x's DefaultYAxisValueFormatter: a value with the given number of decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

import java.util.Locale;

public class DefaultYAxisValueFormatter implements YAxisValueFormatter {
    private final int digits;

    public DefaultYAxisValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // No digit grouping here, unlike MPAndroidChart: 1234.5 with one digit gives 1234.5, not
        // 1,234.5.
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }
}
