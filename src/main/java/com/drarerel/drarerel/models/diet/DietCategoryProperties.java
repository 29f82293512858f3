/*
 * Defines one shared, typed property per DietCategory column; DietCategoryAdapter takes their
 * cursor keys when filling ContentValues and builds its localId condition from them, and queries
 * can use them in where clauses. The column names here must match the table's creation SQL.
 */
package com.drarerel.drarerel.models.diet;

public final class DietCategoryProperties {
  /**
   * A single shared instance of the empty converter.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter noOpCallback = new DietCategoryNoOpCallback();

  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty localId =
      new com.raizlabs.android.dbflow.sql.language.property.LongProperty(DietCategory.class, "localId");

  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty serverId =
      new com.raizlabs.android.dbflow.sql.language.property.LongProperty(DietCategory.class, "serverId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> imageUrl =
      new com.raizlabs.android.dbflow.sql.language.property.Property<String>(DietCategory.class, "imageUrl");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> locNames =
      new com.raizlabs.android.dbflow.sql.language.property.Property<String>(DietCategory.class, "locNames");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> name =
      new com.raizlabs.android.dbflow.sql.language.property.Property<String>(DietCategory.class, "name");
}
