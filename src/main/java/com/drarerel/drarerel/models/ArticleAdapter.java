/*
 * Maps Article objects to and from the `Article` SQLite table for DBFlow's ModelAdapter base
 * class, taking column keys from TipColumns. Writes take one of two paths: bindToContentValues
 * fills ContentValues and bindToStatement binds the positional INSERT, while loadFromCursor reads
 * rows back by column name. The cachedRowId field is the row identity these methods share:
 * setLocalId fills it after an insert, loadFromCursor fills it from a row, and
 * getPrimaryConditionClause and exists read it. The Model-typed overrides near the end only cast
 * and call the typed methods, so the insert column list, the binding positions and the creation
 * query must change together.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

public final class ArticleAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    @Override
    public final Class<Article> getModelClass() {
        return Article.class;
    }

    @Override
    public final String getTableName() {
        return "`Article`";
    }

    /**
     * Called through updateAutoIncrement with the key SQLite generated for the row; longValue()
     * accepts any Number subtype, so an Integer or a Long both land in cachedRowId.
     */
    public final void setLocalId(Article article, Number number) {
        article.cachedRowId = number.longValue();
    }

    /**
     * Writes every column except localId. Each null string is written as an explicit SQL NULL
     * instead of being left out, so an update through these values clears the stored title, text,
     * image or locale rather than keeping the old one.
     */
    public final void bindToContentValues(ContentValues contentValues, Article article) {
        // The article's getId() value goes into the serverId column, not into localId.
        contentValues.put(TipColumns.serverIdColumn.getCursorKey(), article.getId());
        if (article.getTitle() != null) {
            contentValues.put(TipColumns.titleColumn.getCursorKey(), article.getTitle());
        } else {
            contentValues.putNull(TipColumns.titleColumn.getCursorKey());
        }
        if (article.getText() != null) {
            contentValues.put(TipColumns.textColumn.getCursorKey(), article.getText());
        } else {
            contentValues.putNull(TipColumns.textColumn.getCursorKey());
        }
        if (article.getImage() != null) {
            contentValues.put(TipColumns.imageUrlColumn.getCursorKey(), article.getImage());
        } else {
            contentValues.putNull(TipColumns.imageUrlColumn.getCursorKey());
        }
        if (article.getLocale() != null) {
            contentValues.put(TipColumns.localeColumn.getCursorKey(), article.getLocale());
        } else {
            contentValues.putNull(TipColumns.localeColumn.getCursorKey());
        }
        contentValues.put(TipColumns.dayColumn.getCursorKey(), article.getDay());
        // getTimestamp() is stored in the date column, and loadFromCursor reads that column back
        // through setDate().
        contentValues.put(TipColumns.dateColumn.getCursorKey(), article.getTimestamp());
    }

    /**
     * Puts localId in front of the other columns. The Model-typed bindToContentValues override
     * calls this, so its ContentValues carry the row key, unlike the INSERT path.
     */
    public final void bindToContentValuesWithId(ContentValues contentValues, Article article) {
        contentValues.put(TipColumns.localIdColumn.getCursorKey(), article.cachedRowId);
        bindToContentValues(contentValues, article);
    }

    /**
     * Positions follow the column list of the INSERT in getInsertStatementQuery(). With i = 0, serverId is 1, locale is
     * 5 and date is 7. For a null string, the one-argument call is used so every position is still
     * bound.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Article article, int i) {
        statement.bindLong(i + 1, article.getId());
        if (article.getTitle() != null) {
            statement.bindString(i + 2, article.getTitle());
        } else {
            statement.bindNull(i + 2);
        }
        if (article.getText() != null) {
            statement.bindString(i + 3, article.getText());
        } else {
            statement.bindNull(i + 3);
        }
        if (article.getImage() != null) {
            statement.bindString(i + 4, article.getImage());
        } else {
            statement.bindNull(i + 4);
        }
        if (article.getLocale() != null) {
            statement.bindString(i + 5, article.getLocale());
        } else {
            statement.bindNull(i + 5);
        }
        statement.bindLong(i + 6, article.getDay());
        statement.bindLong(i + 7, article.getTimestamp());
    }

    @Override
    public final String getInsertStatementQuery() {
        // localId is left out so AUTOINCREMENT assigns it. Because serverId is UNIQUE, OR REPLACE
        // makes SQLite delete an existing row with the same serverId before inserting, so
        // inserting article 42 twice leaves one row whose localId is new.
        return "INSERT OR REPLACE INTO `Article`(`serverId`,`title`,`text`,`imageUrl`,`locale`,`day`,`date`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Article`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`title` TEXT,`text` TEXT,`imageUrl` TEXT,`locale` TEXT,`day` INTEGER,`date` INTEGER);";
    }

    /**
     * Each column is found by name, so a cursor whose projection lacks a column (index -1) is
     * treated like one holding NULL: numbers become 0 and strings null. A cursor that selects only
     * title and text therefore leaves cachedRowId and id at 0.
     */
    public final void loadFromCursor(Cursor cursor, Article article) {
        int columnIndex = cursor.getColumnIndex("localId");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            // With 0 here, exists() answers false without querying.
            article.cachedRowId = 0;
        } else {
            article.cachedRowId = cursor.getLong(columnIndex);
        }
        int columnIndex2 = cursor.getColumnIndex("serverId");
        if (columnIndex2 == -1 || cursor.isNull(columnIndex2)) {
            article.setId(0);
        } else {
            article.setId(cursor.getLong(columnIndex2));
        }
        int columnIndex3 = cursor.getColumnIndex("title");
        if (columnIndex3 == -1 || cursor.isNull(columnIndex3)) {
            article.setTitle(null);
        } else {
            article.setTitle(cursor.getString(columnIndex3));
        }
        int columnIndex4 = cursor.getColumnIndex("text");
        if (columnIndex4 == -1 || cursor.isNull(columnIndex4)) {
            article.setText(null);
        } else {
            article.setText(cursor.getString(columnIndex4));
        }
        int columnIndex5 = cursor.getColumnIndex("imageUrl");
        if (columnIndex5 == -1 || cursor.isNull(columnIndex5)) {
            article.setImage(null);
        } else {
            article.setImage(cursor.getString(columnIndex5));
        }
        int columnIndex6 = cursor.getColumnIndex("locale");
        if (columnIndex6 == -1 || cursor.isNull(columnIndex6)) {
            article.setLocale(null);
        } else {
            article.setLocale(cursor.getString(columnIndex6));
        }
        int columnIndex7 = cursor.getColumnIndex("day");
        if (columnIndex7 == -1 || cursor.isNull(columnIndex7)) {
            article.setDay(0);
        } else {
            article.setDay(cursor.getInt(columnIndex7));
        }
        int columnIndex8 = cursor.getColumnIndex("date");
        if (columnIndex8 == -1 || cursor.isNull(columnIndex8)) {
            article.setDate(0);
        } else {
            article.setDate(cursor.getLong(columnIndex8));
        }
    }

    // Counts the rows with this local id.
    public final boolean exists(Article article, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
        // The cachedRowId > 0 test short-circuits, so an article that was never inserted, or was
        // loaded without localId, is reported missing without a database round trip.
        return article.cachedRowId > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(Article.class).where(getPrimaryConditionClause(article)).count(database) > 0;
    }

    /**
     * Matches on localId alone; two Article objects with the same id but different cachedRowId
     * values address different rows.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Article article) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(TipColumns.localIdColumn.is(article.cachedRowId));
        return clause;
    }

    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model Article) {
        return getPrimaryConditionClause((Article) Article);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, Model Article) {
        // Goes through the WithId variant, so these ContentValues include localId.
        bindToContentValuesWithId(contentValues, (Article) Article);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model Article) {
        loadFromCursor(cursor, (Article) Article);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model Article, int i) {
        bindToStatement(statement, (Article) Article, i);
    }

    @Override
    public void updateAutoIncrement(Model Article, Number number) {
        // Hands the generated key to setLocalId.
        setLocalId((Article) Article, number);
    }

    @Override
    public boolean exists(Model Article, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
        return exists((Article) Article, database);
    }

    public final Article newInstance() {
        return new Article();
    }

    /**
     * config is ignored; the base class is built through its implicit no-argument constructor.
     */
    public ArticleAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder config) {
    }
}
