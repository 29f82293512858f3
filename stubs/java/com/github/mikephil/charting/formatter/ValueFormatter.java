// Stand-in for MPAndroidChart 2.x's ValueFormatter: the label drawn for an entry's value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
