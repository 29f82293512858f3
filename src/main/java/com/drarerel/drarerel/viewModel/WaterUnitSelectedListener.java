/*
 * Maps spinner positions 0 and 1 to WaterViewModel units 0 and 1 and ignores any other position.
 * It then always calls notifyChange, so every binding refreshes even when setUnit saw no change
 * and raised nothing.
 */
package com.drarerel.drarerel.viewModel;

import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.adapter.NoOpItemSelectedListener;

class WaterUnitSelectedListener extends NoOpItemSelectedListener {

    final WaterViewModel owner;

    WaterUnitSelectedListener(WaterViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        switch (position){
            case 0:
                owner.setUnit(0);
                break;
            case 1:
                owner.setUnit(1);
                break;
        }

        owner.notifyChange();
    }
}
