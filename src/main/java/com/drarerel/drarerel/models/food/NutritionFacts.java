/*
 * Holds the nutrition values of one food serving as plain fields and moves them between forms:
 * toJson and fromJson convert to and from org.json objects, while the Gson serializer and
 * deserializer in this package go through the getters and setters. equals and hashCode cover id
 * and the value fields together, and both skip the food link. The food link is set only through
 * initAdapter and nothing in this class reads it. Round trips are not exact: toJson writes no id,
 * so a value read back by fromJson has id 0.
 */
package com.drarerel.drarerel.models.food;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-serving nutrition values for a Food. Three code paths use the same snake_case keys: the
 * field annotations, toJson/fromJson, and the two serializer classes. Renaming a key in one place
 * means renaming it in all of them. Implements Serializable so the object can be passed around
 * whole, except for the transient food link.
 */
public class NutritionFacts extends com.raizlabs.android.dbflow.structure.BaseModel implements Serializable {

    /**
     * Defaults to 0. Neither fromJson nor the deserializer assigns it, and this class has no
     * setter. Objects built by those paths therefore all have id 0 and differ in equals from any
     * copy whose id is non-zero.
     */
    long id;

    @com.google.gson.annotations.SerializedName("poly_fat") float polyFat;
    /**
     * The only value field that is not a float, so it is the only one that can be null. equals and
     * hashCode handle null, while toJson drops the key instead of writing it.
     */
    @com.google.gson.annotations.SerializedName("serving_type") String servingType;
    @com.google.gson.annotations.SerializedName("potassium") float potassium;
    @com.google.gson.annotations.SerializedName("calories_percent_protein") float caloriesPercentProtein;
    @com.google.gson.annotations.SerializedName("sodium") float sodium;
    @com.google.gson.annotations.SerializedName("calcium_percent") float calciumPercent;
    @com.google.gson.annotations.SerializedName("calories_percent_carb") float caloriesPercentCarb;
    /**
     * Stored independently of kilojoules. No code here converts one into the other, so setting one
     * leaves the other unchanged.
     */
    @com.google.gson.annotations.SerializedName("calories") float calories;
    @com.google.gson.annotations.SerializedName("carbohydrates") float carbohydrates;
    @com.google.gson.annotations.SerializedName("trans_fat") float transFat;
    @com.google.gson.annotations.SerializedName("calories_percent_fat") float caloriesPercentFat;
    @com.google.gson.annotations.SerializedName("fat") float fat;
    @com.google.gson.annotations.SerializedName("mono_fat") float monoFat;
    @com.google.gson.annotations.SerializedName("sugar") float sugar;
    @com.google.gson.annotations.SerializedName("fiber") float fiber;
    @com.google.gson.annotations.SerializedName("saturated_fat") float saturatedFat;
    @com.google.gson.annotations.SerializedName("calories_from_fat") float caloriesFromFat;
    @com.google.gson.annotations.SerializedName("kilojoules") float kilojoules;
    @com.google.gson.annotations.SerializedName("iron_percent") float ironPercent;
    @com.google.gson.annotations.SerializedName("vitamin_c_percent") float vitaminCPercent;
    @com.google.gson.annotations.SerializedName("protein") float protein;
    @com.google.gson.annotations.SerializedName("vitamin_a_percent") float vitaminAPercent;
    @com.google.gson.annotations.SerializedName("serving_size") float servingSize;
    @com.google.gson.annotations.SerializedName("cholesterol") float cholesterol;

    /**
     * Transient, so Java serialization skips it and it comes back null after deserialization.
     * equals, hashCode, toJson and both Gson classes leave it out.
     */
    public transient com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer<Food> food;

    /**
     * Replaces any previous food link. It is tied to the Food passed in, not to this object.
     */
    public void initAdapter(Food food) {
        this.food = FlowManager.getContainerAdapter(Food.class).toForeignKeyContainer(food);
    }

