/*
 * Holds one static typed column reference per NutritionFacts field, each bound to
 * NutritionFacts.class and to a column name in the Serving table. ServingAdapter uses these as
 * keys when filling ContentValues and uses id to build its primary-key condition. The name strings
 * must match the spellings in the adapter's CREATE and INSERT text and in its cursor lookups, for
 * example serving_type rather than servingType. All fields are created once when the class loads
 * and shared by every caller.
 */
package com.drarerel.drarerel.models.food;

/**
 * Class that represents a {@link NutritionFacts} as properties.
 */
public final class ServingProperties {

    /**
     * LongProperty for the primary key; its is() call builds the id equality that
     * ServingAdapter.getPrimaryCondition returns.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty id =
            new com.raizlabs.android.dbflow.sql.language.property.LongProperty(NutritionFacts.class, "id");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty polyFat =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "polyFat");

    /**
     * Typed as Property<String> rather than FloatProperty because serving_type is the TEXT column;
     * the Java name and the column name differ here.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> servingType =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(NutritionFacts.class, "serving_type");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty potassium =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "potassium");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty caloriesPercentProtein =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "caloriesPercentProtein");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty sodium =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "sodium");

    /**
     * The field calciumPercent maps to column calcium_percent; saturatedFat, caloriesFromFat and
     * servingSize split their names into snake_case columns in the same way.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty calciumPercent =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "calcium_percent");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty caloriesPercentCarb =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "caloriesPercentCarb");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty calories =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "calories");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty carbohydrates =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "carbohydrates");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty transFat =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "transFat");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty caloriesPercentFat =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "caloriesPercentFat");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty fat =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "fat");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty monoFat =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "monoFat");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty sugar =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "sugar");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty fiber =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "fiber");

    /**
     * The column name saturated_fat must match the adapter's cursor lookup and SQL text exactly; a
     * spelling change here alone leaves ContentValues writing to a column the table does not have.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty saturatedFat =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "saturated_fat");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty caloriesFromFat =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "calories_from_fat");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty kilojoules =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "kilojoules");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty ironPercent =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "ironPercent");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty vitaminCPercent =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "vitaminCPercent");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty protein =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "protein");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty vitaminAPercent =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "vitaminAPercent");

    /**
     * serving_size is a REAL column, so it is loaded through getFloat and bound with bindDouble
     * like the nutrient columns.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty servingSize =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "serving_size");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty cholesterol =
            new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(NutritionFacts.class, "cholesterol");

    /**
     * Property<Long> for the foreign key column that references Food's id; only the stored key is
     * described here, not the Food itself.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> foodId =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(NutritionFacts.class, "foodId");

    /**
     * Single NoOpConverter instance, created when this class loads and shared through this field.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter defaultConverter = new NoOpConverter();
}
