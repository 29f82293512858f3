/*
 * Contract for showing one looked-up food or a not-found state.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.food.Food;

public interface FoodSearchView {
    void showFood(Food food);
    void showNotFound();
}
