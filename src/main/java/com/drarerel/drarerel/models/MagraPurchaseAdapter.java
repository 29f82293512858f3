package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.f.j;

/**
 * Maps Purchase to the MagraPurchase table. The column names here, the statements in c() and d(),
 * and the bind positions must all agree.
 */
public final class MagraPurchaseAdapter extends com.raizlabs.android.dbflow.f.k {
  public MagraPurchaseAdapter(com.raizlabs.android.dbflow.config.c_2 config) {
  }

  @Override
  public final Class<Purchase> a() {
    return Purchase.class;
  }

  @Override
  public final String b() {
    return "`MagraPurchase`";
  }

  /**
   * Stores the given id as localId; longValue() drops any fractional part of a non-integral
   * Number.
   */
  public final void assignLocalId(Purchase model, Number id) {
    model.setLocalId(id.longValue());
  }

  /**
   * Leaves localId out so AUTOINCREMENT picks it. Null strings go in with putNull, so an update
   * clears the column instead of leaving it unchanged.
   */
  public final void toContentValues(ContentValues values, Purchase model) {
    values.put(MagraPurchaseColumns.serverIdColumn.e(), model.getServerId());
    if (model.getPackageName() != null) {
      values.put(MagraPurchaseColumns.packageNameColumn.e(), model.getPackageName());
    } else {
      values.putNull(MagraPurchaseColumns.packageNameColumn.e());
    }
    if (model.getSku() != null) {
      values.put(MagraPurchaseColumns.skuColumn.e(), model.getSku());
    } else {
      values.putNull(MagraPurchaseColumns.skuColumn.e());
    }
    if (model.getToken() != null) {
      values.put(MagraPurchaseColumns.tokenColumn.e(), model.getToken());
    } else {
      values.putNull(MagraPurchaseColumns.tokenColumn.e());
    }
    values.put(MagraPurchaseColumns.dateColumn.e(), model.getDate());
    values.put(MagraPurchaseColumns.stateColumn.e(), model.getState());
    values.put(MagraPurchaseColumns.consumptionColumn.e(), model.getConsumption());
    if (model.getPayload() != null) {
      values.put(MagraPurchaseColumns.payloadColumn.e(), model.getPayload());
    } else {
      values.putNull(MagraPurchaseColumns.payloadColumn.e());
    }
  }

  /**
   * Same as toContentValues, but also carries localId for when the row must be addressed by its
   * key.
   */
  public final void toContentValuesWithId(ContentValues values, Purchase model) {
    values.put(MagraPurchaseColumns.localIdColumn.e(), model.getLocalId());
    toContentValues(values, model);
  }

  /**
   * Binds eight values at start+1 through start+8, in the column order of the insert in c();
   * localId is not bound. A null string takes the one-argument form.
   */
  public final void bindToStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, Purchase model,
      int start) {
    statement.a(start + 1, model.getServerId());
    if (model.getPackageName() != null) {
      statement.a(start + 2, model.getPackageName());
    } else {
      statement.a(start + 2);
    }
    if (model.getSku() != null) {
      statement.a(start + 3, model.getSku());
    } else {
      statement.a(start + 3);
    }
    if (model.getToken() != null) {
      statement.a(start + 4, model.getToken());
    } else {
      statement.a(start + 4);
    }
    statement.a(start + 5, model.getDate());
    statement.a(start + 6, model.getState());
    statement.a(start + 7, model.getConsumption());
    if (model.getPayload() != null) {
      statement.a(start + 8, model.getPayload());
    } else {
      statement.a(start + 8);
    }
  }

  /**
   * sku is UNIQUE, so inserting an existing sku replaces that row. The replacement gets a new
   * localId because localId is not part of the insert.
   */
  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `MagraPurchase`(`serverId`,`packageName`,`sku`,`token`,`date`,`state`,`consumption`,`payload`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String d() {
    return "CREATE TABLE IF NOT EXISTS `MagraPurchase`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`packageName` TEXT,`sku` TEXT UNIQUE,`token` TEXT,`date` INTEGER,`state` INTEGER,`consumption` INTEGER,`payload` TEXT);";
  }

  /**
   * A missing or NULL column reads back as 0 or null, so a stored NULL serverId and a stored 0
   * look the same.
   */
  public final void loadFromCursor(Cursor cursor, Purchase model) {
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

  /**
   * A localId of 0 or less returns false without querying; otherwise it counts the rows matching
   * the localId condition.
   */
  public final boolean exists(Purchase model,
      com.raizlabs.android.dbflow.f.b.h_2 databaseWrapper) {
    return model.getLocalId() > 0 && new com.raizlabs.android.dbflow.e.a.r(com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0]))
        .a(Purchase.class).a(getPrimaryKeyCondition(model)).a(databaseWrapper) > 0;
  }

  public final com.raizlabs.android.dbflow.e.a.g_2 getPrimaryKeyCondition(Purchase model) {
    com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();
    clause.b(MagraPurchaseColumns.localIdColumn.b(model.getLocalId()));
    return clause;
  }

  public final Purchase createModel() {
    return new Purchase();
  }

  @Override
  public com.raizlabs.android.dbflow.e.a.g_2 a(j model) {
    return getPrimaryKeyCondition((Purchase) model);
  }

  @Override
  public void a(ContentValues values, j model) {
    toContentValuesWithId(values, (Purchase) model);
  }

  @Override
  public void a(Cursor cursor, j model) {
    loadFromCursor(cursor, (Purchase) model);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j model, int start) {
    bindToStatement(statement, (Purchase) model, start);
  }

  @Override
  public void a(j model, Number id) {
    assignLocalId((Purchase) model, id);
  }

  @Override
  public boolean a(j model, com.raizlabs.android.dbflow.f.b.h_2 databaseWrapper) {
    return exists((Purchase) model, databaseWrapper);
  }

  @Override
  public j f() {
    return createModel();
  }
}
