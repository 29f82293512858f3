/*
 * Column handles for conditions in SQLite queries. Each one is built with Article.class and a
 * column name: localId, serverId, title, text, imageUrl, locale, day and date. Each property type
 * fixes the value type its comparisons accept: long for the Long ones, int for day, and String for
 * the text columns. A condition only matches if these names equal the columns of the queried
 * table.
 */
package com.drarerel.drarerel.models;

/**
 *
 * This is used for conditions in SQLite queries.
 */
public final class TipColumns {

    /**
     * Holds an instance of TipDefinition, which declares no members of its own.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter databaseDefinition = new TipDefinition();

    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty localIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Article.class, "localId");

    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Article.class, "serverId");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> titleColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Article.class, "title");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> textColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Article.class, "text");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> imageUrlColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Article.class, "imageUrl");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> localeColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Article.class, "locale");

    /**
     * IntProperty, so conditions on day compare against int values.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.IntProperty dayColumn = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Article.class, "day");

    /**
     * LongProperty, so conditions on date compare against long values.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty dateColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Article.class, "date");


}
