/*
 * Defines the messages SQLite table and upgrades older layouts to it in two stages. Below version
 * 6 the table is rebuilt: it is renamed, recreated from the current create command, refilled from
 * the old rows, and the old copy is dropped. Below version 7 a metadata column is added with ALTER
 * TABLE.
 */
package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

import com.evdedex.infra.log.LPLog;

public class MessagesTable implements BaseTable {

    public static final String TAG = "MessagesTable";

    public static final String MESSAGES_TABLE="messages";

    public static final String
        KEY_EVENT_ID = "eventId",
        KEY_SERVER_SEQUENCE = "serverSequence",
        KEY_DIALOG_ID = "dialogId",
        KEY_TEXT = "text",
        KEY_CONTENT_TYPE = "contentType",
        KEY_MESSAGE_TYPE = "type",
        KEY_STATUS = "status",
        KEY_ORIGINATOR_ID = "originatorId",
        KEY_TIMESTAMP = "timeStamp",
        KEY_METADATA = "metadata",
        KEY_ENCRYPTION_VERSION = "encryptVer";

    /**
     * Messages and users both have an encryptVer column, and this prefixed name gives the messages
     * one its own label.
     */
    public static final String ENCRYPTION_VERSION_CURSOR_AS_VALUE = "message_" + KEY_ENCRYPTION_VERSION;

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public String getTableName() {
        return MESSAGES_TABLE;
    }

    @Override
    public String getCreateCommand() {
        StringBuilder createTableBuilder = new StringBuilder();
        createTableBuilder.append("create table ").append(MESSAGES_TABLE).append("(");
        createTableBuilder.append("_id integer primary key autoincrement,");
        // UNIQUE allows at most one row per non-null eventId, while SQLite still allows several
        // null values.
        createTableBuilder.append(KEY_EVENT_ID).append(" text UNIQUE,");
        createTableBuilder.append(KEY_SERVER_SEQUENCE).append(" integer,");
        createTableBuilder.append(KEY_DIALOG_ID).append(" text,");
        createTableBuilder.append(KEY_TEXT).append(" text not null,");
        createTableBuilder.append(KEY_CONTENT_TYPE).append(" text not null,");
        createTableBuilder.append(KEY_MESSAGE_TYPE).append(" integer not null,");
        createTableBuilder.append(KEY_STATUS).append(" integer not null,");
        createTableBuilder.append(KEY_ORIGINATOR_ID).append(" text,");
        createTableBuilder.append(KEY_TIMESTAMP).append(" big int not null,");
        // Every insert must supply encryptVer, because the column is not null and has no default.
        createTableBuilder.append(KEY_ENCRYPTION_VERSION).append(" integer not null,");
        createTableBuilder.append(KEY_METADATA).append(" text");
        createTableBuilder.append(");");
        return createTableBuilder.toString();
    }

    @Override
    public void onTableUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (oldVersion < 6) {
			long startTime = System.currentTimeMillis();
			
			db.execSQL("ALTER TABLE "+MESSAGES_TABLE+" RENAME TO messagesOld");
			db.execSQL(getCreateCommand());

			// Old rows have no event id, so each one gets its old _id as text, which is unique
			// because _id was the primary key. Old convID becomes dialogId, matching the
			// conversations migration that gave each dialog its conversation's id.
			String queryString = "insert into "+MESSAGES_TABLE+" (eventId, serverSequence, dialogId, text, contentType, type, status, originatorId, timeStamp, encryptVer) "+
									 "select cast(_id as text) , serverSequence, convID, text, contentType, type, status, originatorId, timeStamp, encryptVer from messagesOld";
			db.execSQL(queryString);
			
			// The old rows are kept until the copy above has finished.
			db.execSQL("DROP TABLE messagesOld");

			// Logs how many milliseconds the rebuild took.
			LPLog.INSTANCE.d(TAG, "Finished upgrading Messages table total time = "+(System.currentTimeMillis()-startTime));
		}

        // Support for metadata
		if (oldVersion < 7) {
            // Existing rows get null metadata, because ALTER TABLE ADD fills a new column with
            // null when no default is given.
            String queryString = "alter table " + MESSAGES_TABLE + " add " + KEY_METADATA + " text";
            db.execSQL(queryString);
        }
    }
}
