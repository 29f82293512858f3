/*
 * Switches the progress screen between two tabs by setting view visibility on the activity
 * binding. Position 0 shows the step chart with the weight info and weight texts. Position 1 shows
 * the weight chart with the step texts and then loads records.
 */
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

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0: {
                // Only this case hides connectToFitStub; case 1 leaves its visibility unchanged.
                activity.binding.connectToFitStub.setVisibility(View.GONE);
                activity.binding.chartSteps.setVisibility(View.VISIBLE);
                activity.binding.chartWeight.setVisibility(View.GONE);

                activity.binding.weightInfo.setVisibility(View.VISIBLE);
                activity.binding.tvStepCount.setVisibility(View.GONE);
                activity.binding.tvDateSteps.setVisibility(View.GONE);
                activity.binding.tvWeight.setVisibility(View.VISIBLE);
                activity.binding.tvDateWeight.setVisibility(View.VISIBLE);
                break;
            }
            // Any position other than 0 or 1 falls through the switch and changes nothing.
            case 1: {
                activity.binding.chartSteps.setVisibility(View.GONE);
                activity.binding.chartWeight.setVisibility(View.VISIBLE);

                activity.binding.weightInfo.setVisibility(View.GONE);
                activity.binding.tvWeight.setVisibility(View.GONE);
                activity.binding.tvDateWeight.setVisibility(View.GONE);
                activity.binding.tvStepCount.setVisibility(View.VISIBLE);
                activity.binding.tvDateSteps.setVisibility(View.VISIBLE);

                // Loading starts only after the views are switched, so the weight chart is already
                // visible while records load.
                activity.loadRecordsInBackground();
                break;
            }
        }
    }
}
