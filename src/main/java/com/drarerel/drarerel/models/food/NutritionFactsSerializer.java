/*
 * Writes a NutritionFacts as a Gson JsonObject by reading each getter and wrapping the value in a
 * JsonPrimitive. Unlike toJson it includes the id, which NutritionFactsDeserializer does not read
 * back. It leaves the food link out.
 */
package com.drarerel.drarerel.models.food;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class NutritionFactsSerializer implements JsonSerializer<NutritionFacts> {

    @Override
    public JsonElement serialize(NutritionFacts src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject object = new JsonObject();

        // Long.valueOf boxes id so that JsonPrimitive stores a Number. JsonObject keeps keys in
        // insertion order, so id comes first in the output.
        object.add("id", new JsonPrimitive(Long.valueOf(src.getId())));
        // The Float is kept as is, so Gson writes it with Float.toString. Here 0.1f becomes 0.1,
        // where toJson writes 0.10000000149011612.
        object.add("poly_fat", new JsonPrimitive(Float.valueOf(src.getPolyFat())));
        object.add("serving_type", new JsonPrimitive(src.getServingType()));
        object.add("potassium", new JsonPrimitive(Float.valueOf(src.getPotassium())));
        object.add("calories_percent_protein", new JsonPrimitive(Float.valueOf(src.getCaloriesPercentProtein())));
        object.add("sodium", new JsonPrimitive(Float.valueOf(src.getSodium())));
        object.add("calcium_percent", new JsonPrimitive(Float.valueOf(src.getCalciumPercent())));
        object.add("calories_percent_carb", new JsonPrimitive(Float.valueOf(src.getCaloriesPercentCarb())));
        object.add("calories", new JsonPrimitive(Float.valueOf(src.getCalories())));
        object.add("carbohydrates", new JsonPrimitive(Float.valueOf(src.getCarbohydrates())));
        object.add("trans_fat", new JsonPrimitive(Float.valueOf(src.getTransFat())));
        object.add("calories_percent_fat", new JsonPrimitive(Float.valueOf(src.getCaloriesPercentFat())));
        object.add("fat", new JsonPrimitive(Float.valueOf(src.getFat())));
        object.add("mono_fat", new JsonPrimitive(Float.valueOf(src.getMonoFat())));
        object.add("sugar", new JsonPrimitive(Float.valueOf(src.getSugar())));
        object.add("fiber", new JsonPrimitive(Float.valueOf(src.getFiber())));
        object.add("saturated_fat", new JsonPrimitive(Float.valueOf(src.getSaturatedFat())));
        object.add("calories_from_fat", new JsonPrimitive(Float.valueOf(src.getCaloriesFromFat())));
        object.add("kilojoules", new JsonPrimitive(Float.valueOf(src.getKilojoules())));
        object.add("iron_percent", new JsonPrimitive(Float.valueOf(src.getIronPercent())));
        object.add("vitamin_c_percent", new JsonPrimitive(Float.valueOf(src.getVitaminCPercent())));
        object.add("protein", new JsonPrimitive(Float.valueOf(src.getProtein())));
        object.add("vitamin_a_percent", new JsonPrimitive(Float.valueOf(src.getVitaminAPercent())));
        object.add("serving_size", new JsonPrimitive(Float.valueOf(src.getServingSize())));
        object.add("cholesterol", new JsonPrimitive(Float.valueOf(src.getCholesterol())));

        return object;
    }
}
