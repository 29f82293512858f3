/*
 * Click listener for a water row. It keeps the FoodEntry itself rather than a position, and a tap
 * opens WaterActivity to edit that entry.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

import com.drarerel.drarerel.models.FoodEntry;

final class WaterTrackClickListener implements View.OnClickListener {
    private final FoodEntry track;

    private WaterTrackClickListener(FoodEntry track) {
        this.track = track;
    }

    public static View.OnClickListener create(FoodEntry track) {
        return new WaterTrackClickListener(track);
    }

    @Override
    public void onClick(View v) {
        TimelineTrackAdapter.openWaterTrack(track, v);
    }
}
