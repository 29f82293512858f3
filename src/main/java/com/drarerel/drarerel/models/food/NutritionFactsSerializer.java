package com.drarerel.drarerel.models.food;

import com.google.a.ac;
import com.google.a.ad;
import com.google.a.ae;
import com.google.a.w;
import com.google.a.z;

import java.lang.reflect.Type;

/**
 * Writes the same keys as NutritionFacts.toJson plus id. NutritionFactsDeserializer ignores id, so
 * it does not survive a write-then-read through this pair.
 */
public class NutritionFactsSerializer implements ae<NutritionFacts> {

    @Override
    public w a(NutritionFacts src, Type typeOfSrc, ad context) {
        final z object = new z();

        // Written first and boxed as a Long so the full 64-bit value is kept.
        object.a("id", new ac(Long.valueOf(src.getId())));
        object.a("poly_fat", new ac(Float.valueOf(src.getPolyFat())));
        // servingType is passed through unchanged, so a null serving type reaches this constructor
        // as null.
        object.a("serving_type", new ac(src.getServingType()));
        object.a("potassium", new ac(Float.valueOf(src.getPotassium())));
        object.a("calories_percent_protein", new ac(Float.valueOf(src.getCaloriesPercentProtein())));
        object.a("sodium", new ac(Float.valueOf(src.getSodium())));
        object.a("calcium_percent", new ac(Float.valueOf(src.getCalciumPercent())));
        object.a("calories_percent_carb", new ac(Float.valueOf(src.getCaloriesPercentCarb())));
        object.a("calories", new ac(Float.valueOf(src.getCalories())));
        object.a("carbohydrates", new ac(Float.valueOf(src.getCarbohydrates())));
        object.a("trans_fat", new ac(Float.valueOf(src.getTransFat())));
        object.a("calories_percent_fat", new ac(Float.valueOf(src.getCaloriesPercentFat())));
        object.a("fat", new ac(Float.valueOf(src.getFat())));
        object.a("mono_fat", new ac(Float.valueOf(src.getMonoFat())));
        object.a("sugar", new ac(Float.valueOf(src.getSugar())));
        object.a("fiber", new ac(Float.valueOf(src.getFiber())));
        object.a("saturated_fat", new ac(Float.valueOf(src.getSaturatedFat())));
        object.a("calories_from_fat", new ac(Float.valueOf(src.getCaloriesFromFat())));
        object.a("kilojoules", new ac(Float.valueOf(src.getKilojoules())));
        object.a("iron_percent", new ac(Float.valueOf(src.getIronPercent())));
        object.a("vitamin_c_percent", new ac(Float.valueOf(src.getVitaminCPercent())));
        object.a("protein", new ac(Float.valueOf(src.getProtein())));
        object.a("vitamin_a_percent", new ac(Float.valueOf(src.getVitaminAPercent())));
        object.a("serving_size", new ac(Float.valueOf(src.getServingSize())));
        object.a("cholesterol", new ac(Float.valueOf(src.getCholesterol())));

        return object;
    }
}
