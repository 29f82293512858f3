package com.drarerel.drarerel.ui.navigation;

import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.adapter.NoOpItemSelectedListener;

class ProgressActivityTabSelectedListener
        extends NoOpItemSelectedListener {

    final ProgressActivity activity;

    ProgressActivityTabSelectedListener(ProgressActivity activity) {
        this.activity = activity;
    }

    /**
     * Position 0 shows the line chart with its labels and hides the empty view. Position 1 shows
     * the bar chart and loads records. Other positions change nothing.
     */
    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0: {
                activity.binding.emptyView.setVisibility(View.GONE);
                activity.binding.lineChart.setVisibility(View.VISIBLE);
                activity.binding.barChart.setVisibility(View.GONE);

                activity.binding.lineChartSummary.setVisibility(View.VISIBLE);
                activity.binding.barChartTitle.setVisibility(View.GONE);
                activity.binding.barChartSubtitle.setVisibility(View.GONE);
                activity.binding.lineChartTitle.setVisibility(View.VISIBLE);
                activity.binding.lineChartSubtitle.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                // Empty view visibility is left as it is here, and loadRecordsInBackground runs
                // only after the bar chart is made visible.
                activity.binding.lineChart.setVisibility(View.GONE);
                activity.binding.barChart.setVisibility(View.VISIBLE);

                activity.binding.lineChartSummary.setVisibility(View.GONE);
                activity.binding.lineChartTitle.setVisibility(View.GONE);
                activity.binding.lineChartSubtitle.setVisibility(View.GONE);
                activity.binding.barChartTitle.setVisibility(View.VISIBLE);
                activity.binding.barChartSubtitle.setVisibility(View.VISIBLE);

                activity.loadRecordsInBackground();
                break;
            }
        }
    }
}