    /**
     * Writes the value fields under their snake_case keys, but no id and no food link. Each float
     * widens to double for JSONObject.put, which throws JSONException for NaN or infinite values,
     * so one such field makes the whole call fail.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // Widening keeps the float's exact binary value, so 0.1f is written as
        // 0.10000000149011612, not 0.1. Reading it back with fromJson and casting to float gives
        // 0.1f again.
        json.put("poly_fat", polyFat);
        // JSONObject.put with a null value removes the key, so a null servingType leaves
        // serving_type out and fromJson then reads it back as an empty string.
        json.put("serving_type", servingType);
        json.put("potassium", potassium);
        json.put("calories_percent_protein", caloriesPercentProtein);
        json.put("sodium", sodium);
        json.put("calcium_percent", calciumPercent);
        json.put("calories_percent_carb", caloriesPercentCarb);
        json.put("calories", calories);
        json.put("carbohydrates", carbohydrates);
        json.put("trans_fat", transFat);
        json.put("calories_percent_fat", caloriesPercentFat);
        json.put("fat", fat);
        json.put("mono_fat", monoFat);
        json.put("sugar", sugar);
        json.put("fiber", fiber);
        json.put("saturated_fat", saturatedFat);
        json.put("calories_from_fat", caloriesFromFat);
        json.put("kilojoules", kilojoules);
        json.put("iron_percent", ironPercent);
        json.put("vitamin_c_percent", vitaminCPercent);
        json.put("protein", protein);
        json.put("vitamin_a_percent", vitaminAPercent);
        json.put("serving_size", servingSize);
        json.put("cholesterol", cholesterol);

        return json;
    }

    /**
     * Compares id and every value field except the food link. Float.compare treats NaN as equal to
     * NaN and tells +0.0f from -0.0f, unlike ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NutritionFacts, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        NutritionFacts that = (NutritionFacts) o;

        // Checked first. Two objects with identical values but ids 3 and 4 are unequal.
        if (id != that.id) return false;
        // Example: polyFat -0.0f against 0.0f gives a non-zero Float.compare, so the objects
        // differ even though -0.0f == 0.0f is true.
        if (Float.compare(that.polyFat, polyFat) != 0) return false;
        if (Float.compare(that.potassium, potassium) != 0) return false;
        if (Float.compare(that.caloriesPercentProtein, caloriesPercentProtein) != 0) return false;
        if (Float.compare(that.sodium, sodium) != 0) return false;
        if (Float.compare(that.calciumPercent, calciumPercent) != 0) return false;
        if (Float.compare(that.caloriesPercentCarb, caloriesPercentCarb) != 0) return false;
        if (Float.compare(that.calories, calories) != 0) return false;
        if (Float.compare(that.carbohydrates, carbohydrates) != 0) return false;
        if (Float.compare(that.transFat, transFat) != 0) return false;
        if (Float.compare(that.caloriesPercentFat, caloriesPercentFat) != 0) return false;
        if (Float.compare(that.fat, fat) != 0) return false;
        if (Float.compare(that.monoFat, monoFat) != 0) return false;
        if (Float.compare(that.sugar, sugar) != 0) return false;
        if (Float.compare(that.fiber, fiber) != 0) return false;
        if (Float.compare(that.saturatedFat, saturatedFat) != 0) return false;
        if (Float.compare(that.caloriesFromFat, caloriesFromFat) != 0) return false;
        if (Float.compare(that.kilojoules, kilojoules) != 0) return false;
        if (Float.compare(that.ironPercent, ironPercent) != 0) return false;
        if (Float.compare(that.vitaminCPercent, vitaminCPercent) != 0) return false;
        if (Float.compare(that.protein, protein) != 0) return false;
        if (Float.compare(that.vitaminAPercent, vitaminAPercent) != 0) return false;
        if (Float.compare(that.servingSize, servingSize) != 0) return false;
        if (Float.compare(that.cholesterol, cholesterol) != 0) return false;
        // Compared last. fromJson and the deserializer always set at least an empty string. A
        // NutritionFacts built with new and never given a serving type has null here, which
        // equals only another null.
        return servingType != null ? servingType.equals(that.servingType) : that.servingType == null;
    }

    /**
     * Must stay consistent with equals: hash the same fields, with a null servingType hashing to 0.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For id 5 the high
        // half is 0, so the start value is 5.
        int result = (int) (id ^ (id >>> 32));
        // -0.0f != +0.0f is false, so -0.0f hashes to 0 like +0.0f. equals tells them apart, which
        // is allowed because unequal objects may share a hash. NaN != +0.0f is true, and
        // floatToIntBits maps every NaN to one value, matching Float.compare. Example: 1.0f
        // contributes 1065353216.
        result = 31 * result + (polyFat != +0.0f ? Float.floatToIntBits(polyFat) : 0);
        // servingType sits second here but last in equals. Moving it changes every hash value but
        // not the agreement with equals.
        result = 31 * result + (servingType != null ? servingType.hashCode() : 0);
        result = 31 * result + (potassium != +0.0f ? Float.floatToIntBits(potassium) : 0);
        result = 31 * result + (caloriesPercentProtein != +0.0f ? Float.floatToIntBits(caloriesPercentProtein) : 0);
        result = 31 * result + (sodium != +0.0f ? Float.floatToIntBits(sodium) : 0);
        result = 31 * result + (calciumPercent != +0.0f ? Float.floatToIntBits(calciumPercent) : 0);
        result = 31 * result + (caloriesPercentCarb != +0.0f ? Float.floatToIntBits(caloriesPercentCarb) : 0);
        result = 31 * result + (calories != +0.0f ? Float.floatToIntBits(calories) : 0);
        result = 31 * result + (carbohydrates != +0.0f ? Float.floatToIntBits(carbohydrates) : 0);
        result = 31 * result + (transFat != +0.0f ? Float.floatToIntBits(transFat) : 0);
        result = 31 * result + (caloriesPercentFat != +0.0f ? Float.floatToIntBits(caloriesPercentFat) : 0);
        result = 31 * result + (fat != +0.0f ? Float.floatToIntBits(fat) : 0);
        result = 31 * result + (monoFat != +0.0f ? Float.floatToIntBits(monoFat) : 0);
        result = 31 * result + (sugar != +0.0f ? Float.floatToIntBits(sugar) : 0);
        result = 31 * result + (fiber != +0.0f ? Float.floatToIntBits(fiber) : 0);
        result = 31 * result + (saturatedFat != +0.0f ? Float.floatToIntBits(saturatedFat) : 0);
        result = 31 * result + (caloriesFromFat != +0.0f ? Float.floatToIntBits(caloriesFromFat) : 0);
        result = 31 * result + (kilojoules != +0.0f ? Float.floatToIntBits(kilojoules) : 0);
        result = 31 * result + (ironPercent != +0.0f ? Float.floatToIntBits(ironPercent) : 0);
        result = 31 * result + (vitaminCPercent != +0.0f ? Float.floatToIntBits(vitaminCPercent) : 0);
        result = 31 * result + (protein != +0.0f ? Float.floatToIntBits(protein) : 0);
        result = 31 * result + (vitaminAPercent != +0.0f ? Float.floatToIntBits(vitaminAPercent) : 0);
        result = 31 * result + (servingSize != +0.0f ? Float.floatToIntBits(servingSize) : 0);
        result = 31 * result + (cholesterol != +0.0f ? Float.floatToIntBits(cholesterol) : 0);
        // Each 31 * result step may overflow int. Java wraps silently, and the wrapped value is
        // still a valid hash.
        return result;
    }

    /**
     * Builds a new object from an org.json object, leaving id at 0 and food null. Example round
     * trip: an object with id 0 and a null servingType goes through toJson without serving_type.
     * It comes back with an empty servingType, so it no longer equals its source.
     */
    public static NutritionFacts fromJson(JSONObject json) {
        NutritionFacts food = new NutritionFacts();
        // optDouble returns the 0 fallback when the key is missing or its value cannot be read as
        // a number. A numeric string such as "12.5" is accepted, but "1,5" is not and yields 0,
        // unlike the deserializer. The cast to float rounds, and values past the float range, such
        // as 1e40, become infinity.
        food.setPolyFat((float)json.optDouble("poly_fat", 0f));
        food.setServingType(json.optString("serving_type"));
        food.setPotassium((float)json.optDouble("potassium", 0f));
        food.setCaloriesPercentProtein((float)json.optDouble("calories_percent_protein", 0f));
        food.setSodium((float)json.optDouble("sodium", 0f));
        food.setCalciumPercent((float)json.optDouble("calcium_percent", 0f));
        food.setCaloriesPercentCarb((float)json.optDouble("calories_percent_carb", 0f));
        food.setCalories((float)json.optDouble("calories", 0f));
        food.setCarbohydrates((float)json.optDouble("carbohydrates", 0f));
        food.setTransFat((float)json.optDouble("trans_fat", 0f));
        food.setCaloriesPercentFat((float)json.optDouble("calories_percent_fat", 0f));
        food.setFat((float)json.optDouble("fat", 0f));
        food.setMonoFat((float)json.optDouble("mono_fat", 0f));
        food.setSugar((float)json.optDouble("sugar", 0f));
        food.setFiber((float)json.optDouble("fiber", 0f));
        food.setSaturatedFat((float)json.optDouble("saturated_fat", 0f));
        food.setCaloriesFromFat((float)json.optDouble("calories_from_fat", 0f));
        food.setKilojoules((float)json.optDouble("kilojoules", 0f));
        food.setIronPercent((float)json.optDouble("iron_percent", 0f));
        food.setVitaminCPercent((float)json.optDouble("vitamin_c_percent", 0f));
        food.setProtein((float)json.optDouble("protein", 0f));
        food.setVitaminAPercent((float)json.optDouble("vitamin_a_percent", 0f));
        food.setServingSize((float)json.optDouble("serving_size", 0f));
        food.setCholesterol((float)json.optDouble("cholesterol", 0f));

        return food;
    }

