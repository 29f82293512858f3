/*
 * RecyclerView adapter holding one mixed list of User and Hashtag results for a SearchFragment.
 * Each item's layout resource also serves as its view type, so CommentViewHolder.create receives
 * the layout to inflate. User rows get a click listener that opens ProfileActivity with the row's
 * photo view. The fragment fills the list through clear and addItems and then notifies the change.
 */
package com.drarerel.drarerel.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.models.Hashtag;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.ui.ProfileActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class SearchResultsAdapter extends RecyclerView.Adapter<CommentViewHolder> {

	final SearchFragment fragment;
    private LayoutInflater inflater;
	private List<Object> items = new ArrayList<>();

	public SearchResultsAdapter(SearchFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Returns list_item_user for a User and list_item_hashtag for a Hashtag; any other object
	 * throws IllegalArgumentException.
	 */
	@Override
	public int getItemViewType(int position) {
		final Object item = getItem(position);
		final int layout;
		if (item instanceof User) {
			layout = R.layout.list_item_user;
		} else if (item instanceof Hashtag) {
			layout = R.layout.list_item_hashtag;
		} else {
			throw new IllegalArgumentException("Wrong item type. Should be User or Hashtag");
		}
		return layout;
	}

	@Override
	public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The inflater is created once from the first parent's context and reused for later rows.
		if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
		}
		return CommentViewHolder.create(inflater, parent, viewType);
	}

	@Override
	public void onBindViewHolder(CommentViewHolder holder, int position) {
		final Object item = items.get(position);
		holder.bind(item);
		// onItemClick casts the item to User, so only user rows get a listener.
		if (item instanceof User) {
			holder.itemView.setOnClickListener(ResultClickListener.create(item, holder));
		}
	}

	static void onItemClick(Object item, CommentViewHolder holder, View v) {
		final User user = (User) item;
		ProfileActivity.start(
				ViewUtils.getActivity(v),
				user,
				holder.itemView.findViewById(R.id.ivUserPhoto));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	private Object getItem(int i) {
		return items.get(i);
	}

	public void addItems(Collection<?> data) {
		items.addAll(data);
	}

	public void clear() {
		items.clear();
	}
}
