package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo;
import com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction;

import java.util.List;

public class FoodEntrySaveHandler extends SaveModelTransaction<Food> {

    public FoodEntrySaveHandler(ProcessModelInfo<Food> adapter) {
        super(adapter);
    }

    // Saves the food together with each of its servings, linked back to it.
    @Override
    public void processModel(Food model) {
        final List<NutritionFacts> list = model.getServingList();
        // With a null serving list, nothing runs: the food's own save() is skipped too.
        if (list != null) {
            // The food goes first, and each serving follows it.
            model.save();
            for (int i = 0, size = list.size(); i < size; i++) {
                final NutritionFacts o = list.get(i);
                // Must come before the serving's save() so that the serving refers to this food.
                o.initAdapter(model);
                o.save();
            }
        }
    }
}
