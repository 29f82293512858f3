package com.drarerel.drarerel.ui.diary;

import android.view.View;

import com.drarerel.drarerel.models.food.Food;

import java.util.List;

class MyFoodLoadCallback extends com.raizlabs.android.dbflow.d.a.e_2<List<Food>> {

    final MyFoodActivity activity;

    MyFoodLoadCallback(MyFoodActivity activityMyFoodActivity) {
        activity = activityMyFoodActivity;
    }

    @Override
    public void a(final List<Food> inResult) {
        super.a(inResult);
        for (final Food food : inResult) {
            // A null or empty serving list is handled the same way: the title is set from
            // getServings instead.
            if (food.getServingList() == null || food.getServingList().isEmpty()) {
                food.setNormalizeTitle(food.getServings());
            }
        }
        // Cleared first so a reload replaces the list instead of appending to it.
        activity.adapter.clearItems();
        activity.adapter.addItems(inResult);
        activity.adapter.f();
        // The empty view follows the adapter state after every load.
        activity.binding.emptyView.setVisibility(activity.adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