    /////////////////
    // GETTERS AND SETTERS
    /////////////////

    public long getId() { return id; }

    public float getPolyFat() {
        return polyFat;
    }

    /**
     * Like every float setter here, stores the value with no range check. Negative values pass,
     * and NaN or infinity is kept here but makes toJson throw later.
     */
    public void setPolyFat(float polyFat) {
        this.polyFat = polyFat;
    }

    public String getServingType() {
        return servingType;
    }

    /**
     * Takes null as given. A null and an empty string both contribute 0 to hashCode, so two
     * objects that differ only that way hash alike, though equals says they differ.
     */
    public void setServingType(String servingType) {
        this.servingType = servingType;
    }

    public float getPotassium() {
        return potassium;
    }

    public void setPotassium(float potassium) {
        this.potassium = potassium;
    }

    public float getCaloriesPercentProtein() {
        return caloriesPercentProtein;
    }

    public void setCaloriesPercentProtein(float caloriesPercentProtein) {
        this.caloriesPercentProtein = caloriesPercentProtein;
    }

    public float getSodium() {
        return sodium;
    }

    public void setSodium(float sodium) {
        this.sodium = sodium;
    }

    public float getCalciumPercent() {
        return calciumPercent;
    }

    public void setCalciumPercent(float calciumPercent) {
        this.calciumPercent = calciumPercent;
    }

