/*
 * Defines the dialogs SQLite table. It is kept unique by dialog_id and tied to a conversation
 * through conversation_id, which is not unique, so one conversation can own several dialog rows.
 * Its create command is also run by the ConversationsTable upgrade, which fills the table from the
 * old conversations data; this class's own upgrade only logs.
 */
package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

import com.evdedex.infra.log.LPLog;

public class DialogsTable implements BaseTable {

	public static final String TAG = "DialogsTable";
	
	public static final String TABLE_NAME = "dialogs";

	/**
	 * Most of these names match ConversationsTable.Key, and the conversations migration's insert
	 * into dialogs writes them as literals.
	 */
	public class Key {
		public static final String CONVERSATION_ID = "conversation_id";
		public static final String DIALOG_ID = "dialog_id";
		public static final String DIALOG_TYPE = "dialog_type";
		public static final String CHANNEL_TYPE = "channel_type";
		public static final String BRAND_ID = "brand_id";
		public static final String TARGET_ID = "target_id";
		public static final String ASSIGNED_AGENT_ID = "assigned_agent_id";
		public static final String LAST_SERVER_SEQUENCE = "last_server_sequence";
		public static final String UNREAD_MESSAGES_COUNT = "unread_msg_count";
		public static final String START_TIMESTAMP = "start_timestamp";
		public static final String REQUEST_ID = "request_id";
		public static final String TTR_TYPE = "ttr_type";
		public static final String CSAT_STATUS = "csat_status";
		public static final String END_TIMESTAMP = "end_timestamp";
		public static final String CLOSE_REASON = "close_reason";
		public static final String CONCURRENT_REQUESTS_COUNTER = "concurrent_requests_counter";
		public static final String STATE = "state";
	}

	@Override
	public String getName() {
		return TAG;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public String getCreateCommand() {
		StringBuilder builder = new StringBuilder();
		builder.append("create table ").append(TABLE_NAME).append("(");
		builder.append("_id integer primary key autoincrement,");
		// Uniqueness moves here from conversation_id to dialog_id. During migration each dialog_id
		// is copied from the conversation id, so migrated rows stay unique.
		builder.append(Key.DIALOG_ID).append(" text unique,");
		builder.append(Key.CONVERSATION_ID).append(" text,");
		builder.append(Key.DIALOG_TYPE).append(" text,");
		builder.append(Key.CHANNEL_TYPE).append(" text,");
		builder.append(Key.BRAND_ID).append(" text,");
		builder.append(Key.TARGET_ID).append(" text,");
		builder.append(Key.ASSIGNED_AGENT_ID).append(" text,");
		builder.append(Key.UNREAD_MESSAGES_COUNT).append(" integer default -1,");
		builder.append(Key.START_TIMESTAMP).append(" big int not null,");
		builder.append(Key.REQUEST_ID).append(" big int,");
		builder.append(Key.TTR_TYPE).append(" integer,");
		// This column does not exist in conversations. A migrated row takes it from the old
		// table's last_server_sequence, and new rows that omit it get -1.
		builder.append(Key.LAST_SERVER_SEQUENCE).append(" integer default -1,");
		builder.append(Key.CSAT_STATUS).append(" long default -1,");
		builder.append(Key.END_TIMESTAMP).append(" long default -1,");
		builder.append(Key.CLOSE_REASON).append(" integer default -1,");
		builder.append(Key.CONCURRENT_REQUESTS_COUNTER).append(" integer default 0,");
		builder.append(Key.STATE).append(" integer, ");
		builder.append("UNIQUE ( ").append(Key.DIALOG_ID).append(") ON CONFLICT IGNORE);");
		return builder.toString();
	}

	@Override
	public void onTableUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Fires only when upgrading to exactly version 6. The table itself is created by the
		// ConversationsTable upgrade, not here.
		if(newVersion == 6){ // This version is expanded by dialogs table
			LPLog.INSTANCE.i(TAG, "It's the version of this table's arrival");
		}
	}

}
