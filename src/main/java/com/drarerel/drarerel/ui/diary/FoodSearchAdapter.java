/*
 * Lists food search results and other layout items for FoodSearchActivity, taking each row's
 * layout from the item itself. Only Food rows get a recent-marker icon and a click that opens
 * AddNewFoodTrackActivity with the activity's dayMillis and dayTime. The showRecent flag, set by
 * the activity, decides whether that icon is visible. Each list change is followed by a matching
 * notify call so the RecyclerView redraws.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.BaseListAdapter;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.LayoutItem;

import java.util.List;

class FoodSearchAdapter extends BaseListAdapter<LayoutItem> {

    final FoodSearchActivity activity;

    public void setShowRecent(final boolean showRecent) {
        this.showRecent = showRecent;
    }

    public boolean getShowRecent() {
        return showRecent;
    }

    private boolean showRecent;

    public FoodSearchAdapter(FoodSearchActivity activityFoodSearchActivity) {
        activity = activityFoodSearchActivity;
    }

    @Override
    protected int getLayoutRes(final int position) {
        return getItem(position).getLayoutId();
    }

    @Override
    public void bindHolder(final CommentViewHolder holder, final int position) {
        super.bindHolder(holder, position);
        final LayoutItem searchItem = getItem(position);
        if (searchItem instanceof Food) {
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // recent items are shown.
            holder.itemView.findViewById(R.id.icRecent).setVisibility(showRecent ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(view -> launchAddFood(searchItem, view));
        }
    }

    private void launchAddFood(final LayoutItem searchItem, View view) {
        AddNewFoodTrackActivity.start(activity, (Food) searchItem, activity.dayMillis, activity.dayTime);
    }

    @Override
    public void clearItems() {
        super.clearItems();
        notifyDataSetChanged();
    }

    @Override
    public void addItems(final List<LayoutItem> inRepos) {
        super.addItems(inRepos);
        notifyDataSetChanged();
    }

    @Override
    public void addItem(final LayoutItem inRepo) {
        super.addItem(inRepo);
        notifyItemInserted(getItemCount() - 1);
    }
}
