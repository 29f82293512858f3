package com.drarerel.drarerel.models.diet;

/**
 * Column handles for DietCategory. Each name string must equal a column name in the CREATE TABLE
 * text of DietCategoryAdapter.
 */
public final class DietCategoryProperties {
  /**
   * One shared instance; its class declares no members.
   */
  public static final com.raizlabs.android.dbflow.d.b_2 noOpCallback = new DietCategoryNoOpCallback();

  public static final com.raizlabs.android.dbflow.e.a.a.f_2 localId =
      new com.raizlabs.android.dbflow.e.a.a.f_2(DietCategory.class, "localId");

  public static final com.raizlabs.android.dbflow.e.a.a.f_2 serverId =
      new com.raizlabs.android.dbflow.e.a.a.f_2(DietCategory.class, "serverId");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> imageUrl =
      new com.raizlabs.android.dbflow.e.a.a.g_2<String>(DietCategory.class, "imageUrl");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> locNames =
      new com.raizlabs.android.dbflow.e.a.a.g_2<String>(DietCategory.class, "locNames");

  public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> name =
      new com.raizlabs.android.dbflow.e.a.a.g_2<String>(DietCategory.class, "name");
}
