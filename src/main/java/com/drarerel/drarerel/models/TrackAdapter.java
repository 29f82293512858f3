/*
 * Maps FoodEntry objects to and from rows of the SQLite table `Track` for DBFlow. Writes go
 * through bindToInsertValues or bindToInsertStatement and reads through loadFromCursor. Rows are
 * identified by the autoincrement localId, through getPrimaryConditionClause and exists. Column
 * keys come from the TrackProperties constants, and the column order of getInsertStatementQuery
 * must stay in step with the slot numbers in bindToInsertStatement and the columns in
 * getCreationQuery. Several columns carry names unlike their accessors: serverId holds getId,
 * timeOfDay getDayTime, fitnessActivity getSport, route getPath, deleted isSynced and updated
 * isDirty.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * The Model overloads cast to FoodEntry before forwarding, so handing this adapter any other Model
 * type throws ClassCastException.
 */
public final class TrackAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
    public TrackAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder baseDatabaseDefinition) {
    }
    // Untyped entry points of the base adapter, forwarded to the typed methods below
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
      return getPrimaryConditionClause((FoodEntry) model);
    }
    /**
     * This untyped entry point goes to the typed bindToContentValues, so its ContentValues include
     * localId; the typed bindToInsertValues leaves it out.
     */
    @Override
    public void bindToContentValues(ContentValues values, Model model) {
      bindToContentValues(values, (FoodEntry) model);
    }
    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
      loadFromCursor(cursor, (FoodEntry) model);
    }
    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
      bindToInsertStatement(statement, (FoodEntry) model, start);
    }
    @Override
    public void updateAutoIncrement(Model model, Number id) {
      updateAutoIncrement((FoodEntry) model, id);
    }
    @Override
    public boolean exists(Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
      return exists((FoodEntry) model, wrapper);
    }
    /**
     * Each call gives a new, empty FoodEntry from newFoodEntry().
     */
    @Override
    public Model newInstance() {
      return newFoodEntry();
    }
    @Override
    public final Class<FoodEntry> getModelClass() {
        return FoodEntry.class;
    }
    @Override
    public final String getTableName() {
        // The backtick quoting matches the table name used in getCreationQuery and
        // getInsertStatementQuery.
        return "`Track`";
    }
    /**
     * Stores the given number as localId, the key that getInsertStatementQuery leaves for
     * AUTOINCREMENT to fill; longValue drops any fractional part.
     */
    public final void updateAutoIncrement(FoodEntry model, Number id) {
      model.localId = id.longValue();
    }
    /**
     * Fills every column except localId, so an insert with these values lets the database choose
     * the key. Each key comes from a TrackProperties constant through getCursorKey.
     */
    public final void bindToInsertValues(ContentValues values, FoodEntry model) {
      values.put(TrackProperties.serverIdProperty.getCursorKey(), model.getId());
      values.put(TrackProperties.caloriesProperty.getCursorKey(), model.getCalories());
      values.put(TrackProperties.countProperty.getCursorKey(), model.getCount());
      values.put(TrackProperties.dateProperty.getCursorKey(), model.getDate());
      values.put(TrackProperties.timeOfDayProperty.getCursorKey(), model.getDayTime());
      // A null string still gets its key, holding SQL NULL through putNull, so every column
      // appears in the values.
      if (model.getTitle() != null) {
        values.put(TrackProperties.titleProperty.getCursorKey(), model.getTitle());
      } else {
        values.putNull(TrackProperties.titleProperty.getCursorKey());
      }
      if (model.getItemData() != null) {
        values.put(TrackProperties.itemDataProperty.getCursorKey(), model.getItemData());
      } else {
        values.putNull(TrackProperties.itemDataProperty.getCursorKey());
      }
      if (model.getMeasure() != null) {
        values.put(TrackProperties.measureProperty.getCursorKey(), model.getMeasure());
      } else {
        values.putNull(TrackProperties.measureProperty.getCursorKey());
      }
      if (model.getSport() != null) {
        values.put(TrackProperties.fitnessActivityProperty.getCursorKey(), model.getSport());
      } else {
        values.putNull(TrackProperties.fitnessActivityProperty.getCursorKey());
      }
      if (model.getPath() != null) {
        values.put(TrackProperties.routeProperty.getCursorKey(), model.getPath());
      } else {
        values.putNull(TrackProperties.routeProperty.getCursorKey());
      }
      // Booleans go in as 1 or 0, which is what the == 1 test in loadFromCursor expects when
      // reading them back.
      values.put(TrackProperties.autorecordProperty.getCursorKey(), model.isAutorecord() ? 1 : 0);
      values.put(TrackProperties.typeProperty.getCursorKey(), model.getType());
      // The deleted column stores isSynced and the updated column stores isDirty; loadFromCursor
      // reads them back into setSynced and setDirty.
      values.put(TrackProperties.deletedProperty.getCursorKey(), model.isSynced() ? 1 : 0);
      values.put(TrackProperties.updatedProperty.getCursorKey(), model.isDirty() ? 1 : 0);
    }
    /**
     * Same as bindToInsertValues, with the localId key added first.
     */
    public final void bindToContentValues(ContentValues values, FoodEntry model) {
      values.put(TrackProperties.localIdProperty.getCursorKey(), model.localId);
      bindToInsertValues(values, model);
    }
    /**
     * Slot n + start binds the nth column of the INSERT in getInsertStatementQuery(). With start 0, serverId binds at 1
     * and updated at 14. localId is never bound.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, FoodEntry model, int start) {
      // Slot 1 + start is the serverId column, filled from getId.
      statement.bindLong(1 + start, model.getId());
      statement.bindDouble(2 + start, model.getCalories());
      statement.bindDouble(3 + start, model.getCount());
      statement.bindLong(4 + start, model.getDate());
      statement.bindLong(5 + start, model.getDayTime());
      // A null string binds SQL NULL rather than being skipped, so the slot numbers after it never
      // shift.
      if (model.getTitle() != null) {
        statement.bindString(6 + start, model.getTitle());
      } else {
        statement.bindNull(6 + start);
      }
      if (model.getItemData() != null) {
        statement.bindString(7 + start, model.getItemData());
      } else {
        statement.bindNull(7 + start);
      }
      if (model.getMeasure() != null) {
        statement.bindString(8 + start, model.getMeasure());
      } else {
        statement.bindNull(8 + start);
      }
      if (model.getSport() != null) {
        statement.bindString(9 + start, model.getSport());
      } else {
        statement.bindNull(9 + start);
      }
      if (model.getPath() != null) {
        statement.bindString(10 + start, model.getPath());
      } else {
        statement.bindNull(10 + start);
      }
      // Stored as 1L or 0L; with start 0, a model whose isAutorecord is true binds 1 at slot 11.
      statement.bindLong(11 + start, model.isAutorecord() ? 1L : 0L);
      statement.bindLong(12 + start, model.getType());
      statement.bindLong(13 + start, model.isSynced() ? 1L : 0L);
      statement.bindLong(14 + start, model.isDirty() ? 1L : 0L);
    }
    @Override
    public final String getInsertStatementQuery() {
      // The column order must match the slot numbers in bindToInsertStatement. localId is
      // left out so AUTOINCREMENT assigns it.
      return "INSERT INTO `Track`(`serverId`,`calories`,`count`,`date`,`timeOfDay`,`title`,`itemData`,`measure`,`fitnessActivity`,`route`,`autorecord`,`type`,`deleted`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public final String getCreationQuery() {
      // IF NOT EXISTS leaves an existing table and its rows alone when this runs again. The
      // fifteen columns are localId plus the fourteen named in the insert query.
      return "CREATE TABLE IF NOT EXISTS `Track`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`calories` REAL,`count` REAL,`date` INTEGER,`timeOfDay` INTEGER,`title` TEXT,`itemData` TEXT,`measure` TEXT,`fitnessActivity` TEXT,`route` TEXT,`autorecord` INTEGER,`type` INTEGER,`deleted` INTEGER,`updated` INTEGER);";
    }
    /**
     * Looks each column up by name, so a cursor that lacks a column, or holds NULL in it, gives
     * that field its default: 0 for numbers, null for strings and false for booleans. Every field
     * is written on each call, so values left on a reused model are replaced.
     */
    public final void loadFromCursor(Cursor cursor, FoodEntry model) {
      int index_localId = cursor.getColumnIndex("localId");
      if (index_localId != -1 && !cursor.isNull(index_localId)) {
        model.localId = cursor.getLong(index_localId);
      } else {
        // 0 means no row id. exists(FoodEntry, wrapper) treats localId <= 0 as not stored.
        model.localId = 0;
      }
      // The serverId column is read into setId, the counterpart of getId in the binders.
      int index_id = cursor.getColumnIndex("serverId");
      if (index_id != -1 && !cursor.isNull(index_id)) {
        model.setId(cursor.getLong(index_id));
      } else {
        model.setId(0);
      }
      int index_calories = cursor.getColumnIndex("calories");
      if (index_calories != -1 && !cursor.isNull(index_calories)) {
        // The REAL column is read back with getFloat, while bindToInsertStatement writes it with
        // bindDouble.
        model.setCalories(cursor.getFloat(index_calories));
      } else {
        model.setCalories(0);
      }
      int index_count = cursor.getColumnIndex("count");
      if (index_count != -1 && !cursor.isNull(index_count)) {
        model.setCount(cursor.getFloat(index_count));
      } else {
        model.setCount(0);
      }
      int index_date = cursor.getColumnIndex("date");
      if (index_date != -1 && !cursor.isNull(index_date)) {
        model.setDate(cursor.getLong(index_date));
      } else {
        model.setDate(0);
      }
      // The timeOfDay column is read with getInt into setDayTime, while bindToInsertStatement
      // binds getDayTime with bindLong.
      int index_dayTime = cursor.getColumnIndex("timeOfDay");
      if (index_dayTime != -1 && !cursor.isNull(index_dayTime)) {
        model.setDayTime(cursor.getInt(index_dayTime));
      } else {
        model.setDayTime(0);
      }
      int index_title = cursor.getColumnIndex("title");
      if (index_title != -1 && !cursor.isNull(index_title)) {
        model.setTitle(cursor.getString(index_title));
      } else {
        model.setTitle(null);
      }
      int index_itemData = cursor.getColumnIndex("itemData");
      if (index_itemData != -1 && !cursor.isNull(index_itemData)) {
        model.setItemData(cursor.getString(index_itemData));
      } else {
        model.setItemData(null);
      }
      int index_measure = cursor.getColumnIndex("measure");
      if (index_measure != -1 && !cursor.isNull(index_measure)) {
        model.setMeasure(cursor.getString(index_measure));
      } else {
        model.setMeasure(null);
      }
      int index_sport = cursor.getColumnIndex("fitnessActivity");
      if (index_sport != -1 && !cursor.isNull(index_sport)) {
        model.setSport(cursor.getString(index_sport));
      } else {
        model.setSport(null);
      }
      int index_path = cursor.getColumnIndex("route");
      if (index_path != -1 && !cursor.isNull(index_path)) {
        model.setPath(cursor.getString(index_path));
      } else {
        model.setPath(null);
      }
      int index_autorecord = cursor.getColumnIndex("autorecord");
      if (index_autorecord != -1 && !cursor.isNull(index_autorecord)) {
        // Only 1 means true: a stored 1 gives true, while 0 or any other number, such as 2, gives
        // false.
        model.setAutorecord(cursor.getInt(index_autorecord) == 1);
      } else {
        model.setAutorecord(false);
      }
      int index_type = cursor.getColumnIndex("type");
      if (index_type != -1 && !cursor.isNull(index_type)) {
        model.setType(cursor.getInt(index_type));
      } else {
        model.setType(0);
      }
      int index_deleted = cursor.getColumnIndex("deleted");
      if (index_deleted != -1 && !cursor.isNull(index_deleted)) {
        model.setSynced(cursor.getInt(index_deleted) == 1);
      } else {
        model.setSynced(false);
      }
      int index_updated = cursor.getColumnIndex("updated");
      if (index_updated != -1 && !cursor.isNull(index_updated)) {
        model.setDirty(cursor.getInt(index_updated) == 1);
      } else {
        model.setDirty(false);
      }
    }
    /**
     * Skips the database when localId is 0 or less, as for an entry never saved or loaded;
     * otherwise counts rows whose localId matches and reports true when at least one does.
     */
    public final boolean exists(FoodEntry model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
      return model.localId > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
      .from(FoodEntry.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(FoodEntry model) {
      // Matches on localId alone; serverId plays no part in identifying a row.
      com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();clause.and(TrackProperties.localIdProperty.is(model.localId));
      return clause;
    }
    public final FoodEntry newFoodEntry() {
      return new FoodEntry();
    }
}
