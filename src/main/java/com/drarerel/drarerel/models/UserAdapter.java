package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.f.j;

/**
 * Maps User to the `User` table. Every typed method here must keep the same column order as the
 * INSERT statement in c().
 */
public final class UserAdapter extends com.raizlabs.android.dbflow.f.k {
    public UserAdapter(com.raizlabs.android.dbflow.config.c_2 config) {
    }

    // Untyped entry points called by the library; each one delegates to the typed method below.
    @Override
    public com.raizlabs.android.dbflow.e.a.g_2 a(j model) {
        return getPrimaryConditionClause((User) model);
    }

    @Override
    public void a(ContentValues values, j model) {
        putValuesWithId(values, (User) model);
    }

    @Override
    public void a(Cursor cursor, j model) {
        loadFromCursor(cursor, (User) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j model, int start) {
        bindStatement(statement, (User) model, start);
    }

    @Override
    public void a(j model, Number id) {
        setLocalId((User) model, id);
    }

    @Override
    public boolean a(j model, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
        return exists((User) model, wrapper);
    }

    @Override
    public j f() {
        return newUser();
    }

    @Override
    public final Class<User> a() {
        return User.class;
    }

    @Override
    public final String b() {
        return "`User`";
    }

    /**
     * Keeps only the long value of the Number, so a fractional or wider value is truncated by
     * longValue.
     */
    public final void setLocalId(User user, Number id) {
        user.localId = id.longValue();
    }

    /**
     * Writes every column except localId, so SQLite assigns the key on insert. Null strings are
     * stored as SQL NULL. Booleans are stored as 1 or 0 because their columns are INTEGER. Several
     * properties use other column names: isDiary goes to diaryCreated, getDiet to dietId, and
     * getDietStart to dietStartDate.
     */
    public final void putValues(ContentValues values, User user) {
        values.put(UserColumns.serverIdColumn.e(), (Long) user.getServerId());
        if (user.getEmail() != null) {
            values.put(UserColumns.emailColumn.e(), user.getEmail());
        } else {
            values.putNull(UserColumns.emailColumn.e());
        }
        if (user.getPassword() != null) {
            values.put(UserColumns.passwordColumn.e(), user.getPassword());
        } else {
            values.putNull(UserColumns.passwordColumn.e());
        }
        if (user.getUsername() != null) {
            values.put(UserColumns.usernameColumn.e(), user.getUsername());
        } else {
            values.putNull(UserColumns.usernameColumn.e());
        }
        if (user.getBio() != null) {
            values.put(UserColumns.bioColumn.e(), user.getBio());
        } else {
            values.putNull(UserColumns.bioColumn.e());
        }
        if (user.getAvatar() != null) {
            values.put(UserColumns.avatarColumn.e(), user.getAvatar());
        } else {
            values.putNull(UserColumns.avatarColumn.e());
        }
        values.put(UserColumns.diaryCreatedColumn.e(), (Integer) (user.isDiary() ? 1 : 0));
        values.put(UserColumns.dietAccessColumn.e(), (Integer) (user.isDietAccess() ? 1 : 0));
        values.put(UserColumns.premiumColumn.e(), (Integer) (user.isPremium() ? 1 : 0));
        values.put(UserColumns.celebrityColumn.e(), (Integer) (user.isCelebrity() ? 1 : 0));
        if (user.getWorld() != null) {
            values.put(UserColumns.worldColumn.e(), user.getWorld());
        } else {
            values.putNull(UserColumns.worldColumn.e());
        }
        if (user.getDevice() != null) {
            values.put(UserColumns.deviceColumn.e(), user.getDevice());
        } else {
            values.putNull(UserColumns.deviceColumn.e());
        }
        if (user.getFullName() != null) {
            values.put(UserColumns.fullNameColumn.e(), user.getFullName());
        } else {
            values.putNull(UserColumns.fullNameColumn.e());
        }
        if (user.getPhone() != null) {
            values.put(UserColumns.phoneColumn.e(), user.getPhone());
        } else {
            values.putNull(UserColumns.phoneColumn.e());
        }
        values.put(UserColumns.dietIdColumn.e(), (Long) user.getDiet());
        values.put(UserColumns.stepDataEnabledColumn.e(), (Integer) (user.isStepDataEnabled() ? 1 : 0));
        values.put(UserColumns.dietStartDateColumn.e(), (Long) user.getDietStart());
        values.put(UserColumns.proDateColumn.e(), (Long) user.getProDate());
        values.put(UserColumns.followersCountColumn.e(), (Long) user.getFollowersCount());
        values.put(UserColumns.followingCountColumn.e(), (Long) user.getFollowingCount());
        // The "updated" column holds isFollowingLoaded as 1 or 0.
        values.put(UserColumns.updatedColumn.e(), (Integer) (user.isFollowingLoaded() ? 1 : 0));
    }

    /**
     * Same as putValues, plus localId. Use this when the key itself must be written, and putValues
     * when SQLite should assign it.
     */
    public final void putValuesWithId(ContentValues values, User user) {
        values.put(UserColumns.localIdColumn.e(), (Long) user.localId);
        putValues(values, user);
    }

    /**
     * Binds by 1-based position from start+1 to start+21, matching the 21 placeholders of c().
     * With start 0, serverId goes to index 1 and updated to index 21. Moving a line here without
     * changing c() stores values in the wrong columns. Null strings take the index-only call,
     * which mirrors putNull in putValues.
     */
    public final void bindStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, User user, int start) {
        statement.a(start + 1, user.getServerId());
        if (user.getEmail() != null) {
            statement.a(start + 2, user.getEmail());
        } else {
            statement.a(start + 2);
        }
        if (user.getPassword() != null) {
            statement.a(start + 3, user.getPassword());
        } else {
            statement.a(start + 3);
        }
        if (user.getUsername() != null) {
            statement.a(start + 4, user.getUsername());
        } else {
            statement.a(start + 4);
        }
        if (user.getBio() != null) {
            statement.a(start + 5, user.getBio());
        } else {
            statement.a(start + 5);
        }
        if (user.getAvatar() != null) {
            statement.a(start + 6, user.getAvatar());
        } else {
            statement.a(start + 6);
        }
        // Booleans bind as 1L or 0L, the same encoding putValues uses.
        statement.a(start + 7, user.isDiary() ? 1L : 0L);
        statement.a(start + 8, user.isDietAccess() ? 1L : 0L);
        statement.a(start + 9, user.isPremium() ? 1L : 0L);
        statement.a(start + 10, user.isCelebrity() ? 1L : 0L);
        if (user.getWorld() != null) {
            statement.a(start + 11, user.getWorld());
        } else {
            statement.a(start + 11);
        }
        if (user.getDevice() != null) {
            statement.a(start + 12, user.getDevice());
        } else {
            statement.a(start + 12);
        }
        if (user.getFullName() != null) {
            statement.a(start + 13, user.getFullName());
        } else {
            statement.a(start + 13);
        }
        if (user.getPhone() != null) {
            statement.a(start + 14, user.getPhone());
        } else {
            statement.a(start + 14);
        }
        statement.a(start + 15, user.getDiet());
        statement.a(start + 16, user.isStepDataEnabled() ? 1L : 0L);
        statement.a(start + 17, user.getDietStart());
        statement.a(start + 18, user.getProDate());
        statement.a(start + 19, user.getFollowersCount());
        statement.a(start + 20, user.getFollowingCount());
        statement.a(start + 21, user.isFollowingLoaded() ? 1L : 0L);
    }

