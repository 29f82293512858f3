package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.h_2;

/**
 * CollapsingOffsetListener forwards offsets from the {@link AppBarLayout} to the
 * {@link MagraCollapsingToolbarLayout}
 */
class CollapsingOffsetListener implements h_2 {

    final MagraCollapsingToolbarLayout collapsingLayout;

    CollapsingOffsetListener(MagraCollapsingToolbarLayout collapsingLayout) {
        this.collapsingLayout = collapsingLayout;
    }

    /**
     * Passes the layout and offset through unchanged; all handling happens in
     * MagraCollapsingToolbarLayout.onOffsetChanged.
     */
    @Override
    public void a(AppBarLayout layout, int offset) {
        collapsingLayout.onOffsetChanged(layout, offset);
    }
}
