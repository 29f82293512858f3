package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.i_2;

import java.util.List;

public class FoodEntrySaveHandler extends i_2<Food> {

    public FoodEntrySaveHandler(e_2<Food> adapter) {
        super(adapter);
    }

    // Saves the food together with each of its servings, linked back to it.
    @Override
    public void a(Food model) {
        final List<NutritionFacts> list = model.getServingList();
        // With a null serving list, nothing runs: the food's own b_() is skipped too.
        if (list != null) {
            // The food goes first, and each serving follows it.
            model.b_();
            for (int i = 0, size = list.size(); i < size; i++) {
                final NutritionFacts o = list.get(i);
                // Must come before the serving's b_() so that the serving refers to this food.
                o.initAdapter(model);
                o.b_();
            }
        }
    }
}
