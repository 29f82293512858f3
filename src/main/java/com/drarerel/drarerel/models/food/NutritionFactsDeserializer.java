/*
 * Builds a NutritionFacts from a Gson tree. Each value key is read on its own through readFloat or
 * readString, so a missing, null or malformed entry yields 0f or an empty string instead of
 * failing the whole parse. deserialize only forwards to parseNutritionFacts. The id key is not
 * read, so results have id 0.
 */
package com.drarerel.drarerel.models.food;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class NutritionFactsDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        return parseNutritionFacts(json, typeOfT, context);
    }

    /**
     * getAsJsonObject throws IllegalStateException when the element is not an object, and that
     * exception is not caught here, so it reaches the caller. typeOfT and context go unused.
     */
    public NutritionFacts parseNutritionFacts(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final JsonObject object = json.getAsJsonObject();

        final NutritionFacts nutritionFacts = new NutritionFacts();

        // object.get returns null for a missing key, which readFloat turns into 0f, so a stored 0
        // and an absent key end up the same.
        nutritionFacts.setPolyFat(readFloat(object.get("poly_fat")));
        nutritionFacts.setServingType(readString(object.get("serving_type")));
        nutritionFacts.setPotassium(readFloat(object.get("potassium")));
        nutritionFacts.setCaloriesPercentProtein(readFloat(object.get("calories_percent_protein")));
        nutritionFacts.setSodium(readFloat(object.get("sodium")));
        nutritionFacts.setCalciumPercent(readFloat(object.get("calcium_percent")));
        nutritionFacts.setCaloriesPercentCarb(readFloat(object.get("calories_percent_carb")));
        nutritionFacts.setCalories(readFloat(object.get("calories")));
        nutritionFacts.setCarbohydrates(readFloat(object.get("carbohydrates")));
        nutritionFacts.setTransFat(readFloat(object.get("trans_fat")));
        nutritionFacts.setCaloriesPercentFat(readFloat(object.get("calories_percent_fat")));
        nutritionFacts.setFat(readFloat(object.get("fat")));
        nutritionFacts.setMonoFat(readFloat(object.get("mono_fat")));
        nutritionFacts.setSugar(readFloat(object.get("sugar")));
        nutritionFacts.setFiber(readFloat(object.get("fiber")));
        nutritionFacts.setSaturatedFat(readFloat(object.get("saturated_fat")));
        nutritionFacts.setCaloriesFromFat(readFloat(object.get("calories_from_fat")));
        nutritionFacts.setKilojoules(readFloat(object.get("kilojoules")));
        nutritionFacts.setIronPercent(readFloat(object.get("iron_percent")));
        nutritionFacts.setVitaminCPercent(readFloat(object.get("vitamin_c_percent")));
        nutritionFacts.setProtein(readFloat(object.get("protein")));
        nutritionFacts.setVitaminAPercent(readFloat(object.get("vitamin_a_percent")));
        nutritionFacts.setServingSize(readFloat(object.get("serving_size")));
        nutritionFacts.setCholesterol(readFloat(object.get("cholesterol")));

        return nutritionFacts;
    }

    /**
     * Returns 0f for a null argument, when json.isJsonNull() is true, or when ClassCastException or
     * IllegalStateException is thrown.
     */
    private float readFloat(JsonElement json) {
        float floatResult;

        // Only the first comma is meaningful to parseFloat: "1,5" becomes "1.5" and parses as
        // 1.5f. Text that parseFloat rejects throws NumberFormatException, which the catch below
        // turns into 0f.
        try {
            if (json == null || json.isJsonNull()) {
                return 0f;
            }

            // a comma is accepted as decimal separator
            floatResult = Float.parseFloat(json.getAsString().replace(",", "."));
        } catch(ClassCastException | IllegalStateException | NumberFormatException e) {
            // Failures are printed to standard error and swallowed, so the parse continues with
            // the next key. Example: "1,234.5" has every comma replaced and becomes "1.234.5",
            // which fails to parse and yields 0f. A JSON true reads as the text "true" and also
            // yields 0f.
            e.printStackTrace();

            floatResult = 0f;
        }

        return floatResult;
    }

    /**
     * Follows the same rules as readFloat for missing, null and failing elements, but returns an
     * empty string. A numeric element such as 12 comes back as its text "12".
     */
    private String readString(JsonElement json) {
        String stringResult;

        try {
            if (json == null || json.isJsonNull()) {
                return "";
            }

            stringResult = json.getAsString();
        } catch(ClassCastException | IllegalStateException e) {
            e.printStackTrace();

            stringResult = "";
        }

        return stringResult;
    }
}
