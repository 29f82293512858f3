package com.drarerel.drarerel.models.food;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Writes the same keys as NutritionFacts.toJson plus id. NutritionFactsDeserializer ignores id, so
 * it does not survive a write-then-read through this pair.
 */
public class NutritionFactsSerializer implements JsonSerializer<NutritionFacts> {

    @Override
    public JsonElement a(NutritionFacts src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject object = new JsonObject();

        // Written first and boxed as a Long so the full 64-bit value is kept.
        object.a("id", new JsonPrimitive(Long.valueOf(src.getId())));
        object.a("poly_fat", new JsonPrimitive(Float.valueOf(src.getPolyFat())));
        // servingType is passed through unchanged, so a null serving type reaches this constructor
        // as null.
        object.a("serving_type", new JsonPrimitive(src.getServingType()));
        object.a("potassium", new JsonPrimitive(Float.valueOf(src.getPotassium())));
        object.a("calories_percent_protein", new JsonPrimitive(Float.valueOf(src.getCaloriesPercentProtein())));
        object.a("sodium", new JsonPrimitive(Float.valueOf(src.getSodium())));
        object.a("calcium_percent", new JsonPrimitive(Float.valueOf(src.getCalciumPercent())));
        object.a("calories_percent_carb", new JsonPrimitive(Float.valueOf(src.getCaloriesPercentCarb())));
        object.a("calories", new JsonPrimitive(Float.valueOf(src.getCalories())));
        object.a("carbohydrates", new JsonPrimitive(Float.valueOf(src.getCarbohydrates())));
        object.a("trans_fat", new JsonPrimitive(Float.valueOf(src.getTransFat())));
        object.a("calories_percent_fat", new JsonPrimitive(Float.valueOf(src.getCaloriesPercentFat())));
        object.a("fat", new JsonPrimitive(Float.valueOf(src.getFat())));
        object.a("mono_fat", new JsonPrimitive(Float.valueOf(src.getMonoFat())));
        object.a("sugar", new JsonPrimitive(Float.valueOf(src.getSugar())));
        object.a("fiber", new JsonPrimitive(Float.valueOf(src.getFiber())));
        object.a("saturated_fat", new JsonPrimitive(Float.valueOf(src.getSaturatedFat())));
        object.a("calories_from_fat", new JsonPrimitive(Float.valueOf(src.getCaloriesFromFat())));
        object.a("kilojoules", new JsonPrimitive(Float.valueOf(src.getKilojoules())));
        object.a("iron_percent", new JsonPrimitive(Float.valueOf(src.getIronPercent())));
        object.a("vitamin_c_percent", new JsonPrimitive(Float.valueOf(src.getVitaminCPercent())));
        object.a("protein", new JsonPrimitive(Float.valueOf(src.getProtein())));
        object.a("vitamin_a_percent", new JsonPrimitive(Float.valueOf(src.getVitaminAPercent())));
        object.a("serving_size", new JsonPrimitive(Float.valueOf(src.getServingSize())));
        object.a("cholesterol", new JsonPrimitive(Float.valueOf(src.getCholesterol())));

        return object;
    }
}
