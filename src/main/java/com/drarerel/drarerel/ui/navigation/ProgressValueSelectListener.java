/*
 * Chart listener that shows the selected entry's day label and value in ProgressActivity's
 * binding; clearing the selection leaves both texts as they were.
 */
package com.drarerel.drarerel.ui.navigation;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Locale;

class ProgressValueSelectListener implements OnChartValueSelectedListener {

    final ProgressActivity activity;

    ProgressValueSelectListener(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // The entry's x index must fall within activity.dayLabels, since it is used directly as
        // the array index.
        activity.binding.tvDateWeight.setText(activity.dayLabels[e.getXIndex()]);
        // "%.0f" prints no decimals and rounds, e.g. 72.6 shows as "73".
        activity.binding.tvWeight.setText(String.format(Locale.getDefault(), "%.0f", e.getVal()));
    }

    @Override
    public void onNothingSelected() {

    }
}
