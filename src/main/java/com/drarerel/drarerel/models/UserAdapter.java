/*
 * Maps User objects to and from rows of the User table for DBFlow. ContentValues come from
 * putValuesWithId, which adds localId to the 21 columns written by putValues. Insert statements
 * are filled by bindStatement, and rows are read back by loadFromCursor. Rows are identified by
 * localId alone, through getPrimaryConditionClause, which exists also uses. localId is left out of
 * the insert so SQLite assigns it, and updateAutoIncrement copies the new id back into the User.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * Maps User to the `User` table. Every typed method here must keep the same column order as the
 * INSERT statement in getInsertStatementQuery().
 */
public final class UserAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
    public UserAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder config) {
    }

    // Untyped entry points called by the library; each one delegates to the typed method below.
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return getPrimaryConditionClause((User) model);
    }

    @Override
    public void bindToContentValues(ContentValues values, Model model) {
        putValuesWithId(values, (User) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        loadFromCursor(cursor, (User) model);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindStatement(statement, (User) model, start);
    }

    @Override
    public void updateAutoIncrement(Model model, Number id) {
        // Receives the id produced by an insert, which setLocalId stores as a long.
        setLocalId((User) model, id);
    }

    @Override
    public boolean exists(Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((User) model, wrapper);
    }

    @Override
    public Model newInstance() {
        return newUser();
    }

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted to match the quoting in the insert and creation queries.
        return "`User`";
    }

    public final void setLocalId(User user, Number id) {
        // id must be non-null, since longValue() is called on it.
        user.localId = id.longValue();
    }

    /**
     * Writes every column except localId, keyed by each column's cursor key. Null strings go in as
     * explicit NULL through putNull, so the key is always present and an update clears the column
     * instead of leaving the old value. Flags are stored as 1 or 0.
     */
    public final void putValues(ContentValues values, User user) {
        values.put(UserColumns.serverIdColumn.getCursorKey(), (Long) user.getServerId());
        if (user.getEmail() != null) {
            values.put(UserColumns.emailColumn.getCursorKey(), user.getEmail());
        } else {
            values.putNull(UserColumns.emailColumn.getCursorKey());
        }
        if (user.getPassword() != null) {
            values.put(UserColumns.passwordColumn.getCursorKey(), user.getPassword());
        } else {
            values.putNull(UserColumns.passwordColumn.getCursorKey());
        }
        if (user.getUsername() != null) {
            values.put(UserColumns.usernameColumn.getCursorKey(), user.getUsername());
        } else {
            values.putNull(UserColumns.usernameColumn.getCursorKey());
        }
        if (user.getBio() != null) {
            values.put(UserColumns.bioColumn.getCursorKey(), user.getBio());
        } else {
            values.putNull(UserColumns.bioColumn.getCursorKey());
        }
        if (user.getAvatar() != null) {
            values.put(UserColumns.avatarColumn.getCursorKey(), user.getAvatar());
        } else {
            values.putNull(UserColumns.avatarColumn.getCursorKey());
        }
        // diaryCreated holds isDiary(). Stored column names also differ from the User accessors at
        // dietId, dietStartDate and updated.
        values.put(UserColumns.diaryCreatedColumn.getCursorKey(), user.isDiary() ? 1 : 0);
        values.put(UserColumns.dietAccessColumn.getCursorKey(), (Integer) (user.isDietAccess() ? 1 : 0));
        values.put(UserColumns.premiumColumn.getCursorKey(), (Integer) (user.isPremium() ? 1 : 0));
        values.put(UserColumns.celebrityColumn.getCursorKey(), user.isCelebrity() ? 1 : 0);
        if (user.getWorld() != null) {
            values.put(UserColumns.worldColumn.getCursorKey(), user.getWorld());
        } else {
            values.putNull(UserColumns.worldColumn.getCursorKey());
        }
        if (user.getDevice() != null) {
            values.put(UserColumns.deviceColumn.getCursorKey(), user.getDevice());
        } else {
            values.putNull(UserColumns.deviceColumn.getCursorKey());
        }
        if (user.getFullName() != null) {
            values.put(UserColumns.fullNameColumn.getCursorKey(), user.getFullName());
        } else {
            values.putNull(UserColumns.fullNameColumn.getCursorKey());
        }
        if (user.getPhone() != null) {
            values.put(UserColumns.phoneColumn.getCursorKey(), user.getPhone());
        } else {
            values.putNull(UserColumns.phoneColumn.getCursorKey());
        }
        // dietId holds getDiet() and dietStartDate holds getDietStart(), both as longs.
        values.put(UserColumns.dietIdColumn.getCursorKey(), (Long) user.getDiet());
        values.put(UserColumns.stepDataEnabledColumn.getCursorKey(), user.isStepDataEnabled() ? 1 : 0);
        values.put(UserColumns.dietStartDateColumn.getCursorKey(), (Long) user.getDietStart());
        values.put(UserColumns.proDateColumn.getCursorKey(), (Long) user.getProDate());
        values.put(UserColumns.followersCountColumn.getCursorKey(), (Long) user.getFollowersCount());
        values.put(UserColumns.followingCountColumn.getCursorKey(), (Long) user.getFollowingCount());
        // The updated column holds isFollowingLoaded(), which loadFromCursor reads back into the
        // same flag.
        values.put(UserColumns.updatedColumn.getCursorKey(), user.isFollowingLoaded() ? 1 : 0);
    }

    public final void putValuesWithId(ContentValues values, User user) {
        // localId is added before the other columns; bindToContentValues uses this method, so its
        // ContentValues also carry the primary key.
        values.put(UserColumns.localIdColumn.getCursorKey(), (Long) user.localId);
        putValues(values, user);
    }

    /**
     * Binds by 1-based position from start+1 to start+21, matching the 21 placeholders of getInsertStatementQuery().
     * With start 0, serverId goes to index 1 and updated to index 21. Moving a line here without
     * changing getInsertStatementQuery() stores values in the wrong columns. Null strings take the index-only call,
     * which mirrors putNull in putValues.
     */
    public final void bindStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, User user, int start) {
        statement.bindLong(start + 1, user.getServerId());
        if (user.getEmail() != null) {
            statement.bindString(start + 2, user.getEmail());
        } else {
            statement.bindNull(start + 2);
        }
        if (user.getPassword() != null) {
            statement.bindString(start + 3, user.getPassword());
        } else {
            statement.bindNull(start + 3);
        }
        if (user.getUsername() != null) {
            statement.bindString(start + 4, user.getUsername());
        } else {
            statement.bindNull(start + 4);
        }
        if (user.getBio() != null) {
            statement.bindString(start + 5, user.getBio());
        } else {
            statement.bindNull(start + 5);
        }
        if (user.getAvatar() != null) {
            statement.bindString(start + 6, user.getAvatar());
        } else {
            statement.bindNull(start + 6);
        }
        // Flags bind as 1L or 0L, the same values putValues writes and loadFromCursor tests
        // against 1.
        statement.bindLong(start + 7, user.isDiary() ? 1L : 0L);
        statement.bindLong(start + 8, user.isDietAccess() ? 1L : 0L);
        statement.bindLong(start + 9, user.isPremium() ? 1L : 0L);
        statement.bindLong(start + 10, user.isCelebrity() ? 1L : 0L);
        if (user.getWorld() != null) {
            statement.bindString(start + 11, user.getWorld());
        } else {
            statement.bindNull(start + 11);
        }
        if (user.getDevice() != null) {
            statement.bindString(start + 12, user.getDevice());
        } else {
            statement.bindNull(start + 12);
        }
        if (user.getFullName() != null) {
            statement.bindString(start + 13, user.getFullName());
        } else {
            statement.bindNull(start + 13);
        }
        if (user.getPhone() != null) {
            statement.bindString(start + 14, user.getPhone());
        } else {
            statement.bindNull(start + 14);
        }
        // Numeric fields always bind as longs and never as NULL, so a User with diet 0 stores 0.
        statement.bindLong(start + 15, user.getDiet());
        statement.bindLong(start + 16, user.isStepDataEnabled() ? 1L : 0L);
        statement.bindLong(start + 17, user.getDietStart());
        statement.bindLong(start + 18, user.getProDate());
        statement.bindLong(start + 19, user.getFollowersCount());
        statement.bindLong(start + 20, user.getFollowingCount());
        // start+21 is the last placeholder. A new column needs a bind at start+22 plus matching
        // entries in putValues, loadFromCursor, both queries and UserColumns.
        statement.bindLong(start + 21, user.isFollowingLoaded() ? 1L : 0L);
    }

    @Override
    public final String getInsertStatementQuery() {
        // On a serverId already in the table, the UNIQUE constraint makes SQLite delete that row
        // and insert this one. localId is absent from the column list, so AUTOINCREMENT gives the
        // new row a fresh id.
        return "INSERT OR REPLACE INTO `User`(`serverId`,`email`,`password`,`username`,`bio`,`avatar`,`diaryCreated`,`dietAccess`,`premium`,`celebrity`,`world`,`device`,`fullName`,`phone`,`dietId`,`stepDataEnabled`,`dietStartDate`,`proDate`,`followersCount`,`followingCount`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table unchanged, so editing this string does not add or
        // alter columns in a database that already has the table.
        return "CREATE TABLE IF NOT EXISTS `User`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`email` TEXT,`password` TEXT,`username` TEXT,`bio` TEXT,`avatar` TEXT,`diaryCreated` INTEGER,`dietAccess` INTEGER,`premium` INTEGER,`celebrity` INTEGER,`world` TEXT,`device` TEXT,`fullName` TEXT,`phone` TEXT,`dietId` INTEGER,`stepDataEnabled` INTEGER,`dietStartDate` INTEGER,`proDate` INTEGER,`followersCount` INTEGER,`followingCount` INTEGER,`updated` INTEGER);";
    }

    /**
     * Reads each column by name, so the cursor's column order does not matter. A column absent
     * from the cursor (index -1) or holding NULL resets the field to 0, null or false, so a cursor
     * with only some columns still overwrites every other field with those defaults.
     */
    public final void loadFromCursor(Cursor cursor, User user) {
        // Starts true and turns false when the updated value is anything but 1: 1 gives true,
        // while 0 or 2 gives false.
        boolean followingLoaded = true;
        int localIdIndex = cursor.getColumnIndex("localId");
        if (localIdIndex == -1 || cursor.isNull(localIdIndex)) {
            // A localId of 0 makes exists() return false without querying.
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
            // Only the integer 1 reads as true; 0, 2 or any other value reads as false.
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
            if (cursor.getInt(updatedIndex) != 1) {
                followingLoaded = false;
            }
            user.setFollowingLoaded(followingLoaded);
        }
    }

    public final boolean exists(User user, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // A localId of 0 or below returns false without a query. Otherwise a COUNT over rows with
        // this localId decides, so localId 5 exists only if a row with localId 5 is present.
        if (user.localId > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(User.class).where(getPrimaryConditionClause(user)).count(wrapper) > 0) {
            return true;
        }
        return false;
    }

    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(User user) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup condition = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // localId alone is the key; serverId, though UNIQUE in the table, plays no part in this
        // condition.
        condition.and(UserColumns.localIdColumn.is(user.localId));
        return condition;
    }

    public final User newUser() {
        // Builds a fresh User with its no-argument constructor; newInstance returns it.
        return new User();
    }
}
