/*
 * Routes clicks on the water preset views to WaterViewModel.selectPreset, passing the clicked View
 * so its id picks the amount. Instances come only from create.
 */
package com.drarerel.drarerel.viewModel;

import android.view.View;

final class WaterClickListener implements View.OnClickListener {

    private final WaterViewModel owner;

    private WaterClickListener(WaterViewModel owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(WaterViewModel owner) {
        return new WaterClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        this.owner.selectPreset(v);
    }
}
