package com.drarerel.drarerel.models;

/**
 * Column handles for the User table. Each name string must equal the column name used in
 * UserAdapter's CREATE and INSERT statements and in its cursor lookups, or values will not
 * round-trip.
 */
public final class UserColumns {
    public static final com.raizlabs.android.dbflow.d.b_2 converter = new NoOpConverter();
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 localIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(User.class, "localId");
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 serverIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(User.class, "serverId");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> emailColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "email");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> passwordColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "password");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> usernameColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "username");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> bioColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "bio");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> avatarColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "avatar");
    /**
     * Boolean-typed handles cover INTEGER columns that hold 1 or 0.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> diaryCreatedColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "diaryCreated");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> dietAccessColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "dietAccess");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> premiumColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "premium");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> celebrityColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "celebrity");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> worldColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "world");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> deviceColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "device");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> fullNameColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "fullName");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<String> phoneColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "phone");
    /**
     * Long-valued column. loadFromCursor sets 0 when it is NULL or absent, and the same holds for
     * the other long columns.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 dietIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(User.class, "dietId");
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> stepDataEnabledColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "stepDataEnabled");
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 dietStartDateColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(User.class, "dietStartDate");
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 proDateColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(User.class, "proDate");
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 followersCountColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(User.class, "followersCount");
    public static final com.raizlabs.android.dbflow.e.a.a.f_2 followingCountColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(User.class, "followingCount");
    /**
     * "updated" stores the following-loaded flag, not a time.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> updatedColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(User.class, "updated");
}
