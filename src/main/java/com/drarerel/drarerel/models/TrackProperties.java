package com.drarerel.drarerel.models;

/**
 * Column handles for `Track`. Each name string must match the column in the CREATE TABLE of
 * TrackAdapter, or conditions and ContentValues keys point at nothing.
 */
public final class TrackProperties {
  public static final com.raizlabs.android.dbflow.d.b_2 dbDefinition = new NullTrackProperty();

  /**
   * The primary key. TrackAdapter builds its row-matching condition from this handle.
   */
  public static final com.raizlabs.android.dbflow.e.a.a.f_2 localIdProperty = new com.raizlabs.android.dbflow.e.a.a.f_2(FoodEntry.class, "localId");

  /**
   * Holds the value of FoodEntry.getId, so the model's id is this column and not localId.
   */
  public static final com.raizlabs.android.dbflow.e.a.a.f_2 serverIdProperty = new com.raizlabs.android.dbflow.e.a.a.f_2(FoodEntry.class, "serverId");

  public static final com.raizlabs.android.dbflow.e.a.a.b_2 caloriesProperty = new com.raizlabs.android.dbflow.e.a.a.b_2(FoodEntry.class, "calories");

  public static final com.raizlabs.android.dbflow.e.a.a.b_2 countProperty = new com.raizlabs.android.dbflow.e.a.a.b_2(FoodEntry.class, "count");

  public static final com.raizlabs.android.dbflow.e.a.a.f_2 dateProperty = new com.raizlabs.android.dbflow.e.a.a.f_2(FoodEntry.class, "date");

  public static final com.raizlabs.android.dbflow.e.a.a.e_2 timeOfDayProperty = new com.raizlabs.android.dbflow.e.a.a.e_2(FoodEntry.class, "timeOfDay");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> titleProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<String>(FoodEntry.class, "title");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> itemDataProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<String>(FoodEntry.class, "itemData");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> measureProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<String>(FoodEntry.class, "measure");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> fitnessActivityProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<String>(FoodEntry.class, "fitnessActivity");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> routeProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<String>(FoodEntry.class, "route");

  /**
   * These are typed Boolean, but the table stores them as INTEGER 1 or 0.
   */
  public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> autorecordProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<Boolean>(FoodEntry.class, "autorecord");

  public static final com.raizlabs.android.dbflow.e.a.a.e_2 typeProperty = new com.raizlabs.android.dbflow.e.a.a.e_2(FoodEntry.class, "type");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> deletedProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<Boolean>(FoodEntry.class, "deleted");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> updatedProperty = new com.raizlabs.android.dbflow.e.a.a.g_2<Boolean>(FoodEntry.class, "updated");
}
