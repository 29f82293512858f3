package com.drarerel.drarerel.models;

/**
 *
 * This is used for conditions in SQLite queries.
 */
public final class TipColumns {

    /**
     * Column descriptors for Article conditions. Each name must match the column that the Article
     * table actually uses.
     */
    public static final com.raizlabs.android.dbflow.d.b_2 databaseDefinition = new TipDefinition();

    public final static com.raizlabs.android.dbflow.e.a.a.f_2 localIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(Article.class, "localId");

    public final static com.raizlabs.android.dbflow.e.a.a.f_2 serverIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(Article.class, "serverId");

    public final static com.raizlabs.android.dbflow.e.a.a.g_2<String> titleColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Article.class, "title");

    public final static com.raizlabs.android.dbflow.e.a.a.g_2<String> textColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Article.class, "text");

    public final static com.raizlabs.android.dbflow.e.a.a.g_2<String> imageUrlColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Article.class, "imageUrl");

    public final static com.raizlabs.android.dbflow.e.a.a.g_2<String> localeColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(Article.class, "locale");

    /**
     * dayColumn uses a different descriptor type from the long-based date column, so the two are
     * not interchangeable in conditions.
     */
    public final static com.raizlabs.android.dbflow.e.a.a.e_2 dayColumn = new com.raizlabs.android.dbflow.e.a.a.e_2(Article.class, "day");

    public final static com.raizlabs.android.dbflow.e.a.a.f_2 dateColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(Article.class, "date");


}
