/*
 * Receives foods loaded from the database, fills in missing serving lists, then replaces the
 * adapter's contents and shows the empty view when no food is left.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.View;

import com.drarerel.drarerel.models.food.Food;

import java.util.List;

class MyFoodLoadCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<Food>> {

    final MyFoodActivity activity;

    MyFoodLoadCallback(MyFoodActivity activityMyFoodActivity) {
        activity = activityMyFoodActivity;
    }

    @Override
    public void onResultReceived(final List<Food> inResult) {
        super.onResultReceived(inResult);
        for (final Food food : inResult) {
            // A food read from the database has no serving list yet; getServings loads it.
            if (food.getServingList() == null || food.getServingList().isEmpty()) {
                food.setServingList(food.getServings());
            }
        }
        // Clearing before adding keeps repeated loads from duplicating rows.
        activity.adapter.clearItems();
        activity.adapter.addItems(inResult);
        activity.adapter.notifyDataSetChanged();
        // The empty stub is toggled after the data swap so that it reflects the new list.
        activity.binding.emptyViewStub.setVisibility(activity.adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
