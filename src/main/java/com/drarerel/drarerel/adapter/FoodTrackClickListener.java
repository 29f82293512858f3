/*
 * Click listener for the food rows of TimelineTrackAdapter. It keeps the row position and, on a
 * tap, calls editFoodTrack, which opens the editor for the entry at that position.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

final class FoodTrackClickListener implements View.OnClickListener {

    private final TimelineTrackAdapter adapter;
    private final int position;

    private FoodTrackClickListener(TimelineTrackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(TimelineTrackAdapter adapter, int position) {
        return new FoodTrackClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.editFoodTrack(position, v);
    }
}
