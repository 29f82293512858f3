package com.drarerel.drarerel.models.food;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Builds a NutritionFacts field by field instead of by reflection. This lets readFloat and
 * readString turn absent or odd values into defaults.
 */
public class NutritionFactsDeserializer implements JsonDeserializer {

    @Override
    public Object b(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        return parseNutritionFacts(json, typeOfT, context);
    }

    /**
     * Entries for which object.a returns null become 0 or "". The id key is never read, so id
     * stays 0.
     */
    public NutritionFacts parseNutritionFacts(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final JsonObject object = json.k();

        final NutritionFacts nutritionFacts = new NutritionFacts();

        nutritionFacts.setPolyFat(readFloat(object.a("poly_fat")));
        nutritionFacts.setServingType(readString(object.a("serving_type")));
        nutritionFacts.setPotassium(readFloat(object.a("potassium")));
        nutritionFacts.setCaloriesPercentProtein(readFloat(object.a("calories_percent_protein")));
        nutritionFacts.setSodium(readFloat(object.a("sodium")));
        nutritionFacts.setCalciumPercent(readFloat(object.a("calcium_percent")));
        nutritionFacts.setCaloriesPercentCarb(readFloat(object.a("calories_percent_carb")));
        nutritionFacts.setCalories(readFloat(object.a("calories")));
        nutritionFacts.setCarbohydrates(readFloat(object.a("carbohydrates")));
        nutritionFacts.setTransFat(readFloat(object.a("trans_fat")));
        nutritionFacts.setCaloriesPercentFat(readFloat(object.a("calories_percent_fat")));
        nutritionFacts.setFat(readFloat(object.a("fat")));
        nutritionFacts.setMonoFat(readFloat(object.a("mono_fat")));
        nutritionFacts.setSugar(readFloat(object.a("sugar")));
        nutritionFacts.setFiber(readFloat(object.a("fiber")));
        nutritionFacts.setSaturatedFat(readFloat(object.a("saturated_fat")));
        nutritionFacts.setCaloriesFromFat(readFloat(object.a("calories_from_fat")));
        nutritionFacts.setKilojoules(readFloat(object.a("kilojoules")));
        nutritionFacts.setIronPercent(readFloat(object.a("iron_percent")));
        nutritionFacts.setVitaminCPercent(readFloat(object.a("vitamin_c_percent")));
        nutritionFacts.setProtein(readFloat(object.a("protein")));
        nutritionFacts.setVitaminAPercent(readFloat(object.a("vitamin_a_percent")));
        nutritionFacts.setServingSize(readFloat(object.a("serving_size")));
        nutritionFacts.setCholesterol(readFloat(object.a("cholesterol")));

        return nutritionFacts;
    }

    /**
     * Returns 0f for a null argument, when json.j() is true, or when ClassCastException or
     * IllegalStateException is thrown.
     */
    private float readFloat(JsonElement json) {
        float floatResult;

        // Only the first comma is meaningful to parseFloat: "1,5" becomes "1.5" and parses as
        // 1.5f. Text that parseFloat rejects throws NumberFormatException, which the catch below
        // does not cover, so it reaches the caller.
        try {
            if (json == null || json.j()) {
                return 0f;
            }

            // a comma is accepted as decimal separator
            floatResult = Float.parseFloat(json.b().replace(",", "."));
        } catch(ClassCastException | IllegalStateException e) {
            e.printStackTrace();

            floatResult = 0f;
        }

        return floatResult;
    }

    /**
     * Returns "" instead of null for every absent or unreadable value, which the servingType null
     * rule in equals and hashCode relies on.
     */
    private String readString(JsonElement json) {
        String stringResult;

        try {
            if (json == null || json.j()) {
                return "";
            }

            stringResult = json.b();
        } catch(ClassCastException | IllegalStateException e) {
            e.printStackTrace();

            stringResult = "";
        }

        return stringResult;
    }
}
