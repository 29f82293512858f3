/*
 * Holds one DBFlow column descriptor per `Track` column, each tied to FoodEntry.class and named
 * exactly as the column in TrackAdapter's SQL strings. TrackAdapter takes its ContentValues keys
 * from these through getCursorKey and builds its row-match clause from localIdProperty. A name
 * changed here without the same change in TrackAdapter's creation and insert queries would split
 * the keys from the SQL.
 */
package com.drarerel.drarerel.models;

public final class TrackProperties {
  /**
   * Holds an instance of NullTrackProperty, which declares no members.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter dbDefinition = new NullTrackProperty();

  /**
   * The AUTOINCREMENT key: getPrimaryConditionClause compares against it and bindToContentValues
   * writes it, while bindToInsertValues leaves it out.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty localIdProperty = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(FoodEntry.class, "localId");

  /**
   * Column serverId, filled from FoodEntry.getId and read back through setId.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdProperty = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(FoodEntry.class, "serverId");

  public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty caloriesProperty = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(FoodEntry.class, "calories");

  public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty countProperty = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(FoodEntry.class, "count");

  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty dateProperty = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(FoodEntry.class, "date");

  /**
   * Column timeOfDay, filled from getDayTime and read back as an int.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty timeOfDayProperty = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(FoodEntry.class, "timeOfDay");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> titleProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(FoodEntry.class, "title");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> itemDataProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(FoodEntry.class, "itemData");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> measureProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(FoodEntry.class, "measure");

  /**
   * Column fitnessActivity, filled from getSport.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> fitnessActivityProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(FoodEntry.class, "fitnessActivity");

  /**
   * Column route, filled from getPath.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> routeProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(FoodEntry.class, "route");

  /**
   * Typed as Boolean, but the table column is INTEGER and the adapter writes 1 or 0.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> autorecordProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(FoodEntry.class, "autorecord");

  public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty typeProperty = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(FoodEntry.class, "type");

  /**
   * Column deleted, filled from isSynced and read back through setSynced.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> deletedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(FoodEntry.class, "deleted");

  /**
   * Column updated, filled from isDirty and read back through setDirty.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> updatedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(FoodEntry.class, "updated");
}