    public float getCaloriesPercentCarb() {
        return caloriesPercentCarb;
    }

    public void setCaloriesPercentCarb(float caloriesPercentCarb) {
        this.caloriesPercentCarb = caloriesPercentCarb;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getCarbohydrates() {
        return carbohydrates;
    }

    public void setCarbohydrates(float carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    public float getTransFat() {
        return transFat;
    }

    public void setTransFat(float transFat) {
        this.transFat = transFat;
    }

    public float getCaloriesPercentFat() {
        return caloriesPercentFat;
    }

    public void setCaloriesPercentFat(float caloriesPercentFat) {
        this.caloriesPercentFat = caloriesPercentFat;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getMonoFat() {
        return monoFat;
    }

    public void setMonoFat(float monoFat) {
        this.monoFat = monoFat;
    }

    public float getSugar() {
        return sugar;
    }

    public void setSugar(float sugar) {
        this.sugar = sugar;
    }

    public float getFiber() {
        return fiber;
    }

    public void setFiber(float fiber) {
        this.fiber = fiber;
    }

    public float getSaturatedFat() {
        return saturatedFat;
    }

    public void setSaturatedFat(float saturatedFat) {
        this.saturatedFat = saturatedFat;
    }

    public float getCaloriesFromFat() {
        return caloriesFromFat;
    }

    public void setCaloriesFromFat(float caloriesFromFat) {
        this.caloriesFromFat = caloriesFromFat;
    }

    public float getKilojoules() {
        return kilojoules;
    }

    public void setKilojoules(float kilojoules) {
        this.kilojoules = kilojoules;
    }

    public float getIronPercent() {
        return ironPercent;
    }

    public void setIronPercent(float ironPercent) {
        this.ironPercent = ironPercent;
    }

    public float getVitaminCPercent() {
        return vitaminCPercent;
    }

    public void setVitaminCPercent(float vitaminCPercent) {
        this.vitaminCPercent = vitaminCPercent;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getVitaminAPercent() {
        return vitaminAPercent;
    }

    public void setVitaminAPercent(float vitaminAPercent) {
        this.vitaminAPercent = vitaminAPercent;
    }

    public float getServingSize() {
        return servingSize;
    }

    public void setServingSize(float servingSize) {
        this.servingSize = servingSize;
    }

    public float getCholesterol() {
        return cholesterol;
    }

    /**
     * Each method in this class and both Gson classes lists the fields by hand, so a new field has
     * to be added to toJson, fromJson, equals, hashCode, the serializer and the deserializer.
     */
    public void setCholesterol(float cholesterol) {
        this.cholesterol = cholesterol;
    }
}
