/*
 * Spinner selection listener that ignores which item was picked and calls
 * ProgressActivity.onPeriodChanged; the other callbacks come from NoOpItemSelectedListener.
 */
package com.drarerel.drarerel.ui.navigation;

import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.adapter.NoOpItemSelectedListener;

class ProgressActivityItemSelectedListener
        extends NoOpItemSelectedListener {

    final ProgressActivity activity;

    ProgressActivityItemSelectedListener(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.onPeriodChanged();
    }
}
