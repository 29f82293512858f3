/*
 * Receives a NestedScrollView with its horizontal and vertical scroll deltas.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.v4.widget.NestedScrollView;

public interface NestedScrollListener {
    void onNestedScroll(NestedScrollView scrollView, int deltaX, int deltaY);
}
