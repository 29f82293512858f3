package com.drarerel.drarerel.models.food;

/**
 * Column handles for SearchFood. Each name must equal a column in the CREATE TABLE and INSERT
 * strings, or any query built from it names a column the table lacks.
 */
public final class SearchFoodProperties {

  /**
   * Holds an instance of SearchFoodNoOpHandler, which declares nothing of its own.
   */
  public static final com.raizlabs.android.dbflow.d.b_2 converter = new SearchFoodNoOpHandler();

  public static final com.raizlabs.android.dbflow.e.a.a.f_2 idProperty = new com.raizlabs.android.dbflow.e.a.a.f_2(Food.class, "id");
  public static final com.raizlabs.android.dbflow.e.a.a.f_2 serverIdProperty = new com.raizlabs.android.dbflow.e.a.a.f_2(Food.class, "serverId");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> normalizedTitleProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "normalizedTitle");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> normalizedBrandProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "normalizedBrand");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> brandProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "brand");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> localeProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "locale");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> titleProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "title");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> wordsCountProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "wordsCount");
  public static final com.raizlabs.android.dbflow.e.a.a.f_2 dateProperty = new com.raizlabs.android.dbflow.e.a.a.f_2(Food.class, "date");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> barcodeProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "barcode");
  /**
   * Typed Boolean, while the table column is an INTEGER holding 1 or 0.
   */
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> deletedProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "deleted");
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> updatedProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Food.class, "updated");
}
