package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.f.j;

/**
 * Maps FoodEntry onto the `Track` table. Model accessor names differ from column names: getId is
 * serverId, getDayTime is timeOfDay, getSport is fitnessActivity, getPath is route.
 */
public final class TrackAdapter extends com.raizlabs.android.dbflow.f.k {
    public TrackAdapter(com.raizlabs.android.dbflow.config.c_2 baseDatabaseDefinition) {
    }
    // Untyped entry points of the base adapter, forwarded to the typed methods below
    @Override
    public com.raizlabs.android.dbflow.e.a.g_2 a(j model) {
      return a((FoodEntry) model);
    }
    /**
     * This untyped entry point goes to b, so its ContentValues include localId; the typed
     * a(ContentValues, FoodEntry) leaves it out.
     */
    @Override
    public void a(ContentValues values, j model) {
      b(values, (FoodEntry) model);
    }
    @Override
    public void a(Cursor cursor, j model) {
      a(cursor, (FoodEntry) model);
    }
    @Override
    public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j model, int start) {
      a(statement, (FoodEntry) model, start);
    }
    @Override
    public void a(j model, Number id) {
      a((FoodEntry) model, id);
    }
    @Override
    public boolean a(j model, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
      return a((FoodEntry) model, wrapper);
    }
    /**
     * Each call gives a new, empty FoodEntry from e().
     */
    @Override
    public j f() {
      return e();
    }
    @Override
    public final Class<FoodEntry> a() {
        return FoodEntry.class;
    }
    @Override
    public final String b() {
        return "`Track`";
    }
    /**
     * id must not be null, since longValue is called on it.
     */
    public final void a(FoodEntry model, Number id) {
      model.localId = id.longValue();
    }
    /**
     * Fills every column except localId. Null strings are written as explicit nulls, so an update
     * clears the old value. Booleans are stored as 1 or 0.
     */
    public final void a(ContentValues values, FoodEntry model) {
      values.put(TrackProperties.serverIdProperty.e(), model.getId());
      values.put(TrackProperties.caloriesProperty.e(), model.getCalories());
      values.put(TrackProperties.countProperty.e(), model.getCount());
      values.put(TrackProperties.dateProperty.e(), model.getDate());
      values.put(TrackProperties.timeOfDayProperty.e(), model.getDayTime());
      if (model.getTitle() != null) {
        values.put(TrackProperties.titleProperty.e(), model.getTitle());
      } else {
        values.putNull(TrackProperties.titleProperty.e());
      }
      if (model.getItemData() != null) {
        values.put(TrackProperties.itemDataProperty.e(), model.getItemData());
      } else {
        values.putNull(TrackProperties.itemDataProperty.e());
      }
      if (model.getMeasure() != null) {
        values.put(TrackProperties.measureProperty.e(), model.getMeasure());
      } else {
        values.putNull(TrackProperties.measureProperty.e());
      }
      if (model.getSport() != null) {
        values.put(TrackProperties.fitnessActivityProperty.e(), model.getSport());
      } else {
        values.putNull(TrackProperties.fitnessActivityProperty.e());
      }
      if (model.getPath() != null) {
        values.put(TrackProperties.routeProperty.e(), model.getPath());
      } else {
        values.putNull(TrackProperties.routeProperty.e());
      }
      values.put(TrackProperties.autorecordProperty.e(), model.isAutorecord() ? 1 : 0);
      values.put(TrackProperties.typeProperty.e(), model.getType());
      values.put(TrackProperties.deletedProperty.e(), model.isDeleted() ? 1 : 0);
      values.put(TrackProperties.updatedProperty.e(), model.isUpdated() ? 1 : 0);
    }
    /**
     * Same as a(ContentValues, FoodEntry), with the localId key added first.
     */
    public final void b(ContentValues values, FoodEntry model) {
      values.put(TrackProperties.localIdProperty.e(), model.localId);
      a(values, model);
    }
    /**
     * Slot n + start binds the nth column of the INSERT in c(). With start 0, serverId binds at 1
     * and updated at 14. localId is never bound.
     */
    public final void a(com.raizlabs.android.dbflow.f.b.g_2 statement, FoodEntry model, int start) {
      statement.a(1 + start, model.getId());
      statement.a(2 + start, model.getCalories());
      statement.a(3 + start, model.getCount());
      statement.a(4 + start, model.getDate());
      statement.a(5 + start, model.getDayTime());
      // A null string binds SQL NULL through the one-argument call, so the slot is never left
      // holding an earlier value.
      if (model.getTitle() != null) {
        statement.a(6 + start, model.getTitle());
      } else {
        statement.a(6 + start);
      }
      if (model.getItemData() != null) {
        statement.a(7 + start, model.getItemData());
      } else {
        statement.a(7 + start);
      }
      if (model.getMeasure() != null) {
        statement.a(8 + start, model.getMeasure());
      } else {
        statement.a(8 + start);
      }
      if (model.getSport() != null) {
        statement.a(9 + start, model.getSport());
      } else {
        statement.a(9 + start);
      }
      if (model.getPath() != null) {
        statement.a(10 + start, model.getPath());
      } else {
        statement.a(10 + start);
      }
      statement.a(11 + start, model.isAutorecord() ? 1L : 0L);
      statement.a(12 + start, model.getType());
      statement.a(13 + start, model.isDeleted() ? 1L : 0L);
      statement.a(14 + start, model.isUpdated() ? 1L : 0L);
    }
    @Override
    public final String c() {
      // The column order must match the slot numbers in a(statement, model, start). localId is
      // left out so AUTOINCREMENT assigns it.
      return "INSERT INTO `Track`(`serverId`,`calories`,`count`,`date`,`timeOfDay`,`title`,`itemData`,`measure`,`fitnessActivity`,`route`,`autorecord`,`type`,`deleted`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public final String d() {
      // calories and count are REAL and are read back with getFloat. The boolean flags are INTEGER
      // 0 or 1.
      return "CREATE TABLE IF NOT EXISTS `Track`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`calories` REAL,`count` REAL,`date` INTEGER,`timeOfDay` INTEGER,`title` TEXT,`itemData` TEXT,`measure` TEXT,`fitnessActivity` TEXT,`route` TEXT,`autorecord` INTEGER,`type` INTEGER,`deleted` INTEGER,`updated` INTEGER);";
    }
    /**
     * A column missing from the cursor (index -1) or holding NULL falls back to 0, false or null.
     * Partial projections therefore load without throwing.
     */
    public final void a(Cursor cursor, FoodEntry model) {
      int index_localId = cursor.getColumnIndex("localId");
      if (index_localId != -1 && !cursor.isNull(index_localId)) {
        model.localId = cursor.getLong(index_localId);
      } else {
        // 0 means no row id. a(FoodEntry, wrapper) treats localId <= 0 as not stored.
        model.localId = 0;
      }
      int index_id = cursor.getColumnIndex("serverId");
      if (index_id != -1 && !cursor.isNull(index_id)) {
        model.setId(cursor.getLong(index_id));
      } else {
        model.setId(0);
      }
      int index_calories = cursor.getColumnIndex("calories");
      if (index_calories != -1 && !cursor.isNull(index_calories)) {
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
        // Only a stored 1 reads as true. Any other number, 2 for example, reads as false.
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
        model.setDeleted(cursor.getInt(index_deleted) == 1);
      } else {
        model.setDeleted(false);
      }
      int index_updated = cursor.getColumnIndex("updated");
      if (index_updated != -1 && !cursor.isNull(index_updated)) {
        model.setUpdated(cursor.getInt(index_updated) == 1);
      } else {
        model.setUpdated(false);
      }
    }
    /**
     * When localId <= 0 this returns false without touching the database. Otherwise it is true
     * only when the query restricted by the localId condition, run on wrapper, yields more than
     * zero.
     */
    public final boolean a(FoodEntry model, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
      return model.localId > 0 && new com.raizlabs.android.dbflow.e.a.r(com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0]))
      .a(FoodEntry.class).a(a(model)).a(wrapper) > 0;
    }
    /**
     * Identifies a row by localId alone. serverId plays no part in matching.
     */
    public final com.raizlabs.android.dbflow.e.a.g_2 a(FoodEntry model) {
      com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();clause.b(TrackProperties.localIdProperty.b(model.localId));
      return clause;
    }
    public final FoodEntry e() {
      return new FoodEntry();
    }
}
