/*
 * Keeps CommentsActivity.scrollOffset as the running sum of vertical scroll deltas. On each
 * scroll, it moves the header by the negative offset and repositions the input by the offset.
 */
package com.drarerel.drarerel.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

class CommentsScrollListener extends OnScrollListener {

	final CommentsActivity activity;

	CommentsScrollListener(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// For example, scrolls of dy 30 then 10 give an offset of 40 and a header translation of
		// -40.
		activity.scrollOffset += dy;
		activity.translateHeader(-activity.scrollOffset);
		activity.adjustInputPosition(activity.scrollOffset);
	}
}
