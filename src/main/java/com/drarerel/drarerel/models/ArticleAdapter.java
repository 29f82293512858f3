package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.f.j;

/**
 * Maps Article to the `Article` table. Its column handles come from TipColumns, so a column
 * renamed there must also be renamed in the SQL strings here.
 */
public final class ArticleAdapter extends com.raizlabs.android.dbflow.f.k {

    @Override
    public final Class<Article> a() {
        return Article.class;
    }

    @Override
    public final String b() {
        return "`Article`";
    }

    /**
     * Article keeps its localId in cachedRowId, and the key generated on insert is written there.
     */
    public final void setLocalId(Article article, Number number) {
        article.cachedRowId = number.longValue();
    }

    public final void bindToContentValues(ContentValues contentValues, Article article) {
        // The model's id is stored as serverId, which is UNIQUE. Saving an article whose id is
        // already present therefore replaces that row through INSERT OR REPLACE.
        contentValues.put(TipColumns.serverIdColumn.e(), article.getId());
        // A null string is written as SQL NULL instead of being skipped, so it overwrites any
        // older value in that column.
        if (article.getTitle() != null) {
            contentValues.put(TipColumns.titleColumn.e(), article.getTitle());
        } else {
            contentValues.putNull(TipColumns.titleColumn.e());
        }
        if (article.getText() != null) {
            contentValues.put(TipColumns.textColumn.e(), article.getText());
        } else {
            contentValues.putNull(TipColumns.textColumn.e());
        }
        if (article.getImage() != null) {
            contentValues.put(TipColumns.imageUrlColumn.e(), article.getImage());
        } else {
            contentValues.putNull(TipColumns.imageUrlColumn.e());
        }
        if (article.getLocale() != null) {
            contentValues.put(TipColumns.localeColumn.e(), article.getLocale());
        } else {
            contentValues.putNull(TipColumns.localeColumn.e());
        }
        contentValues.put(TipColumns.dayColumn.e(), article.getDay());
        contentValues.put(TipColumns.dateColumn.e(), article.getDate());
    }

    public final void bindToContentValuesWithId(ContentValues contentValues, Article article) {
        contentValues.put(TipColumns.localIdColumn.e(), article.cachedRowId);
        bindToContentValues(contentValues, article);
    }

    /**
     * Positions follow the column list of the INSERT in c(). With i = 0, serverId is 1, locale is
     * 5 and date is 7. For a null string, the one-argument call is used so every position is still
     * bound.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, Article article, int i) {
        statement.a(i + 1, article.getId());
        if (article.getTitle() != null) {
            statement.a(i + 2, article.getTitle());
        } else {
            statement.a(i + 2);
        }
        if (article.getText() != null) {
            statement.a(i + 3, article.getText());
        } else {
            statement.a(i + 3);
        }
        if (article.getImage() != null) {
            statement.a(i + 4, article.getImage());
        } else {
            statement.a(i + 4);
        }
        if (article.getLocale() != null) {
            statement.a(i + 5, article.getLocale());
        } else {
            statement.a(i + 5);
        }
        statement.a(i + 6, article.getDay());
        statement.a(i + 7, article.getDate());
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `Article`(`serverId`,`title`,`text`,`imageUrl`,`locale`,`day`,`date`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String d() {
        return "CREATE TABLE IF NOT EXISTS `Article`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`title` TEXT,`text` TEXT,`imageUrl` TEXT,`locale` TEXT,`day` INTEGER,`date` INTEGER);";
    }

    /**
     * A missing or NULL column gives null for strings and 0 for numbers. Text written as NULL
     * therefore comes back as null.
     */
    public final void loadFromCursor(Cursor cursor, Article article) {
        int columnIndex = cursor.getColumnIndex("localId");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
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
    public final boolean exists(Article article, com.raizlabs.android.dbflow.f.b.h_2 database) {
        // A cachedRowId of 0 or less means the article was never saved, and false is returned
        // without a query.
        return article.cachedRowId > 0 && new com.raizlabs.android.dbflow.e.a.r(com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0])).a(Article.class).a(getPrimaryConditionClause(article)).a(database) > 0;
    }

    public final com.raizlabs.android.dbflow.e.a.g_2 getPrimaryConditionClause(Article article) {
        com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();
        clause.b(TipColumns.localIdColumn.b(article.cachedRowId));
        return clause;
    }

    @Override
    public com.raizlabs.android.dbflow.e.a.g_2 a(j Article) {
        return getPrimaryConditionClause((Article) Article);
    }

    @Override
    public void a(ContentValues contentValues, j Article) {
        bindToContentValuesWithId(contentValues, (Article) Article);
    }

    @Override
    public void a(Cursor cursor, j Article) {
        loadFromCursor(cursor, (Article) Article);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j Article, int i) {
        bindToStatement(statement, (Article) Article, i);
    }

    @Override
    public void a(j Article, Number number) {
        setLocalId((Article) Article, number);
    }

    @Override
    public boolean a(j Article, com.raizlabs.android.dbflow.f.b.h_2 database) {
        return exists((Article) Article, database);
    }

    public final Article newInstance() {
        return new Article();
    }

    @Override
    public j f() {
        return newInstance();
    }

    /**
     * The config argument is not used.
     */
    public ArticleAdapter(com.raizlabs.android.dbflow.config.c_2 config) {
    }
}
