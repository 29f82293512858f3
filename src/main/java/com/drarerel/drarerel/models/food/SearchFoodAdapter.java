/*
 * Maps Food objects to and from rows of the `SearchFood` SQLite table for the DBFlow ORM. The
 * untyped overrides at the top cast the incoming Model to Food and forward to the typed methods,
 * so each framework call ends in one of them. Writes go through bindToInsertStatement or
 * bindToContentValues, reads go through loadFromCursor, and a row is identified by
 * getPrimaryCondition on the local autoincrement id. Save, update and delete first run a list
 * transaction over the food's servings and only then act on the food row itself.
 */
package com.drarerel.drarerel.models.food;

import android.content.ContentValues;
import android.database.Cursor;

public final class SearchFoodAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

  // Untyped overrides that forward to the typed methods below.
  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
    return getPrimaryCondition((Food) model);
  }

  @Override
  public void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.Model model) {
    // The framework's content-values path goes through bindIdToContentValues, so it includes the
    // `id` column. The typed bindToContentValues writes every column except `id`.
    bindIdToContentValues(contentValues, (Food) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
    loadFromCursor(cursor, (Food) model);
  }

  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
    bindToInsertStatement(statement, (Food) model, start);
  }

  @Override
  public void updateAutoIncrement(com.raizlabs.android.dbflow.structure.Model model, Number id) {
    // Receives the row id SQLite generated for an insert and stores it as localId, so later
    // getPrimaryCondition and exists calls match the new row.
    assignId((Food) model, id);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    return exists((Food) model, databaseWrapper);
  }

  @Override
  public void delete(com.raizlabs.android.dbflow.structure.Model model) {
    // Deletes the servings first, then the food row; see deleteForeignKeys.
    deleteForeignKeys((Food) model);
  }

  @Override
  public void update(com.raizlabs.android.dbflow.structure.Model model) {
    // Routed through insertForeignKeys, which runs an update transaction over the servings and
    // then updates the food row.
    insertForeignKeys((Food) model);
  }

  @Override
  public void save(com.raizlabs.android.dbflow.structure.Model model) {
    // Saves the servings first, then the food row.
    saveForeignKeys((Food) model);
  }

  /**
   * The database holder is accepted but not used; this adapter keeps no fields of its own.
   */
  public  SearchFoodAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder) {
    
  }

  public final String getTableName() {
    return "`SearchFood`";
  }

  /**
   * Builds the clause WHERE `id` = localId, which is the only column used to identify a row.
   */
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryCondition(Food model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    clause.and(SearchFoodProperties.idProperty.is(model.localId));
    return clause;
  }

  public final String getInsertStatementQuery() {
    // Names eleven columns and leaves out `id` so SQLite assigns it. The order here fixes the bind
    // positions used by bindToInsertStatement.
    return "INSERT INTO `SearchFood`(`serverId`,`normalizedTitle`,`normalizedBrand`,`brand`,`locale`,`title`,`wordsCount`,`date`,`barcode`,`deleted`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  public final String getCreationQuery() {
    // `wordsCount` is TEXT, and the two flag columns are INTEGER holding the 1 or 0 written by the
    // bind methods.
    return "CREATE TABLE IF NOT EXISTS `SearchFood`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`normalizedTitle` TEXT,`normalizedBrand` TEXT,`brand` TEXT,`locale` TEXT,`title` TEXT,`wordsCount` TEXT,`date` INTEGER,`barcode` TEXT,`deleted` INTEGER,`updated` INTEGER);";
  }

  /**
   * Binds positions start+1 to start+11 in the column order of getInsertStatementQuery; with start
   * 0, serverId goes to 1 and updated goes to 11. Null strings are bound as SQL NULL, so every
   * slot gets a value on each call.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Food model, int start) {
      // Position 1 is the `serverId` column, filled from getId() and not from localId.
      statement.bindLong(start + 1, model.getId());
      if (model.getNormalizeTitle() != null) statement.bindString(start + 2, model.getNormalizeTitle());
      else statement.bindNull(start + 2);
      if (model.getNormalizeBrand() != null) statement.bindString(start + 3, model.getNormalizeBrand());
      else statement.bindNull(start + 3);
      if (model.getDisplayBrand() != null) statement.bindString(start + 4, model.getDisplayBrand());
      else statement.bindNull(start + 4);
      if (model.getLocale() != null) statement.bindString(start + 5, model.getLocale());
      else statement.bindNull(start + 5);
      if (model.getDisplayTitle() != null) statement.bindString(start + 6, model.getDisplayTitle());
      else statement.bindNull(start + 6);
      if (model.getWordsCount() != null) statement.bindString(start + 7, model.getWordsCount());
      else statement.bindNull(start + 7);
      statement.bindLong(start + 8, model.getDate());
      if (model.getBarcode() != null) statement.bindString(start + 9, model.getBarcode());
      else statement.bindNull(start + 9);
      // `deleted` and `updated` take isSynced() and isDirty() as 1 or 0.
      statement.bindLong(start + 10, model.isSynced() ? 1L : 0L);
      statement.bindLong(start + 11, model.isDirty() ? 1L : 0L);
  }

  public final boolean exists(Food model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    // Short-circuits when localId is 0 or less, so a model that was never inserted returns false
    // without a query. Otherwise it counts the rows with that id and reports whether there is at
    // least one.
    return model.localId > 0
            && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
            .from(Food.class).where(getPrimaryCondition(model)).count(databaseWrapper) > 0;
  }

  /**
   * Fills every column except `id`, pairing fields with columns the same way as
   * bindToInsertStatement. The keys come from SearchFoodProperties, so they match the table's
   * column names.
   */
  public final void bindToContentValues(ContentValues contentValues, Food model) {
      contentValues.put(SearchFoodProperties.serverIdProperty.getCursorKey(), model.getId());
      if (model.getNormalizeTitle() != null) contentValues.put(SearchFoodProperties.normalizedTitleProperty.getCursorKey(), model.getNormalizeTitle());
      else contentValues.putNull(SearchFoodProperties.normalizedTitleProperty.getCursorKey());
      if (model.getNormalizeBrand() != null) contentValues.put(SearchFoodProperties.normalizedBrandProperty.getCursorKey(), model.getNormalizeBrand());
      else contentValues.putNull(SearchFoodProperties.normalizedBrandProperty.getCursorKey());
      if (model.getDisplayBrand() != null) contentValues.put(SearchFoodProperties.brandProperty.getCursorKey(), model.getDisplayBrand());
      else contentValues.putNull(SearchFoodProperties.brandProperty.getCursorKey());
      if (model.getLocale() != null) contentValues.put(SearchFoodProperties.localeProperty.getCursorKey(), model.getLocale());
      else contentValues.putNull(SearchFoodProperties.localeProperty.getCursorKey());
      if (model.getDisplayTitle() != null) contentValues.put(SearchFoodProperties.titleProperty.getCursorKey(), model.getDisplayTitle());
      else contentValues.putNull(SearchFoodProperties.titleProperty.getCursorKey());
      if (model.getWordsCount() != null) contentValues.put(SearchFoodProperties.wordsCountProperty.getCursorKey(), model.getWordsCount());
      else contentValues.putNull(SearchFoodProperties.wordsCountProperty.getCursorKey());
      contentValues.put(SearchFoodProperties.dateProperty.getCursorKey(), model.getDate());
      if (model.getBarcode() != null) contentValues.put(SearchFoodProperties.barcodeProperty.getCursorKey(), model.getBarcode());
      else contentValues.putNull(SearchFoodProperties.barcodeProperty.getCursorKey());
      // Stored as Integer 1 or 0, matching the values the insert statement binds.
      contentValues.put(SearchFoodProperties.deletedProperty.getCursorKey(), model.isSynced() ? 1 : 0);
      contentValues.put(SearchFoodProperties.updatedProperty.getCursorKey(), model.isDirty() ? 1 : 0);
  }

  public final void bindIdToContentValues(ContentValues contentValues, Food model) {
      // The id goes in first, and bindToContentValues then adds the remaining eleven columns.
      contentValues.put(SearchFoodProperties.idProperty.getCursorKey(), model.localId);
      bindToContentValues(contentValues, model);
  }

  /**
   * Each column is looked up by name; getColumnIndex returns -1 when the cursor lacks that column.
   * That case and SQL NULL both fall back to 0L, null or false, so a cursor from a partial
   * projection resets the fields it does not carry.
   */
  public final void loadFromCursor(Cursor cursor, Food model) {
      int index_id = cursor.getColumnIndex("id");
      if(index_id != -1 && !cursor.isNull(index_id)) {
        model.localId = cursor.getLong(index_id);
      } else {
        model.localId = 0L;
      }
      int index_serverId = cursor.getColumnIndex("serverId");
      if(index_serverId != -1 && !cursor.isNull(index_serverId)) {
        // `serverId` is read back through setId, the reverse of the bind methods.
        model.setId(cursor.getLong(index_serverId));
      } else {
        model.setId(0L);
      }
      int index_normalizedTitle = cursor.getColumnIndex("normalizedTitle");
      if(index_normalizedTitle != -1 && !cursor.isNull(index_normalizedTitle)) {
        model.setNormalizeTitle(cursor.getString(index_normalizedTitle));
      } else {
        model.setNormalizeTitle(null);
      }
      int index_normalizedBrand = cursor.getColumnIndex("normalizedBrand");
      if(index_normalizedBrand != -1 && !cursor.isNull(index_normalizedBrand)) {
        model.setNormalizeBrand(cursor.getString(index_normalizedBrand));
      } else {
        model.setNormalizeBrand(null);
      }
      int index_brand = cursor.getColumnIndex("brand");
      if(index_brand != -1 && !cursor.isNull(index_brand)) {
        model.setBrand(cursor.getString(index_brand));
      } else {
        model.setBrand(null);
      }
      int index_locale = cursor.getColumnIndex("locale");
      if(index_locale != -1 && !cursor.isNull(index_locale)) {
        model.setLocale(cursor.getString(index_locale));
      } else {
        model.setLocale(null);
      }
      int index_title = cursor.getColumnIndex("title");
      if(index_title != -1 && !cursor.isNull(index_title)) {
        model.setTitle(cursor.getString(index_title));
      } else {
        model.setTitle(null);
      }
      int index_wordsCount = cursor.getColumnIndex("wordsCount");
      if(index_wordsCount != -1 && !cursor.isNull(index_wordsCount)) {
        model.setWordsCount(cursor.getString(index_wordsCount));
      } else {
        model.setWordsCount(null);
      }
      int index_date = cursor.getColumnIndex("date");
      if(index_date != -1 && !cursor.isNull(index_date)) {
        model.setDate(cursor.getLong(index_date));
      } else {
        model.setDate(0L);
      }
      int index_barcode = cursor.getColumnIndex("barcode");
      if(index_barcode != -1 && !cursor.isNull(index_barcode)) {
        model.setBarcode(cursor.getString(index_barcode));
      } else {
        model.setBarcode(null);
      }
      int index_deleted = cursor.getColumnIndex("deleted");
      if(index_deleted != -1 && !cursor.isNull(index_deleted)) {
        // Only a stored 1 counts as true; a stored 2, for example, reads as false.
        model.setSynced(cursor.getInt(index_deleted) == 1);
      } else {
        model.setSynced(false);
      }
      int index_updated = cursor.getColumnIndex("updated");
      if(index_updated != -1 && !cursor.isNull(index_updated)) {
        model.setDirty(cursor.getInt(index_updated) == 1);
      } else {
        model.setDirty(false);
      }
      // Called after all columns are loaded, and its return value is discarded.
      model.getServings();
  }

  public final Class<Food> getModelClass() {
    return Food.class;
  }

  public final void deleteForeignKeys(Food model) {
    // onExecute is invoked directly, so the servings are deleted on the calling thread before the
    // food row is touched.
    new com.raizlabs.android.dbflow.runtime.transaction.process.DeleteModelListTransaction<>(com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(model.getServings())).onExecute();
    // Cleared once the child rows are gone, so the model no longer holds the deleted list.
    model.servings = null;
    // Removes the food row itself only after its servings.
    super.delete(model);
  }

  public final Food newInstance() {
    return new Food();
  }

  public final void assignId(Food model, Number id) {
    // Narrows whatever Number the framework passes to a long.
    model.localId = id.longValue();
  }

  public final void saveForeignKeys(Food model) {
    // Runs on the calling thread; the servings are written before the food row.
    new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction<>(com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(model.getServings())).onExecute();
    super.save(model);
  }

  public final void insertForeignKeys(Food model) {
    // Updates the servings on the calling thread before the food row is updated.
    new com.raizlabs.android.dbflow.runtime.transaction.process.UpdateModelListTransaction<>(com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(model.getServings())).onExecute();
    super.update(model);
  }
}