    @Override
    public final String c() {
        // localId is left out so AUTOINCREMENT assigns it. Because serverId is UNIQUE, OR REPLACE
        // makes an insert whose serverId matches an existing row replace that row, and the new row
        // gets a new localId. serverId is a primitive and is always bound, so rows sharing any
        // serverId value, 0 included, replace each other.
        return "INSERT OR REPLACE INTO `User`(`serverId`,`email`,`password`,`username`,`bio`,`avatar`,`diaryCreated`,`dietAccess`,`premium`,`celebrity`,`world`,`device`,`fullName`,`phone`,`dietId`,`stepDataEnabled`,`dietStartDate`,`proDate`,`followersCount`,`followingCount`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String d() {
        // IF NOT EXISTS leaves an existing table as it is, so a column added here is not created
        // in that table by this statement. loadFromCursor then falls back to that column's
        // default.
        return "CREATE TABLE IF NOT EXISTS `User`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`email` TEXT,`password` TEXT,`username` TEXT,`bio` TEXT,`avatar` TEXT,`diaryCreated` INTEGER,`dietAccess` INTEGER,`premium` INTEGER,`celebrity` INTEGER,`world` TEXT,`device` TEXT,`fullName` TEXT,`phone` TEXT,`dietId` INTEGER,`stepDataEnabled` INTEGER,`dietStartDate` INTEGER,`proDate` INTEGER,`followersCount` INTEGER,`followingCount` INTEGER,`updated` INTEGER);";
    }

