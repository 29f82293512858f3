/*
 * Holds one typed DBFlow property for each column of the User table, used to build queries and,
 * through getCursorKey(), as the ContentValues keys in UserAdapter.putValues. Each name string
 * must match the column names in UserAdapter's insert and creation queries and the names
 * loadFromCursor looks up. Numeric columns use LongProperty and text columns use Property<String>.
 * Flag columns use Property<Boolean>, although the table stores those flags as INTEGER 1 or 0.
 */
package com.drarerel.drarerel.models;

public final class UserColumns {
    /**
     * Shared NoOpConverter instance; it is the only member here that is not a column.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter converter = new NoOpConverter();
    /**
     * Primary key column; UserAdapter.getPrimaryConditionClause matches rows with
     * localIdColumn.is(localId).
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty localIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(User.class, "localId");
    /**
     * UNIQUE in the table, so an insert with a serverId already present replaces that row through
     * INSERT OR REPLACE.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(User.class, "serverId");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> emailColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "email");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> passwordColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "password");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> usernameColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "username");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> bioColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "bio");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> avatarColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "avatar");
    /**
     * Holds User.isDiary(); User has no accessor named after diaryCreated.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> diaryCreatedColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "diaryCreated");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> dietAccessColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "dietAccess");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> premiumColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "premium");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> celebrityColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "celebrity");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> worldColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "world");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> deviceColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "device");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> fullNameColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "fullName");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> phoneColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "phone");
    /**
     * Holds User.getDiet(), written and bound as a long.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty dietIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(User.class, "dietId");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> stepDataEnabledColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "stepDataEnabled");
    /**
     * Holds User.getDietStart(), written and bound as a long.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty dietStartDateColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(User.class, "dietStartDate");
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty proDateColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(User.class, "proDate");
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty followersCountColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(User.class, "followersCount");
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty followingCountColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(User.class, "followingCount");
    /**
     * Despite the column name updated, this holds User.isFollowingLoaded(), and loadFromCursor
     * maps it back only to that flag.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> updatedColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(User.class, "updated");
}
