/*
 * Tells DBFlow how a DietCategory maps to the DietCategory table: the creation SQL, the insert
 * SQL, and how to bind, read and look up a row. The generic Model overrides cast and forward to
 * typed methods, which use the column names held in DietCategoryProperties. Inserts leave localId
 * out so SQLite assigns it, and updateAutoIncrement then writes the new id back into the model.
 * exists and the primary condition both key on localId, while serverId is only a unique column.
 */
package com.drarerel.drarerel.models.diet;

import android.content.ContentValues;
import android.database.Cursor;

public final class DietCategoryAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
    return createPrimaryCondition((DietCategory) model);
  }

  @Override
  public void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.Model model) {
    bindToInsertValues(contentValues, (DietCategory) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
    loadFromCursor(cursor, (DietCategory) model);
  }

  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement sqLiteStatement, com.raizlabs.android.dbflow.structure.Model model,
      int start) {
    bindToInsertStatement(sqLiteStatement, (DietCategory) model, start);
  }

  @Override
  public void updateAutoIncrement(com.raizlabs.android.dbflow.structure.Model model, Number id) {
    setAutoIncrementId((DietCategory) model, id);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    return exists((DietCategory) model, wrapper);
  }

  @Override
  public com.raizlabs.android.dbflow.structure.Model newInstance() {
    return newModel();
  }

  public DietCategoryAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<DietCategory> getModelClass() {
    return DietCategory.class;
  }

  @Override
  public final String getTableName() {
    return "`DietCategory`";
  }

  /**
   * Receives the row id SQLite assigned after an insert, so the model's localId matches its row
   * for later updates and exists checks.
   */
  public final void setAutoIncrementId(DietCategory model, Number id) {
    model.localId = id.longValue();
  }

  /**
   * Fills every column except localId; string columns get an explicit SQL NULL when the getter
   * returns null, so an update clears a stored value rather than keeping it.
   */
  public final void bindToValues(ContentValues contentValues,
      DietCategory model) {
    contentValues.put(DietCategoryProperties.serverId.getCursorKey(), model.serverId);
    if (model.getImageUrl() != null) {
      contentValues.put(DietCategoryProperties.imageUrl.getCursorKey(), model.getImageUrl());
    } else {
      contentValues.putNull(DietCategoryProperties.imageUrl.getCursorKey());
    }

    if (model.getLocNames() != null) {
      contentValues.put(DietCategoryProperties.locNames.getCursorKey(), model.getLocNames());
    } else {
      contentValues.putNull(DietCategoryProperties.locNames.getCursorKey());
    }

    if (model.getName() != null) {
      contentValues.put(DietCategoryProperties.name.getCursorKey(), model.getName());
    } else {
      contentValues.putNull(DietCategoryProperties.name.getCursorKey());
    }

  }

  /**
   * Adds localId ahead of the other columns, so ContentValues inserts carry the model's current
   * id.
   */
  public final void bindToInsertValues(ContentValues contentValues, DietCategory model) {
    contentValues.put(DietCategoryProperties.localId.getCursorKey(), model.localId);
    bindToValues(contentValues, model);
  }

  /**
   * Binds the four placeholders of getInsertStatementQuery in order, offset by start: serverId at
   * start+1, then imageUrl, locNames and name up to start+4. With start 0 they are parameters 1 to
   * 4; changing the column list there means changing these indexes too.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement sqLiteStatement,
      DietCategory model, int start) {
    sqLiteStatement.bindLong(start + 1, model.serverId);
    if (model.getImageUrl() != null) {
      sqLiteStatement.bindString(start + 2, model.getImageUrl());
    } else {
      sqLiteStatement.bindNull(start + 2);
    }

    if (model.getLocNames() != null) {
      sqLiteStatement.bindString(start + 3, model.getLocNames());
    } else {
      sqLiteStatement.bindNull(start + 3);
    }

    if (model.getName() != null) {
      sqLiteStatement.bindString(start + 4, model.getName());
    } else {
      sqLiteStatement.bindNull(start + 4);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // OR REPLACE together with the UNIQUE serverId column means inserting a category whose
    // serverId is already stored deletes the old row and adds a new one with a fresh localId.
    return "INSERT OR REPLACE INTO `DietCategory`(`serverId`,`imageUrl`,`locNames`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DietCategory`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`imageUrl` TEXT,`locNames` TEXT,`name` TEXT);";
  }

  /**
   * Each column is looked up by name; a column missing from the cursor (index -1) or holding SQL
   * NULL resets the field to 0 or null, so a reused model keeps nothing from a previous row.
   */
  public final void loadFromCursor(Cursor cursor, DietCategory model) {
    int index_localId = cursor.getColumnIndex("localId");
    if(index_localId != -1 && !cursor.isNull(index_localId)) {
      model.localId = cursor.getLong(index_localId);
    } else {
      model.localId = 0;
    }

    int index_serverId = cursor.getColumnIndex("serverId");
    if(index_serverId != -1 && !cursor.isNull(index_serverId)) {
      model.serverId = cursor.getLong(index_serverId);
    } else {
      model.serverId = 0;
    }

    int index_imageUrl = cursor.getColumnIndex("imageUrl");
    if(index_imageUrl != -1 && !cursor.isNull(index_imageUrl)) {
      model.setImageUrl(cursor.getString(index_imageUrl));
    } else {
      model.setImageUrl(null);
    }

    int index_locNames = cursor.getColumnIndex("locNames");
    if(index_locNames != -1 && !cursor.isNull(index_locNames)) {
      model.setLocNames(cursor.getString(index_locNames));
    } else {
      model.setLocNames(null);
    }

    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }

  }

  public final boolean exists(DietCategory model,
      com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    // A model with localId 0 or less has never been given a row id, so it counts as absent without
    // querying; otherwise the rows matching its localId condition are counted.
    return model.localId > 0 && new com.raizlabs.android.dbflow.sql.language.Select(
        com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
        .from(DietCategory.class).where(createPrimaryCondition(model)).count(wrapper) > 0;
  }

  /**
   * Matches only on localId, so two objects with the same serverId but different localId values
   * address different rows.
   */
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup createPrimaryCondition(DietCategory model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    clause.and(DietCategoryProperties.localId.is(model.localId));
    return clause;
  }

  public final DietCategory newModel() {
    return new DietCategory();
  }
}
