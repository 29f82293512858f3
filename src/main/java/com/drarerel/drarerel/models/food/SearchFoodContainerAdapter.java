package com.drarerel.drarerel.models.food;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Uses the same SearchFood table as SearchFoodAdapter. Column values are read and written by name
 * through a keyed model instead of Food fields.
 */
public final class SearchFoodContainerAdapter extends com.raizlabs.android.dbflow.f.a.e_2 {

  // Untyped overrides that forward to the typed methods below.
  @Override
  public com.raizlabs.android.dbflow.e.a.g_2 a(com.raizlabs.android.dbflow.f.j model) {
    return getPrimaryCondition((com.raizlabs.android.dbflow.f.a.d_2) model);
  }

  @Override
  public void a(ContentValues contentValues, com.raizlabs.android.dbflow.f.j model) {
    bindIdToContentValues(contentValues, (com.raizlabs.android.dbflow.f.a.d_2) model);
  }

  @Override
  public void a(Cursor cursor, com.raizlabs.android.dbflow.f.j model) {
    loadFromCursor(cursor, (com.raizlabs.android.dbflow.f.a.d_2) model);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, com.raizlabs.android.dbflow.f.j model, int start) {
    bindToInsertStatement(statement, (com.raizlabs.android.dbflow.f.a.d_2) model, start);
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.f.j model, com.raizlabs.android.dbflow.f.b.h_2 databaseWrapper) {
    return exists((com.raizlabs.android.dbflow.f.a.d_2) model, databaseWrapper);
  }

  @Override
  public com.raizlabs.android.dbflow.f.a.b_2 b(com.raizlabs.android.dbflow.f.j model) {
    return getContainerCondition((Food) model);
  }