    /**
     * Columns are looked up by name, so the result set may hold them in any order or leave some
     * out. A missing column (index -1) or a NULL value gives 0, null or false.
     */
    public final void loadFromCursor(Cursor cursor, User user) {
        boolean followingLoaded = true;
        int localIdIndex = cursor.getColumnIndex("localId");
        if (localIdIndex == -1 || cursor.isNull(localIdIndex)) {
            user.localId = 0;
        } else {
            user.localId = cursor.getLong(localIdIndex);
        }
        int serverIdIndex = cursor.getColumnIndex("serverId");
        if (serverIdIndex == -1 || cursor.isNull(serverIdIndex)) {
            user.setServerId(0);
        } else {
            user.setServerId(cursor.getLong(serverIdIndex));
        }
        int emailIndex = cursor.getColumnIndex("email");
        if (emailIndex == -1 || cursor.isNull(emailIndex)) {
            user.setEmail((String) null);
        } else {
            user.setEmail(cursor.getString(emailIndex));
        }
        int passwordIndex = cursor.getColumnIndex("password");
        if (passwordIndex == -1 || cursor.isNull(passwordIndex)) {
            user.setPassword((String) null);
        } else {
            user.setPassword(cursor.getString(passwordIndex));
        }
        int usernameIndex = cursor.getColumnIndex("username");
        if (usernameIndex == -1 || cursor.isNull(usernameIndex)) {
            user.setUsername((String) null);
        } else {
            user.setUsername(cursor.getString(usernameIndex));
        }
        int bioIndex = cursor.getColumnIndex("bio");
        if (bioIndex == -1 || cursor.isNull(bioIndex)) {
            user.setBio((String) null);
        } else {
            user.setBio(cursor.getString(bioIndex));
        }
        int avatarIndex = cursor.getColumnIndex("avatar");
        if (avatarIndex == -1 || cursor.isNull(avatarIndex)) {
            user.setAvatar((String) null);
        } else {
            user.setAvatar(cursor.getString(avatarIndex));
        }
        int diaryCreatedIndex = cursor.getColumnIndex("diaryCreated");
        if (diaryCreatedIndex == -1 || cursor.isNull(diaryCreatedIndex)) {
            user.setDiary(false);
        } else {
            // Only a stored 1 reads as true; any other integer reads as false. The same rule
            // applies to every flag below.
            user.setDiary(cursor.getInt(diaryCreatedIndex) == 1);
        }
        int dietAccessIndex = cursor.getColumnIndex("dietAccess");
        if (dietAccessIndex == -1 || cursor.isNull(dietAccessIndex)) {
            user.setDietAccess(false);
        } else {
            user.setDietAccess(cursor.getInt(dietAccessIndex) == 1);
        }
        int premiumIndex = cursor.getColumnIndex("premium");
        if (premiumIndex == -1 || cursor.isNull(premiumIndex)) {
            user.setPremium(false);
        } else {
            user.setPremium(cursor.getInt(premiumIndex) == 1);
        }
        int celebrityIndex = cursor.getColumnIndex("celebrity");
        if (celebrityIndex == -1 || cursor.isNull(celebrityIndex)) {
            user.setCelebrity(false);
        } else {
            user.setCelebrity(cursor.getInt(celebrityIndex) == 1);
        }
        int worldIndex = cursor.getColumnIndex("world");
        if (worldIndex == -1 || cursor.isNull(worldIndex)) {
            user.setWorld((String) null);
        } else {
            user.setWorld(cursor.getString(worldIndex));
        }
        int deviceIndex = cursor.getColumnIndex("device");
        if (deviceIndex == -1 || cursor.isNull(deviceIndex)) {
            user.setDevice((String) null);
        } else {
            user.setDevice(cursor.getString(deviceIndex));
        }
        int fullNameIndex = cursor.getColumnIndex("fullName");
        if (fullNameIndex == -1 || cursor.isNull(fullNameIndex)) {
            user.setFullName((String) null);
        } else {
            user.setFullName(cursor.getString(fullNameIndex));
        }
        int phoneIndex = cursor.getColumnIndex("phone");
        if (phoneIndex == -1 || cursor.isNull(phoneIndex)) {
            user.setPhone((String) null);
        } else {
            user.setPhone(cursor.getString(phoneIndex));
        }
        int dietIdIndex = cursor.getColumnIndex("dietId");
        if (dietIdIndex == -1 || cursor.isNull(dietIdIndex)) {
            user.setDiet(0);
        } else {
            user.setDiet(cursor.getLong(dietIdIndex));
        }
        int stepDataEnabledIndex = cursor.getColumnIndex("stepDataEnabled");
        if (stepDataEnabledIndex == -1 || cursor.isNull(stepDataEnabledIndex)) {
            user.setStepDataEnabled(false);
        } else {
            user.setStepDataEnabled(cursor.getInt(stepDataEnabledIndex) == 1);
        }
        int dietStartDateIndex = cursor.getColumnIndex("dietStartDate");
        if (dietStartDateIndex == -1 || cursor.isNull(dietStartDateIndex)) {
            user.setDietStart(0);
        } else {
            user.setDietStart(cursor.getLong(dietStartDateIndex));
        }
        int proDateIndex = cursor.getColumnIndex("proDate");
        if (proDateIndex == -1 || cursor.isNull(proDateIndex)) {
            user.setProDate(0);
        } else {
            user.setProDate(cursor.getLong(proDateIndex));
        }
        int followersCountIndex = cursor.getColumnIndex("followersCount");
        if (followersCountIndex == -1 || cursor.isNull(followersCountIndex)) {
            user.setFollowersCount(0);
        } else {
            user.setFollowersCount(cursor.getLong(followersCountIndex));
        }
        int followingCountIndex = cursor.getColumnIndex("followingCount");
        if (followingCountIndex == -1 || cursor.isNull(followingCountIndex)) {
            user.setFollowingCount(0);
        } else {
            user.setFollowingCount(cursor.getLong(followingCountIndex));
        }
        int updatedIndex = cursor.getColumnIndex("updated");
        if (updatedIndex == -1 || cursor.isNull(updatedIndex)) {
            user.setFollowingLoaded(false);
        } else {
            // The flag starts true and is cleared for any stored value other than 1.
            if (cursor.getInt(updatedIndex) != 1) {
                followingLoaded = false;
            }
            user.setFollowingLoaded(followingLoaded);
        }
    }

    public final boolean exists(User user, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
        // A localId of 0 or less means the row is not stored; loadFromCursor leaves 0 for a NULL
        // key. In that case no query is run.
        if (user.localId > 0 && new com.raizlabs.android.dbflow.e.a.r(com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0])).a(User.class).a(getPrimaryConditionClause(user)).a(wrapper) > 0) {
            return true;
        }
        return false;
    }

    /**
     * The condition uses localId alone; serverId plays no part in identifying the row.
     */
    public final com.raizlabs.android.dbflow.e.a.g_2 getPrimaryConditionClause(User user) {
        com.raizlabs.android.dbflow.e.a.g_2 condition = com.raizlabs.android.dbflow.e.a.g_2.h();
        condition.b(UserColumns.localIdColumn.b(user.localId));
        return condition;
    }

    public final User newUser() {
        return new User();
    }
}
