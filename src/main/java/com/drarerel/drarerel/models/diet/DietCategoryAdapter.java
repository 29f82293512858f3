package com.drarerel.drarerel.models.diet;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Table mapping for DietCategory. Each untyped override casts the model to DietCategory and
 * delegates, so passing any other model type throws ClassCastException.
 */
public final class DietCategoryAdapter extends com.raizlabs.android.dbflow.f.k {
  @Override
  public com.raizlabs.android.dbflow.e.a.g_2 a(com.raizlabs.android.dbflow.f.j model) {
    return createPrimaryCondition((DietCategory) model);
  }

  @Override
  public void a(ContentValues contentValues, com.raizlabs.android.dbflow.f.j model) {
    bindToInsertValues(contentValues, (DietCategory) model);
  }

  @Override
  public void a(Cursor cursor, com.raizlabs.android.dbflow.f.j model) {
    loadFromCursor(cursor, (DietCategory) model);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.b.g_2 sqLiteStatement, com.raizlabs.android.dbflow.f.j model,
      int start) {
    bindToInsertStatement(sqLiteStatement, (DietCategory) model, start);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.j model, Number id) {
    setAutoIncrementId((DietCategory) model, id);
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.f.j model, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
    return exists((DietCategory) model, wrapper);
  }

  @Override
  public com.raizlabs.android.dbflow.f.j f() {
    return newModel();
  }

  /**
   * The databaseDefinition argument is not used.
   */
  public DietCategoryAdapter(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
  }

  @Override
  public final Class<DietCategory> a() {
    return DietCategory.class;
  }

  @Override
  public final String b() {
    return "`DietCategory`";
  }

  /**
   * Stores the generated key in localId.
   */
  public final void setAutoIncrementId(DietCategory model, Number id) {
    model.localId = id.longValue();
  }

  /**
   * Writes every column except localId; a null string becomes an explicit SQL NULL.
   */
  public final void bindToValues(ContentValues contentValues,
      DietCategory model) {
    contentValues.put(DietCategoryProperties.serverId.e(), model.serverId);
    if (model.getImageUrl() != null) {
      contentValues.put(DietCategoryProperties.imageUrl.e(), model.getImageUrl());
    } else {
      contentValues.putNull(DietCategoryProperties.imageUrl.e());
    }

    if (model.getLocNames() != null) {
      contentValues.put(DietCategoryProperties.locNames.e(), model.getLocNames());
    } else {
      contentValues.putNull(DietCategoryProperties.locNames.e());
    }

    if (model.getName() != null) {
      contentValues.put(DietCategoryProperties.name.e(), model.getName());
    } else {
      contentValues.putNull(DietCategoryProperties.name.e());
    }

  }

  /**
   * Adds localId ahead of the other columns.
   */
  public final void bindToInsertValues(ContentValues contentValues, DietCategory model) {
    contentValues.put(DietCategoryProperties.localId.e(), model.localId);
    bindToValues(contentValues, model);
  }

  /**
   * Positions start+1 to start+4 must follow the column order of the INSERT text: serverId,
   * imageUrl, locNames, name. localId is not bound, so the table assigns it.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.b.g_2 sqLiteStatement,
      DietCategory model, int start) {
    sqLiteStatement.a(start + 1, model.serverId);
    if (model.getImageUrl() != null) {
      sqLiteStatement.a(start + 2, model.getImageUrl());
    } else {
      sqLiteStatement.a(start + 2);
    }

    if (model.getLocNames() != null) {
      sqLiteStatement.a(start + 3, model.getLocNames());
    } else {
      sqLiteStatement.a(start + 3);
    }

    if (model.getName() != null) {
      sqLiteStatement.a(start + 4, model.getName());
    } else {
      sqLiteStatement.a(start + 4);
    }
  }

  @Override
  public final String c() {
    // Because serverId is UNIQUE, inserting a category whose serverId already exists replaces the
    // old row, and the new row gets a new localId.
    return "INSERT OR REPLACE INTO `DietCategory`(`serverId`,`imageUrl`,`locNames`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String d() {
    // Column names here must match those in DietCategoryProperties and in loadFromCursor.
    return "CREATE TABLE IF NOT EXISTS `DietCategory`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`imageUrl` TEXT,`locNames` TEXT,`name` TEXT);";
  }

  /**
   * A column absent from the cursor (index -1) or holding NULL leaves 0 or null on the model, so
   * partial projections still load.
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
      com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
    // A localId of 0 or less counts as absent without running any query.
    return model.localId > 0 && new com.raizlabs.android.dbflow.e.a.r(
        com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0]))
        .a(DietCategory.class).a(createPrimaryCondition(model)).a(wrapper) > 0;
  }

  /**
   * Matches on localId only; serverId plays no part in this condition.
   */
  public final com.raizlabs.android.dbflow.e.a.g_2 createPrimaryCondition(DietCategory model) {
    com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();
    clause.b(DietCategoryProperties.localId.b(model.localId));
    return clause;
  }

  public final DietCategory newModel() {
    return new DietCategory();
  }
}
