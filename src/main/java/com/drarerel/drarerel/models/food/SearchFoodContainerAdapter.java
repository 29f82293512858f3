/*
 * Maps the `SearchFood` table for DBFlow model containers, which hold a row as string-keyed values
 * rather than as a Food object. Each typed method reads or writes those values by key through
 * getLngValue, getStringValue, getBoolValue, put and putDefault. The constructor registers each
 * column name and its Java type in columnMap. The untyped overrides cast to ModelContainer and
 * forward to the typed methods, but toForeignKeyContainer expects a Food and wraps only its local
 * id. Column order and NULL handling follow the same pattern as SearchFoodAdapter.
 */
package com.drarerel.drarerel.models.food;

import android.content.ContentValues;
import android.database.Cursor;

public final class SearchFoodContainerAdapter extends com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter {

  // Untyped overrides that forward to the typed methods below.
  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
    // The container is expected to carry a "localId" value, which getPrimaryCondition reads.
    return getPrimaryCondition((com.raizlabs.android.dbflow.structure.container.ModelContainer) model);
  }

  @Override
  public void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.Model model) {
    // Goes through bindIdToContentValues, so the `id` column is written along with the others.
    bindIdToContentValues(contentValues, (com.raizlabs.android.dbflow.structure.container.ModelContainer) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
    loadFromCursor(cursor, (com.raizlabs.android.dbflow.structure.container.ModelContainer) model);
  }

  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
    bindToInsertStatement(statement, (com.raizlabs.android.dbflow.structure.container.ModelContainer) model, start);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    return exists((com.raizlabs.android.dbflow.structure.container.ModelContainer) model, databaseWrapper);
  }

  @Override
  public com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer toForeignKeyContainer(com.raizlabs.android.dbflow.structure.Model model) {
    // Casts to Food, not to ModelContainer, so this override needs a real Food instance.
    return getContainerCondition((Food) model);
  }

  public  SearchFoodContainerAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder) {
    // Each entry pairs a column name with its Java type. The two flag columns are registered as
    // boolean even though the table stores them as INTEGER.
    super();
    this.columnMap.put("id", long.class);
    this.columnMap.put("serverId", long.class);
    this.columnMap.put("normalizedTitle", String.class);
    this.columnMap.put("normalizedBrand", String.class);
    this.columnMap.put("brand", String.class);
    this.columnMap.put("locale", String.class);
    this.columnMap.put("title", String.class);
    this.columnMap.put("wordsCount", String.class);
    this.columnMap.put("date", long.class);
    this.columnMap.put("barcode", String.class);
    this.columnMap.put("deleted", boolean.class);
    this.columnMap.put("updated", boolean.class);
  }

  public final String getTableName() {
    return "`SearchFood`";
  }

  /**
   * Reads the row id from the "localId" key and compares it with the `id` column.
   */
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryCondition(com.raizlabs.android.dbflow.structure.container.ModelContainer<Food, ?> model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    clause.and(SearchFoodProperties.idProperty.is(model.getLngValue("localId")));
    return clause;
  }

  /**
   * Binds the same eleven positions as the Food version, start+1 to start+11 in the insert query's
   * column order. When getStringValue returns null, that slot is bound as SQL NULL.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.container.ModelContainer<Food, ?> model, int start) {
      statement.bindLong(start + 1, model.getLngValue("serverId"));
      // A single local is reused for every string column, and each value is bound before the next
      // one is read.
      String value = model.getStringValue("normalizedTitle");
      if (value != null) statement.bindString(start + 2, value);
      else statement.bindNull(start + 2);
      value = model.getStringValue("normalizedBrand");
      if (value != null) statement.bindString(start + 3, value);
      else statement.bindNull(start + 3);
      value = model.getStringValue("brand");
      if (value != null) statement.bindString(start + 4, value);
      else statement.bindNull(start + 4);
      value = model.getStringValue("locale");
      if (value != null) statement.bindString(start + 5, value);
      else statement.bindNull(start + 5);
      value = model.getStringValue("title");
      if (value != null) statement.bindString(start + 6, value);
      else statement.bindNull(start + 6);
      value = model.getStringValue("wordsCount");
      if (value != null) statement.bindString(start + 7, value);
      else statement.bindNull(start + 7);
      statement.bindLong(start + 8, model.getLngValue("date"));
      value = model.getStringValue("barcode");
      if (value != null) statement.bindString(start + 9, value);
      else statement.bindNull(start + 9);
      // The flags are written as 1 or 0 from getBoolValue on the "deleted" and "updated" keys.
      statement.bindLong(start + 10, model.getBoolValue("deleted") ? 1L : 0L);
      statement.bindLong(start + 11, model.getBoolValue("updated") ? 1L : 0L);
  }

  /**
   * Writes the same columns as bindToInsertStatement, leaving out `id`, with keys taken from
   * SearchFoodProperties.
   */
  public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.container.ModelContainer<Food, ?> model) {
      contentValues.put(SearchFoodProperties.serverIdProperty.getCursorKey(), model.getLngValue("serverId"));
      String value = model.getStringValue("normalizedTitle");
      if (value != null) contentValues.put(SearchFoodProperties.normalizedTitleProperty.getCursorKey(), value);
      else contentValues.putNull(SearchFoodProperties.normalizedTitleProperty.getCursorKey());
      value = model.getStringValue("normalizedBrand");
      if (value != null) contentValues.put(SearchFoodProperties.normalizedBrandProperty.getCursorKey(), value);
      else contentValues.putNull(SearchFoodProperties.normalizedBrandProperty.getCursorKey());
      value = model.getStringValue("brand");
      if (value != null) contentValues.put(SearchFoodProperties.brandProperty.getCursorKey(), value);
      else contentValues.putNull(SearchFoodProperties.brandProperty.getCursorKey());
      value = model.getStringValue("locale");
      if (value != null) contentValues.put(SearchFoodProperties.localeProperty.getCursorKey(), value);
      else contentValues.putNull(SearchFoodProperties.localeProperty.getCursorKey());
      value = model.getStringValue("title");
      if (value != null) contentValues.put(SearchFoodProperties.titleProperty.getCursorKey(), value);
      else contentValues.putNull(SearchFoodProperties.titleProperty.getCursorKey());
      value = model.getStringValue("wordsCount");
      if (value != null) contentValues.put(SearchFoodProperties.wordsCountProperty.getCursorKey(), value);
      else contentValues.putNull(SearchFoodProperties.wordsCountProperty.getCursorKey());
      contentValues.put(SearchFoodProperties.dateProperty.getCursorKey(), model.getLngValue("date"));
      value = model.getStringValue("barcode");
      if (value != null) contentValues.put(SearchFoodProperties.barcodeProperty.getCursorKey(), value);
      else contentValues.putNull(SearchFoodProperties.barcodeProperty.getCursorKey());
      // Unlike the Food adapter, the flags go in as Boolean values, not as 1 or 0.
      contentValues.put(SearchFoodProperties.deletedProperty.getCursorKey(), model.getBoolValue("deleted"));
      contentValues.put(SearchFoodProperties.updatedProperty.getCursorKey(), model.getBoolValue("updated"));
  }

  public final boolean exists(com.raizlabs.android.dbflow.structure.container.ModelContainer<Food, ?> model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    // Skips the count query when "localId" is 0 or negative, and otherwise reports whether any row
    // has that id.
    return model.getLngValue("localId") > 0
            && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
            .from(Food.class).where(getPrimaryCondition(model)).count(databaseWrapper) > 0;
  }

  public final void bindIdToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.container.ModelContainer<Food, ?> model) {
      // Puts "localId" under the `id` column key, then adds the remaining columns.
      contentValues.put(SearchFoodProperties.idProperty.getCursorKey(), model.getLngValue("localId"));
      bindToContentValues(contentValues, model);
  }

  /**
   * Copies each column that is present and not NULL into the container; otherwise putDefault
   * records a default for the named key. The row id is stored under "localId", the key that
   * getPrimaryCondition and exists read.
   */
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.container.ModelContainer<Food, ?> model) {
      int index_id = cursor.getColumnIndex("id");
      if(index_id != -1 && !cursor.isNull(index_id)) {
        model.put("localId", cursor.getLong(index_id));
      } else {
        model.putDefault("id");
      }
      int index_serverId = cursor.getColumnIndex("serverId");
      if(index_serverId != -1 && !cursor.isNull(index_serverId)) {
        model.put("serverId", cursor.getLong(index_serverId));
      } else {
        model.putDefault("serverId");
      }
      int index_normalizedTitle = cursor.getColumnIndex("normalizedTitle");
      if(index_normalizedTitle != -1 && !cursor.isNull(index_normalizedTitle)) {
        model.put("normalizedTitle", cursor.getString(index_normalizedTitle));
      } else {
        model.putDefault("normalizedTitle");
      }
      int index_normalizedBrand = cursor.getColumnIndex("normalizedBrand");
      if(index_normalizedBrand != -1 && !cursor.isNull(index_normalizedBrand)) {
        model.put("normalizedBrand", cursor.getString(index_normalizedBrand));
      } else {
        model.putDefault("normalizedBrand");
      }
      int index_brand = cursor.getColumnIndex("brand");
      if(index_brand != -1 && !cursor.isNull(index_brand)) {
        model.put("brand", cursor.getString(index_brand));
      } else {
        model.putDefault("brand");
      }
      int index_locale = cursor.getColumnIndex("locale");
      if(index_locale != -1 && !cursor.isNull(index_locale)) {
        model.put("locale", cursor.getString(index_locale));
      } else {
        model.putDefault("locale");
      }
      int index_title = cursor.getColumnIndex("title");
      if(index_title != -1 && !cursor.isNull(index_title)) {
        model.put("title", cursor.getString(index_title));
      } else {
        model.putDefault("title");
      }
      int index_wordsCount = cursor.getColumnIndex("wordsCount");
      if(index_wordsCount != -1 && !cursor.isNull(index_wordsCount)) {
        model.put("wordsCount", cursor.getString(index_wordsCount));
      } else {
        model.putDefault("wordsCount");
      }
      int index_date = cursor.getColumnIndex("date");
      if(index_date != -1 && !cursor.isNull(index_date)) {
        model.put("date", cursor.getLong(index_date));
      } else {
        model.putDefault("date");
      }
      int index_barcode = cursor.getColumnIndex("barcode");
      if(index_barcode != -1 && !cursor.isNull(index_barcode)) {
        model.put("barcode", cursor.getString(index_barcode));
      } else {
        model.putDefault("barcode");
      }
      int index_deleted = cursor.getColumnIndex("deleted");
      if(index_deleted != -1 && !cursor.isNull(index_deleted)) {
        // Stores the raw int from the cursor here, with no conversion to boolean.
        model.put("deleted", cursor.getInt(index_deleted));
      } else {
        model.putDefault("deleted");
      }
      int index_updated = cursor.getColumnIndex("updated");
      if(index_updated != -1 && !cursor.isNull(index_updated)) {
        model.put("updated", cursor.getInt(index_updated));
      } else {
        model.putDefault("updated");
      }
  }

  public final Class<Food> getModelClass() {
    return Food.class;
  }

  public final com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer<Food> getContainerCondition(Food model) {
    // Holds only the id column, keyed by idProperty, so the food is referenced by its local row id
    // alone.
    com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer clause = new com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer<>(Food.class);
    clause.put(SearchFoodProperties.idProperty, Long.valueOf(model.localId));
    return clause;
  }
}
