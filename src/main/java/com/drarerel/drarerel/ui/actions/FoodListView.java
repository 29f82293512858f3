/*
 * Food list contract for first results, appended results, and an error.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.food.Food;

import java.util.List;

public interface FoodListView {
    void showResults(List<Food> food);
    void showMoreResults(List<Food> food);
    void showError();
}
