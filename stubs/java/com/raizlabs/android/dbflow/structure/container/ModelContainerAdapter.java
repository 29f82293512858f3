// Small replacement for DBFlow 3 (beta-era API): the base of the code's container adapters, which
// read and write a table's columns through a ModelContainer instead of model fields.
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelContainerAdapter {

    /** Column name to the Java type of its value. */
    protected final Map<String, Class> columnMap = new HashMap<>();

    public abstract Class<?> getModelClass();

    public abstract String getTableName();

    public abstract ConditionGroup getPrimaryConditionClause(Model model);

    public abstract void bindToContentValues(ContentValues values, Model model);

    public abstract void loadFromCursor(Cursor cursor, Model model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, Model model, int start);

    public abstract boolean exists(Model model, DatabaseWrapper wrapper);

    /** The model's primary key as a foreign key container. */
    public abstract ForeignKeyContainer toForeignKeyContainer(Model model);

}
