/*
 * Declares one typed column reference for each `SearchFood` column, each tied to Food.class and a
 * column name. The adapters use these references to build WHERE conditions and, through
 * getCursorKey, to get ContentValues keys. The Java types follow the SQL types, except that the
 * two INTEGER flag columns are typed Boolean.
 */
package com.drarerel.drarerel.models.food;

public final class SearchFoodProperties {

  /**
   * A single shared instance of the empty SearchFoodNoOpHandler, created when the class loads.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter converter = new SearchFoodNoOpHandler();

  /**
   * Refers to the autoincrement `id` column, which the adapters fill from localId and use as the
   * primary key.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty idProperty = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Food.class, "id");
  /**
   * Its value comes from Food.getId(), not from localId.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdProperty = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Food.class, "serverId");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> normalizedTitleProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "normalizedTitle");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> normalizedBrandProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "normalizedBrand");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> brandProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "brand");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> localeProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "locale");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> titleProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "title");
  /**
   * Typed as String to match the TEXT column.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> wordsCountProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "wordsCount");
  /**
   * Long-typed, matching the INTEGER column that getDate() fills.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty dateProperty = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Food.class, "date");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> barcodeProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "barcode");
  /**
   * Typed Boolean, while the table stores this flag as INTEGER 1 or 0.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> deletedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "deleted");
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> updatedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Food.class, "updated");
}