  /**
   * Each column is registered with its Java type. The names must match the CREATE TABLE columns in
   * SearchFoodAdapter. deleted and updated are registered as boolean here, although the table
   * stores them as INTEGER.
   */
  public  SearchFoodContainerAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder) {
    super();
    this.a.put("id", long.class);
    this.a.put("serverId", long.class);
    this.a.put("normalizedTitle", String.class);
    this.a.put("normalizedBrand", String.class);
    this.a.put("brand", String.class);
    this.a.put("locale", String.class);
    this.a.put("title", String.class);
    this.a.put("wordsCount", String.class);
    this.a.put("date", long.class);
    this.a.put("barcode", String.class);
    this.a.put("deleted", boolean.class);
    this.a.put("updated", boolean.class);
  }

  public final String b() {
    return "`SearchFood`";
  }

  /**
   * Looks up the key "localId", not "id". This is the same key bindIdToContentValues reads.
   */
  public final com.raizlabs.android.dbflow.e.a.g_2 getPrimaryCondition(com.raizlabs.android.dbflow.f.a.d_2<Food, ?> model) {
    com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();
    clause.b(SearchFoodProperties.idProperty.b(model.d("localId")));
    return clause;
  }

  /**
   * Slot order must match the INSERT column list in SearchFoodAdapter. The local id is not bound.
   * start shifts every slot, so with start 0 serverId lands at 1 and updated at 11.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, com.raizlabs.android.dbflow.f.a.d_2<Food, ?> model, int start) {
      statement.a(start + 1, model.d("serverId"));
      // One String variable is reused for every text column, so it is read again before each null
      // check.
      String value = model.f("normalizedTitle");
      if (value != null) statement.a(start + 2, value);
      else statement.a(start + 2);
      value = model.f("normalizedBrand");
      if (value != null) statement.a(start + 3, value);
      else statement.a(start + 3);
      value = model.f("brand");
      if (value != null) statement.a(start + 4, value);
      else statement.a(start + 4);
      value = model.f("locale");
      if (value != null) statement.a(start + 5, value);
      else statement.a(start + 5);
      value = model.f("title");
      if (value != null) statement.a(start + 6, value);
      else statement.a(start + 6);
      value = model.f("wordsCount");
      if (value != null) statement.a(start + 7, value);
      else statement.a(start + 7);
      statement.a(start + 8, model.d("date"));
      value = model.f("barcode");
      if (value != null) statement.a(start + 9, value);
      else statement.a(start + 9);
      // Both flags are bound as 1 or 0, taken from the keyed boolean values.
      statement.a(start + 10, model.e("deleted") ? 1L : 0L);
      statement.a(start + 11, model.e("updated") ? 1L : 0L);
  }

  public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.a.d_2<Food, ?> model) {
      contentValues.put(SearchFoodProperties.serverIdProperty.e(), model.d("serverId"));
      String value = model.f("normalizedTitle");
      if (value != null) contentValues.put(SearchFoodProperties.normalizedTitleProperty.e(), value);
      else contentValues.putNull(SearchFoodProperties.normalizedTitleProperty.e());
      value = model.f("normalizedBrand");
      if (value != null) contentValues.put(SearchFoodProperties.normalizedBrandProperty.e(), value);
      else contentValues.putNull(SearchFoodProperties.normalizedBrandProperty.e());
      value = model.f("brand");
      if (value != null) contentValues.put(SearchFoodProperties.brandProperty.e(), value);
      else contentValues.putNull(SearchFoodProperties.brandProperty.e());
      value = model.f("locale");
      if (value != null) contentValues.put(SearchFoodProperties.localeProperty.e(), value);
      else contentValues.putNull(SearchFoodProperties.localeProperty.e());
      value = model.f("title");
      if (value != null) contentValues.put(SearchFoodProperties.titleProperty.e(), value);
      else contentValues.putNull(SearchFoodProperties.titleProperty.e());
      value = model.f("wordsCount");
      if (value != null) contentValues.put(SearchFoodProperties.wordsCountProperty.e(), value);
      else contentValues.putNull(SearchFoodProperties.wordsCountProperty.e());
      contentValues.put(SearchFoodProperties.dateProperty.e(), model.d("date"));
      value = model.f("barcode");
      if (value != null) contentValues.put(SearchFoodProperties.barcodeProperty.e(), value);
      else contentValues.putNull(SearchFoodProperties.barcodeProperty.e());
      // Here the keyed boolean values are passed directly, not as 1 or 0.
      contentValues.put(SearchFoodProperties.deletedProperty.e(), model.e("deleted"));
      contentValues.put(SearchFoodProperties.updatedProperty.e(), model.e("updated"));
  }

  /**
   * Returns false without a query when the keyed "localId" value is 0 or less.
   */
  public final boolean exists(com.raizlabs.android.dbflow.f.a.d_2<Food, ?> model, com.raizlabs.android.dbflow.f.b.h_2 databaseWrapper) {
    return model.d("localId") > 0
            && new com.raizlabs.android.dbflow.e.a.r(com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0]))
            .a(Food.class).a(getPrimaryCondition(model)).a(databaseWrapper) > 0;
  }

  public final void bindIdToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.a.d_2<Food, ?> model) {
      contentValues.put(SearchFoodProperties.idProperty.e(), model.d("localId"));
      bindToContentValues(contentValues, model);
  }

  /**
   * A missing or NULL column goes through the one-argument call with the column name instead of
   * storing a default. The two flag columns are stored as the raw integer from the cursor.
   */
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.a.d_2<Food, ?> model) {
      int index_id = cursor.getColumnIndex("id");
      if(index_id != -1 && !cursor.isNull(index_id)) {
        model.a("localId", cursor.getLong(index_id));
      } else {
        model.b("id");
      }
      int index_serverId = cursor.getColumnIndex("serverId");
      if(index_serverId != -1 && !cursor.isNull(index_serverId)) {
        model.a("serverId", cursor.getLong(index_serverId));
      } else {
        model.b("serverId");
      }
      int index_normalizedTitle = cursor.getColumnIndex("normalizedTitle");
      if(index_normalizedTitle != -1 && !cursor.isNull(index_normalizedTitle)) {
        model.a("normalizedTitle", cursor.getString(index_normalizedTitle));
      } else {
        model.b("normalizedTitle");
      }
      int index_normalizedBrand = cursor.getColumnIndex("normalizedBrand");
      if(index_normalizedBrand != -1 && !cursor.isNull(index_normalizedBrand)) {
        model.a("normalizedBrand", cursor.getString(index_normalizedBrand));
      } else {
        model.b("normalizedBrand");
      }
      int index_brand = cursor.getColumnIndex("brand");
      if(index_brand != -1 && !cursor.isNull(index_brand)) {
        model.a("brand", cursor.getString(index_brand));
      } else {
        model.b("brand");
      }
      int index_locale = cursor.getColumnIndex("locale");
      if(index_locale != -1 && !cursor.isNull(index_locale)) {
        model.a("locale", cursor.getString(index_locale));
      } else {
        model.b("locale");
      }
      int index_title = cursor.getColumnIndex("title");
      if(index_title != -1 && !cursor.isNull(index_title)) {
        model.a("title", cursor.getString(index_title));
      } else {
        model.b("title");
      }
      int index_wordsCount = cursor.getColumnIndex("wordsCount");
      if(index_wordsCount != -1 && !cursor.isNull(index_wordsCount)) {
        model.a("wordsCount", cursor.getString(index_wordsCount));
      } else {
        model.b("wordsCount");
      }
      int index_date = cursor.getColumnIndex("date");
      if(index_date != -1 && !cursor.isNull(index_date)) {
        model.a("date", cursor.getLong(index_date));
      } else {
        model.b("date");
      }
      int index_barcode = cursor.getColumnIndex("barcode");
      if(index_barcode != -1 && !cursor.isNull(index_barcode)) {
        model.a("barcode", cursor.getString(index_barcode));
      } else {
        model.b("barcode");
      }
      int index_deleted = cursor.getColumnIndex("deleted");
      if(index_deleted != -1 && !cursor.isNull(index_deleted)) {
        model.a("deleted", cursor.getInt(index_deleted));
      } else {
        model.b("deleted");
      }
      int index_updated = cursor.getColumnIndex("updated");
      if(index_updated != -1 && !cursor.isNull(index_updated)) {
        model.a("updated", cursor.getInt(index_updated));
      } else {
        model.b("updated");
      }
  }

  public final Class<Food> a() {
    return Food.class;
  }

  /**
   * Builds the condition from the Food object's localId, boxed as Long, on the same id column
   * getPrimaryCondition uses.
   */
  public final com.raizlabs.android.dbflow.f.a.b_2<Food> getContainerCondition(Food model) {
    com.raizlabs.android.dbflow.f.a.b_2 clause = new com.raizlabs.android.dbflow.f.a.b_2<>(Food.class);
    clause.a(SearchFoodProperties.idProperty, Long.valueOf(model.localId));
    return clause;
  }
}
