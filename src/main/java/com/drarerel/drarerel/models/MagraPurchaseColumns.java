package com.drarerel.drarerel.models;

/**
 * Column descriptors for Purchase. Each name string must match a column in the MagraPurchase
 * CREATE TABLE, because the adapter reads and writes columns through these.
 */
public final class MagraPurchaseColumns {
  public static final com.raizlabs.android.dbflow.e.a.a.f_2 localIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(Purchase.class, "localId");

  public static final com.raizlabs.android.dbflow.e.a.a.f_2 serverIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(Purchase.class, "serverId");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> packageNameColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Purchase.class, "packageName");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> skuColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Purchase.class, "sku");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> tokenColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Purchase.class, "token");

  public static final com.raizlabs.android.dbflow.e.a.a.f_2 dateColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(Purchase.class, "date");

  public static final com.raizlabs.android.dbflow.e.a.a.e_2 stateColumn = new com.raizlabs.android.dbflow.e.a.a.e_2(Purchase.class, "state");

  public static final com.raizlabs.android.dbflow.e.a.a.e_2 consumptionColumn = new com.raizlabs.android.dbflow.e.a.a.e_2(Purchase.class, "consumption");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> payloadColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Purchase.class, "payload");

  /**
   * Holds a PurchaseDefaultHandler instance.
   */
  public static final com.raizlabs.android.dbflow.d.b_2 databaseHolder = new PurchaseDefaultHandler();
}
