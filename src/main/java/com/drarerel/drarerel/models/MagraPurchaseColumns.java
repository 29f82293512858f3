/*
 * Declares one typed DBFlow property per MagraPurchase column; MagraPurchaseAdapter uses them to
 * build content-value keys and the localId condition. Each name string must equal the column name
 * in the adapter's creation query and cursor lookups. The property type follows the field:
 * LongProperty for localId, serverId and date, IntProperty for state and consumption, and
 * Property<String> for the text columns.
 */
package com.drarerel.drarerel.models;

public final class MagraPurchaseColumns {
  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty localIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Purchase.class, "localId");

  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Purchase.class, "serverId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> packageNameColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Purchase.class, "packageName");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> skuColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Purchase.class, "sku");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> tokenColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Purchase.class, "token");

  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty dateColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Purchase.class, "date");

  public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty stateColumn = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Purchase.class, "state");

  public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty consumptionColumn = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Purchase.class, "consumption");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> payloadColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Purchase.class, "payload");

  /**
   * Holds a PurchaseDefaultHandler, which adds no members to the PropertyConverter interface.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter databaseHolder = new PurchaseDefaultHandler();
}
