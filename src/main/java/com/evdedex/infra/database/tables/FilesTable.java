/*
 * Defines the files SQLite table, which holds preview, path, type, local URL and load status
 * columns plus a related message row id that defaults to -1. The table is created by the upgrade
 * when coming from any version below 4, and otherwise by the create command.
 */
package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

public class FilesTable implements BaseTable{

    public static final String TAG = "FilesTable";

    public static final String FILES_TABLE="files";

    public static final String
            KEY_PREVIEW = "preview",
            KEY_SWIFT_PATH = "swiftPath",
            KEY_LOCAL_URL = "localUrl",
            KEY_LOCAL_URL_UPDATE_TIMESTAMP = "localUrlTimestamp",
            KEY_RELATED_MESSAGE_ROW_ID = "relatedMessageRowID",
            KEY_FILE_TYPE = "fileType",
            KEY_LOAD_STATUS = "loadStatus";

    /**
     * Not one of this table's columns; the create command does not use it.
     */
    public static final String KEY_ID_AS_VALUE = "file_row_id";


    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public String getTableName() {
        return FILES_TABLE;
    }

    @Override
    public String getCreateCommand() {
        StringBuilder createTableBuilder = new StringBuilder();
        createTableBuilder.append("create table ").append(FILES_TABLE).append("(");
        createTableBuilder.append("_id integer primary key autoincrement,");
        createTableBuilder.append(KEY_PREVIEW).append(" text,");
        createTableBuilder.append(KEY_SWIFT_PATH).append(" text,");
        createTableBuilder.append(KEY_FILE_TYPE).append(" text,");
        createTableBuilder.append(KEY_LOCAL_URL).append(" text,");
        createTableBuilder.append(KEY_LOAD_STATUS).append(" integer,");
        createTableBuilder.append(KEY_LOCAL_URL_UPDATE_TIMESTAMP).append(" big int,");
        // -1 is stored when a row is inserted without a related message row id.
        createTableBuilder.append(KEY_RELATED_MESSAGE_ROW_ID).append(" integer default -1");
        createTableBuilder.append(");");
        return createTableBuilder.toString();
    }

    @Override
    public void onTableUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases from before version 4 lack this table, so it is created from scratch; later
        // versions need no change.
        if (oldVersion < 4){
            db.execSQL(getCreateCommand());
        }
    }

    public static enum LoadStatus {
        NOT_STARTED,
        PROCESSING,
        REQUESTING_URL,
        UPLOADING,
        DOWNLOADING,
        COMPLETED,
        FAILED,
        PREVIEW_ERROR,
        TOKEN_EXPIRED;
    }
}
