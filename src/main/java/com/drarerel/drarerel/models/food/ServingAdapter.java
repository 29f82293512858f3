/*
 * Maps NutritionFacts objects to and from rows of the Serving table for the DBFlow runtime. The
 * untyped Model overrides at the top cast and forward to typed methods further down, so each
 * database operation runs through one typed path. toContentValues and bindToStatement write a
 * model's fields, loadFromCursor reads them back, and exists and getPrimaryCondition find a row by
 * its id. Column names come from ServingProperties in the ContentValues writer and from string
 * literals in the SQL text and cursor lookups, so all of them must agree. The id column is left
 * out of the INSERT text, so SQLite assigns it, and updateAutoIncrement then stores that key on
 * the model through setId.
 */
package com.drarerel.drarerel.models.food;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

/** Represents a generated adapter class for the supplied model. */
public final class ServingAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
  /** the table name with escapes */
  public static final String TABLE_NAME = "`" + "Serving" + "`";

  /**
   * Each untyped override below casts the model to NutritionFacts, so passing any other model type
   * throws ClassCastException.
   */
  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
    return getPrimaryCondition((NutritionFacts) model);
  }

  @Override
  public void bindToContentValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
    // Uses the variant that also writes id, so the values carry the model's current primary key,
    // including 0 for a model that has none yet.
    toContentValuesWithId(values, (NutritionFacts) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
    // Resolves to the typed overload below because the argument is cast to NutritionFacts; without
    // the cast this call would recurse into itself.
    loadFromCursor(cursor, (NutritionFacts) model);
  }

  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
    // The start offset is added to every placeholder position, so with start 0 the 25 bind calls
    // fill placeholders 1 through 25 of the INSERT text.
    bindToStatement(statement, (NutritionFacts) model, start);
  }

  @Override
  public void updateAutoIncrement(com.raizlabs.android.dbflow.structure.Model model, Number id) {
    // Receives the key generated for the row just inserted; setId narrows it to a long.
    setId((NutritionFacts) model, id);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    return exists((NutritionFacts) model, wrapper);
  }

  public ServingAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<NutritionFacts> getModelClass() {
    // The model type is NutritionFacts even though the table is named Serving; exists also builds
    // its query from NutritionFacts.class.
    return NutritionFacts.class;
  }

  @Override
  public final String getTableName() {
    return TABLE_NAME;
  }

  public final void setId(NutritionFacts model, Number id) {
    // Narrows any Number to a long, so an Integer 7 or a Long 7 both set id to 7; a null id throws
    // NullPointerException.
    model.id = id.longValue();
  }

  /**
   * Writes the 24 serving and nutrient columns plus foodId but not id; toContentValuesWithId puts
   * id first and then calls this.
   */
  public final void toContentValues(ContentValues values, NutritionFacts model) {
    values.put(ServingProperties.polyFat.getCursorKey(), model.polyFat);
    // A null servingType is written as an explicit SQL NULL through putNull instead of being
    // passed to put.
    if (model.servingType != null) {
      values.put(ServingProperties.servingType.getCursorKey(), model.servingType);
    } else {
      values.putNull(ServingProperties.servingType.getCursorKey());
    }
    values.put(ServingProperties.potassium.getCursorKey(), model.potassium);
    values.put(ServingProperties.caloriesPercentProtein.getCursorKey(), model.caloriesPercentProtein);
    values.put(ServingProperties.sodium.getCursorKey(), model.sodium);
    values.put(ServingProperties.calciumPercent.getCursorKey(), model.calciumPercent);
    values.put(ServingProperties.caloriesPercentCarb.getCursorKey(), model.caloriesPercentCarb);
    values.put(ServingProperties.calories.getCursorKey(), model.calories);
    values.put(ServingProperties.carbohydrates.getCursorKey(), model.carbohydrates);
    values.put(ServingProperties.transFat.getCursorKey(), model.transFat);
    values.put(ServingProperties.caloriesPercentFat.getCursorKey(), model.caloriesPercentFat);
    values.put(ServingProperties.fat.getCursorKey(), model.fat);
    values.put(ServingProperties.monoFat.getCursorKey(), model.monoFat);
    values.put(ServingProperties.sugar.getCursorKey(), model.sugar);
    values.put(ServingProperties.fiber.getCursorKey(), model.fiber);
    values.put(ServingProperties.saturatedFat.getCursorKey(), model.saturatedFat);
    values.put(ServingProperties.caloriesFromFat.getCursorKey(), model.caloriesFromFat);
    values.put(ServingProperties.kilojoules.getCursorKey(), model.kilojoules);
    values.put(ServingProperties.ironPercent.getCursorKey(), model.ironPercent);
    values.put(ServingProperties.vitaminCPercent.getCursorKey(), model.vitaminCPercent);
    values.put(ServingProperties.protein.getCursorKey(), model.protein);
    values.put(ServingProperties.vitaminAPercent.getCursorKey(), model.vitaminAPercent);
    values.put(ServingProperties.servingSize.getCursorKey(), model.servingSize);
    values.put(ServingProperties.cholesterol.getCursorKey(), model.cholesterol);
    // The foreign key comes from the food's "id" value: no food at all, or a food with no id, both
    // store NULL in foodId and leave the row unlinked.
    if ((model.food != null)) {
      if (model.food.getLongValue("id") != null) {
        values.put(ServingProperties.foodId.getCursorKey(), model.food.getLongValue("id"));
      } else {
        values.putNull(ServingProperties.foodId.getCursorKey());
      }
    } else {
      // This branch uses a literal key while the one above uses
      // ServingProperties.foodId.getCursorKey(), so both fill the same column only while the two
      // name the same column.
      values.putNull("`foodId`");
    }

  }

  /**
   * The id is written as it stands, so a model that still has id 0 puts 0 in the id column.
   */
  public final void toContentValuesWithId(ContentValues values, NutritionFacts model) {
    values.put(ServingProperties.id.getCursorKey(), model.id);
    toContentValues(values, model);
  }

  /**
   * Positions must follow the column order of the INSERT text from getInsertStatementQuery(), polyFat at start+1 through
   * foodId at start+25. With start 0, servingType goes to 2 and cholesterol to 24. Reordering one
   * list without the other puts values in the wrong columns.
   */
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, NutritionFacts model, int start) {
    statement.bindDouble(start + 1, model.polyFat);
    // A null servingType binds NULL at position start+2 instead of calling bindString.
    if (model.servingType != null) {
      statement.bindString(start + 1 + 1, model.servingType);
    } else {
      statement.bindNull(start + 1 + 1);
    }
    statement.bindDouble(start + 1 + 1 + 1, model.potassium);
    statement.bindDouble(start + 1 + 1 + 1 + 1, model.caloriesPercentProtein);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1, model.sodium);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1, model.calciumPercent);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.caloriesPercentCarb);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.calories);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.carbohydrates);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.transFat);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.caloriesPercentFat);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.fat);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.monoFat);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.sugar);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.fiber);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.saturatedFat);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.caloriesFromFat);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.kilojoules);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.ironPercent);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.vitaminCPercent);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.protein);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.vitaminAPercent);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.servingSize);
    statement.bindDouble(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.cholesterol);
    // The foodId at position start+25 follows the same rules as toContentValues: a missing food or
    // a food without an id both bind NULL.
    if (model.food != null) {
      if (model.food.getLongValue("id") != null) {
        statement.bindLong(start + 25, model.food.getLongValue("id").longValue());
      } else {
        statement.bindNull(start + 25);
      }
    } else {
      statement.bindNull(start + 25);
    }

  }

  @Override
  public final String getInsertStatementQuery() {
    // Names here use the SQL spellings such as serving_type and saturated_fat, not the Java field
    // names; a new column needs a name here, a ? placeholder and a bind call at the matching
    // position.
    return "INSERT INTO " + TABLE_NAME + "(`polyFat`,`serving_type`,`potassium`,`caloriesPercentProtein`,`sodium`,`calcium_percent`,`caloriesPercentCarb`,`calories`,`carbohydrates`,`transFat`,`caloriesPercentFat`,`fat`,`monoFat`,`sugar`,`fiber`,`saturated_fat`,`calories_from_fat`,`kilojoules`,`ironPercent`,`vitaminCPercent`,`protein`,`vitaminAPercent`,`serving_size`,`cholesterol`,`foodId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
      // IF NOT EXISTS turns a second run into a no-op, so an existing table keeps its columns even
      // if this text changes. The foreign key points at Food's id with NO ACTION on update and
      // delete, so removing a Food row neither deletes its servings nor clears their foodId.
      return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`polyFat` REAL,`serving_type` TEXT,`potassium` REAL,`caloriesPercentProtein` REAL,`sodium` REAL,`calcium_percent` REAL,`caloriesPercentCarb` REAL,`calories` REAL,`carbohydrates` REAL,`transFat` REAL,`caloriesPercentFat` REAL,`fat` REAL,`monoFat` REAL,`sugar` REAL,`fiber` REAL,`saturated_fat` REAL,`calories_from_fat` REAL,`kilojoules` REAL,`ironPercent` REAL,`vitaminCPercent` REAL,`protein` REAL,`vitaminAPercent` REAL,`serving_size` REAL,`cholesterol` REAL,`foodId` INTEGER, FOREIGN KEY(`foodId`) REFERENCES " + FlowManager.getTableName(Food.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);" ;
  }

  /**
   * Each column is looked up by name, so the cursor may come from any projection. A column that is
   * absent (index -1) or NULL resets the field to 0, or to null for servingType, instead of
   * keeping the model's previous value. For example, a cursor holding only id and calories leaves
   * every other number at 0.
   */
  public final void loadFromCursor(Cursor cursor, NutritionFacts model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      // A missing or NULL id loads as 0, which exists then treats as not stored.
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }
    int index_polyFat = cursor.getColumnIndex("polyFat");
    if (index_polyFat != -1 && !cursor.isNull(index_polyFat)) {
      // REAL columns are read with getFloat, so a stored double is narrowed to float precision on
      // load.
      model.polyFat = cursor.getFloat(index_polyFat);
    } else {
      model.polyFat = 0;
    }
    int index_servingType = cursor.getColumnIndex("serving_type");
    if (index_servingType != -1 && !cursor.isNull(index_servingType)) {
      // Unlike the numeric fields, servingType falls back to null rather than 0 when its column is
      // absent or NULL.
      model.servingType = cursor.getString(index_servingType);
    } else {
      model.servingType = null;
    }
    int index_potassium = cursor.getColumnIndex("potassium");
    if (index_potassium != -1 && !cursor.isNull(index_potassium)) {
      model.potassium = cursor.getFloat(index_potassium);
    } else {
      model.potassium = 0;
    }
    int index_caloriesPercentProtein = cursor.getColumnIndex("caloriesPercentProtein");
    if (index_caloriesPercentProtein != -1 && !cursor.isNull(index_caloriesPercentProtein)) {
      model.caloriesPercentProtein = cursor.getFloat(index_caloriesPercentProtein);
    } else {
      model.caloriesPercentProtein = 0;
    }
    int index_sodium = cursor.getColumnIndex("sodium");
    if (index_sodium != -1 && !cursor.isNull(index_sodium)) {
      model.sodium = cursor.getFloat(index_sodium);
    } else {
      model.sodium = 0;
    }
    int index_calciumPercent = cursor.getColumnIndex("calcium_percent");
    if (index_calciumPercent != -1 && !cursor.isNull(index_calciumPercent)) {
      model.calciumPercent = cursor.getFloat(index_calciumPercent);
    } else {
      model.calciumPercent = 0;
    }
    int index_caloriesPercentCarb = cursor.getColumnIndex("caloriesPercentCarb");
    if (index_caloriesPercentCarb != -1 && !cursor.isNull(index_caloriesPercentCarb)) {
      model.caloriesPercentCarb = cursor.getFloat(index_caloriesPercentCarb);
    } else {
      model.caloriesPercentCarb = 0;
    }
    int index_calories = cursor.getColumnIndex("calories");
    if (index_calories != -1 && !cursor.isNull(index_calories)) {
      model.calories = cursor.getFloat(index_calories);
    } else {
      model.calories = 0;
    }
    int index_carbohydrates = cursor.getColumnIndex("carbohydrates");
    if (index_carbohydrates != -1 && !cursor.isNull(index_carbohydrates)) {
      model.carbohydrates = cursor.getFloat(index_carbohydrates);
    } else {
      model.carbohydrates = 0;
    }
    int index_transFat = cursor.getColumnIndex("transFat");
    if (index_transFat != -1 && !cursor.isNull(index_transFat)) {
      model.transFat = cursor.getFloat(index_transFat);
    } else {
      model.transFat = 0;
    }
    int index_caloriesPercentFat = cursor.getColumnIndex("caloriesPercentFat");
    if (index_caloriesPercentFat != -1 && !cursor.isNull(index_caloriesPercentFat)) {
      model.caloriesPercentFat = cursor.getFloat(index_caloriesPercentFat);
    } else {
      model.caloriesPercentFat = 0;
    }
    int index_fat = cursor.getColumnIndex("fat");
    if (index_fat != -1 && !cursor.isNull(index_fat)) {
      model.fat = cursor.getFloat(index_fat);
    } else {
      model.fat = 0;
    }
    int index_monoFat = cursor.getColumnIndex("monoFat");
    if (index_monoFat != -1 && !cursor.isNull(index_monoFat)) {
      model.monoFat = cursor.getFloat(index_monoFat);
    } else {
      model.monoFat = 0;
    }
    int index_sugar = cursor.getColumnIndex("sugar");
    if (index_sugar != -1 && !cursor.isNull(index_sugar)) {
      model.sugar = cursor.getFloat(index_sugar);
    } else {
      model.sugar = 0;
    }
    int index_fiber = cursor.getColumnIndex("fiber");
    if (index_fiber != -1 && !cursor.isNull(index_fiber)) {
      model.fiber = cursor.getFloat(index_fiber);
    } else {
      model.fiber = 0;
    }
    int index_saturatedFat = cursor.getColumnIndex("saturated_fat");
    if (index_saturatedFat != -1 && !cursor.isNull(index_saturatedFat)) {
      model.saturatedFat = cursor.getFloat(index_saturatedFat);
    } else {
      model.saturatedFat = 0;
    }
    int index_caloriesFromFat = cursor.getColumnIndex("calories_from_fat");
    if (index_caloriesFromFat != -1 && !cursor.isNull(index_caloriesFromFat)) {
      model.caloriesFromFat = cursor.getFloat(index_caloriesFromFat);
    } else {
      model.caloriesFromFat = 0;
    }
    int index_kilojoules = cursor.getColumnIndex("kilojoules");
    if (index_kilojoules != -1 && !cursor.isNull(index_kilojoules)) {
      model.kilojoules = cursor.getFloat(index_kilojoules);
    } else {
      model.kilojoules = 0;
    }
    int index_ironPercent = cursor.getColumnIndex("ironPercent");
    if (index_ironPercent != -1 && !cursor.isNull(index_ironPercent)) {
      model.ironPercent = cursor.getFloat(index_ironPercent);
    } else {
      model.ironPercent = 0;
    }
    int index_vitaminCPercent = cursor.getColumnIndex("vitaminCPercent");
    if (index_vitaminCPercent != -1 && !cursor.isNull(index_vitaminCPercent)) {
      model.vitaminCPercent = cursor.getFloat(index_vitaminCPercent);
    } else {
      model.vitaminCPercent = 0;
    }
    int index_protein = cursor.getColumnIndex("protein");
    if (index_protein != -1 && !cursor.isNull(index_protein)) {
      model.protein = cursor.getFloat(index_protein);
    } else {
      model.protein = 0;
    }
    int index_vitaminAPercent = cursor.getColumnIndex("vitaminAPercent");
    if (index_vitaminAPercent != -1 && !cursor.isNull(index_vitaminAPercent)) {
      model.vitaminAPercent = cursor.getFloat(index_vitaminAPercent);
    } else {
      model.vitaminAPercent = 0;
    }
    int index_servingSize = cursor.getColumnIndex("serving_size");
    if (index_servingSize != -1 && !cursor.isNull(index_servingSize)) {
      model.servingSize = cursor.getFloat(index_servingSize);
    } else {
      model.servingSize = 0;
    }
    int index_cholesterol = cursor.getColumnIndex("cholesterol");
    if (index_cholesterol != -1 && !cursor.isNull(index_cholesterol)) {
      model.cholesterol = cursor.getFloat(index_cholesterol);
    } else {
      model.cholesterol = 0;
    }
    // foodId does not follow the reset rule: with the column absent or NULL there is no else
    // branch, so model.food keeps whatever food it held before.
    int index_foodId = cursor.getColumnIndex("foodId");
    if (index_foodId != -1 && !cursor.isNull(index_foodId)) {
      // Only the key is loaded: the container holds just "id", so none of the Food's other fields
      // are read from this cursor.
      com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer<Food> newForeignKeyContainerfoodId = new com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer<>(Food.class);
      newForeignKeyContainerfoodId.put("id", Long.valueOf(cursor.getLong(index_foodId)));
      model.food = newForeignKeyContainerfoodId;
    }
  }

  /**
   * The id > 0 test runs first and short-circuits, so a model with id 0 or a negative id returns
   * false without running the COUNT query. Otherwise the row exists when more than 0 rows match
   * the id condition.
   */
  public final boolean exists(NutritionFacts model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    return model.id > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
        .from(NutritionFacts.class).where(getPrimaryCondition(model)).count(wrapper) > 0;
  }

  /**
   * Builds a condition group with a single equality on id, for example id = 42 for a model whose
   * id is 42; getPrimaryConditionClause and exists both rely on it.
   */
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryCondition(NutritionFacts model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    clause.and(ServingProperties.id.is(model.id));
    return clause;
  }

  /**
   * Creates a NutritionFacts through its no-argument constructor, with the field values that
   * constructor leaves.
   */
  public final NutritionFacts newInstance() {
    return new NutritionFacts();
  }
}
