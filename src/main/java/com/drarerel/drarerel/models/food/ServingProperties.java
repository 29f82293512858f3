package com.drarerel.drarerel.models.food;

/**
 * Class that represents a {@link NutritionFacts} as properties.
 */
public final class ServingProperties {

    /**
     * Each name string is a column of the Serving table and must match the CREATE TABLE and INSERT
     * text in ServingAdapter, whose toContentValues uses these properties as keys.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 id =
            new com.raizlabs.android.dbflow.e.a.a.f_2(NutritionFacts.class, "id");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 polyFat =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "polyFat");

    /**
     * Column and field names differ for serving_type, calcium_percent, saturated_fat,
     * calories_from_fat and serving_size. Renaming the field leaves the column name unchanged.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> servingType =
            new com.raizlabs.android.dbflow.e.a.a.g_2<>(NutritionFacts.class, "serving_type");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 potassium =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "potassium");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 caloriesPercentProtein =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "caloriesPercentProtein");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 sodium =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "sodium");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 calciumPercent =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "calcium_percent");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 caloriesPercentCarb =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "caloriesPercentCarb");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 calories =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "calories");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 carbohydrates =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "carbohydrates");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 transFat =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "transFat");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 caloriesPercentFat =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "caloriesPercentFat");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 fat =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "fat");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 monoFat =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "monoFat");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 sugar =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "sugar");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 fiber =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "fiber");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 saturatedFat =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "saturated_fat");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 caloriesFromFat =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "calories_from_fat");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 kilojoules =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "kilojoules");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 ironPercent =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "ironPercent");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 vitaminCPercent =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "vitaminCPercent");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 protein =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "protein");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 vitaminAPercent =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "vitaminAPercent");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 servingSize =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "serving_size");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 cholesterol =
            new com.raizlabs.android.dbflow.e.a.a.b_2(NutritionFacts.class, "cholesterol");

    /**
     * Typed Long because it holds the linked Food's id, which is written from the food's "id"
     * entry rather than from a field of NutritionFacts.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Long> foodId =
            new com.raizlabs.android.dbflow.e.a.a.g_2<>(NutritionFacts.class, "foodId");

    /**
     * One NoOpConverter instance, shared by every user of this field.
     */
    public static final com.raizlabs.android.dbflow.d.b_2 defaultConverter = new NoOpConverter();
}
