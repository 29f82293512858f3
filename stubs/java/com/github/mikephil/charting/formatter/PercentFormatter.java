// Stand-in for MPAndroidChart 2.x's PercentFormatter: a value with one decimal and " %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

public class PercentFormatter implements ValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        // No digit grouping, unlike MPAndroidChart: 1234 gives 1234.0 %, not 1,234.0 %.
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
