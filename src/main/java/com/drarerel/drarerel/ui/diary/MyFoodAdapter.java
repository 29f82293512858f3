/*
 * Shows the user's own foods for MyFoodActivity, all in one row layout. Tapping a row starts
 * AddNewFoodTrackActivity with that food and the activity's day values, while the row's edit view
 * opens CreateFoodActivity to edit the food by its local id.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.BaseListAdapter;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.food.Food;

class MyFoodAdapter extends BaseListAdapter<Food> {

    final MyFoodActivity activity;

    MyFoodAdapter(MyFoodActivity activityMyFoodActivity) {
        activity = activityMyFoodActivity;
    }

    @Override
    protected int getLayoutRes(final int position) {
        return R.layout.list_item_my_food;
    }

    @Override
    public void bindHolder(final CommentViewHolder holder, final int position) {
        super.bindHolder(holder, position);
        // The listeners capture the position at bind time, so they rely on rows being rebound
        // after items move or change.
        holder.itemView.setOnClickListener(view -> copyToDiary(position, view));
        holder.itemView.findViewById(R.id.edit).setOnClickListener(view -> openEditFood(position, view));
    }

    private void copyToDiary(final int position, final View view) {
        AddNewFoodTrackActivity
                .start(ViewUtils.getActivity(view), getItem(position), activity.dayMillis, activity.dayTime);
    }

    private void openEditFood(final int position, final View view) {
        CreateFoodActivity.startForEdit(view.getContext(), getItem(position).getLocalId());
    }
}
