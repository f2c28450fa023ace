/*
 * Defines the users SQLite table, holding brand, name, contact, type, image and encryption version
 * columns for each originator. Each row is identified by a unique, non-null originatorId. The
 * create command is the only path that shapes this schema, since the upgrade hook makes no
 * changes.
 */
package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

public class UsersTable implements BaseTable {

    public static final String TAG = "UsersTable";

    public static final String USERS_TABLE="users";

    public static final String
            KEY_ORIGINATOR_ID = "originatorId",
            KEY_BRAND_ID = "brandId",
            KEY_DESCRIPTION = "description",
            KEY_FIRST_NAME = "firstName",
            KEY_LAST_NAME = "lastName",
            KEY_NICKNAME = "nickname",
            KEY_PHONE_NUMBER = "phoneNumber",
            KEY_USER_TYPE = "userType",
            KEY_REQUEST_ID = "requestId",
            KEY_EMAIL = "email",
            KEY_PROFILE_IMAGE = "profileImage",
            KEY_COVER_IMAGE = "coverImage",
            KEY_ENCRYPTION_VERSION = "encryptVer";

    /**
     * Users and messages share the encryptVer column name, and this prefixed name gives the users
     * one a separate label.
     */
    public static final String ENCRYPTION_VERSION_CURSOR_AS_VALUE = "user_" + KEY_ENCRYPTION_VERSION;

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public String getTableName() {
        return USERS_TABLE;
    }

    @Override
    public String getCreateCommand() {
        StringBuilder createTableBuilder = new StringBuilder();
        createTableBuilder.append("create table ").append(USERS_TABLE).append("(");
        createTableBuilder.append("_id integer primary key autoincrement,");
        // No conflict clause is given, so SQLite's default abort applies and a second insert with
        // the same originatorId fails.
        createTableBuilder.append(KEY_ORIGINATOR_ID).append(" text unique not null,");
        createTableBuilder.append(KEY_BRAND_ID).append(" text,");
        createTableBuilder.append(KEY_DESCRIPTION).append(" text,");
        // firstName, userType and encryptVer are also required, so an insert that lacks any of
        // them fails.
        createTableBuilder.append(KEY_FIRST_NAME).append(" text not null,");
        createTableBuilder.append(KEY_LAST_NAME).append(" text,");
        createTableBuilder.append(KEY_NICKNAME).append(" text,");
        createTableBuilder.append(KEY_PHONE_NUMBER).append(" text,");
        createTableBuilder.append(KEY_USER_TYPE).append(" integer not null,");
        createTableBuilder.append(KEY_REQUEST_ID).append(" big int,");
        createTableBuilder.append(KEY_EMAIL).append(" text,");
        createTableBuilder.append(KEY_PROFILE_IMAGE).append(" text,");
        createTableBuilder.append(KEY_ENCRYPTION_VERSION).append(" integer not null,");
        createTableBuilder.append(KEY_COVER_IMAGE).append(" text");
        createTableBuilder.append(");");
        return createTableBuilder.toString();
    }

    /**
     * Runs on every upgrade but changes nothing, so databases from earlier versions keep whatever
     * users layout they were created with.
     */
    @Override
    public void onTableUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
