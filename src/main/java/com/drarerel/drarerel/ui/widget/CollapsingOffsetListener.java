/*
 * Adapts the AppBarLayout listener interface to the collapsing layout, which receives the same
 * layout and offset; no other state is kept here.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout.OnOffsetChangedListener;

/**
 * CollapsingOffsetListener forwards offsets from the {@link AppBarLayout} to the
 * {@link MagraCollapsingToolbarLayout}
 */
class CollapsingOffsetListener implements OnOffsetChangedListener {

    final MagraCollapsingToolbarLayout collapsingLayout;

    CollapsingOffsetListener(MagraCollapsingToolbarLayout collapsingLayout) {
        this.collapsingLayout = collapsingLayout;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses.
        collapsingLayout.onOffsetChanged(layout, offset);
    }
}
