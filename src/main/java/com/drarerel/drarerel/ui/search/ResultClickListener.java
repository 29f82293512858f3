/*
 * Click listener bound to one search result row. A click forwards the stored item, its view holder
 * and the clicked view to SearchResultsAdapter.onItemClick, which opens the user's profile.
 */
package com.drarerel.drarerel.ui.search;

import android.view.View;

import com.drarerel.drarerel.adapter.CommentViewHolder;

final class ResultClickListener implements View.OnClickListener {

	private final Object item;
	private final CommentViewHolder holder;

	private ResultClickListener(Object item, CommentViewHolder holder) {
		this.item = item;
		this.holder = holder;
	}

	public static View.OnClickListener create(Object item, CommentViewHolder holder) {
		return new ResultClickListener(item, holder);
	}

	@Override public void onClick(View v) {
		SearchResultsAdapter.onItemClick(item, holder, v);
	}
}
