/*
 * Click listener that hands its stored position and the clicked view to
 * TimelineBanners.dismissWeight.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class DismissWeightClickListener implements View.OnClickListener {

    private final int position;

    private DismissWeightClickListener(int position) {
        this.position = position;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static View.OnClickListener create(int position) {
        return new DismissWeightClickListener(position);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissWeight(position, v);
    }
}
