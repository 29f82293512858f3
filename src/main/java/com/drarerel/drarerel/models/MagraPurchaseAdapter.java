/*
 * Maps Purchase objects to and from rows of the MagraPurchase SQLite table for DBFlow. Writes go
 * through toContentValues or bindToStatement, and reads go through loadFromCursor. The Model-typed
 * overrides at the bottom cast their argument and delegate to the Purchase-typed methods, so
 * passing any other model type throws ClassCastException. localId is an autoincrement key that the
 * database assigns; after an insert, DBFlow passes the new id to updateAutoIncrement, which stores
 * it on the model. exists and getPrimaryKeyCondition both match rows on that id.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * Maps Purchase to the MagraPurchase table. The column names here, the statements in getInsertStatementQuery() and getCreationQuery(),
 * and the bind positions must all agree.
 */
public final class MagraPurchaseAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
  public MagraPurchaseAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder config) {
  }

  @Override
  public final Class<Purchase> getModelClass() {
    return Purchase.class;
  }

  @Override
  public final String getTableName() {
    return "`MagraPurchase`";
  }

  public final void assignLocalId(Purchase model, Number id) {
    model.setLocalId(id.longValue());
  }

  /**
   * Leaves localId out so the database's AUTOINCREMENT can pick it. A null string is written as
   * SQL NULL explicitly rather than omitted, so an update clears the stored value. serverId, date,
   * state and consumption are primitives and are always written.
   */
  public final void toContentValues(ContentValues values, Purchase model) {
    values.put(MagraPurchaseColumns.serverIdColumn.getCursorKey(), model.getServerId());
    if (model.getPackageName() != null) {
      values.put(MagraPurchaseColumns.packageNameColumn.getCursorKey(), model.getPackageName());
    } else {
      values.putNull(MagraPurchaseColumns.packageNameColumn.getCursorKey());
    }
    if (model.getSku() != null) {
      values.put(MagraPurchaseColumns.skuColumn.getCursorKey(), model.getSku());
    } else {
      values.putNull(MagraPurchaseColumns.skuColumn.getCursorKey());
    }
    if (model.getToken() != null) {
      values.put(MagraPurchaseColumns.tokenColumn.getCursorKey(), model.getToken());
    } else {
      values.putNull(MagraPurchaseColumns.tokenColumn.getCursorKey());
    }
    values.put(MagraPurchaseColumns.dateColumn.getCursorKey(), model.getDate());
    values.put(MagraPurchaseColumns.stateColumn.getCursorKey(), model.getState());
    values.put(MagraPurchaseColumns.consumptionColumn.getCursorKey(), model.getConsumption());
    if (model.getPayload() != null) {
      values.put(MagraPurchaseColumns.payloadColumn.getCursorKey(), model.getPayload());
    } else {
      values.putNull(MagraPurchaseColumns.payloadColumn.getCursorKey());
    }
  }

  /**
   * Puts localId first and then the other columns; bindToContentValues uses this, so content-value
   * writes carry the key while insert statements do not.
   */
  public final void toContentValuesWithId(ContentValues values, Purchase model) {
    values.put(MagraPurchaseColumns.localIdColumn.getCursorKey(), model.getLocalId());
    toContentValues(values, model);
  }

  /**
   * Binds eight values at start+1 through start+8, in the column order of the insert in getInsertStatementQuery();
   * localId is not bound. A null string takes the one-argument form.
   */
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Purchase model,
      int start) {
    // With start 0, serverId goes to placeholder 1 and payload to placeholder 8, matching the
    // eight ? marks of the insert in order.
    statement.bindLong(start + 1, model.getServerId());
    if (model.getPackageName() != null) {
      statement.bindString(start + 2, model.getPackageName());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getSku() != null) {
      statement.bindString(start + 3, model.getSku());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getToken() != null) {
      statement.bindString(start + 4, model.getToken());
    } else {
      statement.bindNull(start + 4);
    }
    statement.bindLong(start + 5, model.getDate());
    statement.bindLong(start + 6, model.getState());
    statement.bindLong(start + 7, model.getConsumption());
    if (model.getPayload() != null) {
      statement.bindString(start + 8, model.getPayload());
    } else {
      statement.bindNull(start + 8);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // OR REPLACE together with the UNIQUE sku column means that inserting a purchase whose sku is
    // already stored deletes that row and inserts a new one instead of failing, and the new row
    // gets a fresh localId.
    return "INSERT OR REPLACE INTO `MagraPurchase`(`serverId`,`packageName`,`sku`,`token`,`date`,`state`,`consumption`,`payload`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // localId is both the row key and the value that exists() checks; sku is the only column with
    // a uniqueness rule, which is what the OR REPLACE insert reacts to.
    return "CREATE TABLE IF NOT EXISTS `MagraPurchase`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`packageName` TEXT,`sku` TEXT UNIQUE,`token` TEXT,`date` INTEGER,`state` INTEGER,`consumption` INTEGER,`payload` TEXT);";
  }

  public final void loadFromCursor(Cursor cursor, Purchase model) {
    // A column missing from the cursor (index -1) or holding NULL resets the field to 0 or null,
    // so even a partial projection overwrites every field of the model.
    int index_localId = cursor.getColumnIndex("localId");
    if (index_localId != -1 && !cursor.isNull(index_localId)) {
      model.setLocalId(cursor.getLong(index_localId));
    } else {
      model.setLocalId(0);
    }
    int index_serverId = cursor.getColumnIndex("serverId");
    if (index_serverId != -1 && !cursor.isNull(index_serverId)) {
      model.setServerId(cursor.getLong(index_serverId));
    } else {
      model.setServerId(0);
    }
    int index_packageName = cursor.getColumnIndex("packageName");
    if (index_packageName != -1 && !cursor.isNull(index_packageName)) {
      model.setPackageName(cursor.getString(index_packageName));
    } else {
      model.setPackageName(null);
    }
    int index_sku = cursor.getColumnIndex("sku");
    if (index_sku != -1 && !cursor.isNull(index_sku)) {
      model.setSku(cursor.getString(index_sku));
    } else {
      model.setSku(null);
    }
    int index_token = cursor.getColumnIndex("token");
    if (index_token != -1 && !cursor.isNull(index_token)) {
      model.setToken(cursor.getString(index_token));
    } else {
      model.setToken(null);
    }
    int index_date = cursor.getColumnIndex("date");
    if (index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(cursor.getLong(index_date));
    } else {
      model.setDate(0);
    }
    int index_state = cursor.getColumnIndex("state");
    if (index_state != -1 && !cursor.isNull(index_state)) {
      model.setState(cursor.getInt(index_state));
    } else {
      model.setState(0);
    }
    int index_consumption = cursor.getColumnIndex("consumption");
    if (index_consumption != -1 && !cursor.isNull(index_consumption)) {
      model.setConsumption(cursor.getInt(index_consumption));
    } else {
      model.setConsumption(0);
    }
    int index_payload = cursor.getColumnIndex("payload");
    if (index_payload != -1 && !cursor.isNull(index_payload)) {
      model.setPayload(cursor.getString(index_payload));
    } else {
      model.setPayload(null);
    }
  }

  public final boolean exists(Purchase model,
      com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    // A model with a localId of 0 or below is reported absent without a query; otherwise it counts
    // the rows whose localId matches.
    return model.getLocalId() > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
        .from(Purchase.class).where(getPrimaryKeyCondition(model)).count(databaseWrapper) > 0;
  }

  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryKeyCondition(Purchase model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    clause.and(MagraPurchaseColumns.localIdColumn.is(model.getLocalId()));
    return clause;
  }

  public final Purchase createModel() {
    return new Purchase();
  }

  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
    return getPrimaryKeyCondition((Purchase) model);
  }

  @Override
  public void bindToContentValues(ContentValues values, Model model) {
    toContentValuesWithId(values, (Purchase) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, Model model) {
    loadFromCursor(cursor, (Purchase) model);
  }

  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
    bindToStatement(statement, (Purchase) model, start);
  }

  @Override
  public void updateAutoIncrement(Model model, Number id) {
    // Receives the row id after an insert; assignLocalId narrows it with longValue.
    assignLocalId((Purchase) model, id);
  }

  @Override
  public boolean exists(Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    return exists((Purchase) model, databaseWrapper);
  }

  @Override
  public Model newInstance() {
    return createModel();
  }
}
