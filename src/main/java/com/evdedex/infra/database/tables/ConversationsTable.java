/*
 * Defines the conversations SQLite table and holds the migration that splits the old single
 * conversations table into conversations and dialogs. The upgrade reuses this class's create
 * command and the one from DialogsTable, so changing either one changes what old databases are
 * migrated into. Below version 6 the old table is renamed, the new conversations and dialogs
 * tables are created, rows are copied into both, and the old table is dropped.
 */
package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

import com.evdedex.infra.log.LPLog;

public class ConversationsTable implements BaseTable {

	public static final String TAG = "ConversationsTable";
	
	public static final String TABLE_NAME = "conversations";

	/**
	 * Column names shared by the create command and by row access. The upgrade's insert lists
	 * spell the same names as literals, so a renamed key must also be renamed there.
	 */
	public class Key {
        public static final String CONVERSATION_ID = "conversation_id";
        public static final String BRAND_ID = "brand_id";
        public static final String TARGET_ID = "target_id";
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
        builder.append(Key.CONVERSATION_ID).append(" text unique,");
        builder.append(Key.BRAND_ID).append(" text,");
        builder.append(Key.TARGET_ID).append(" text,");
        // Rows inserted without these columns get -1, except the concurrent requests counter,
        // which gets 0.
        builder.append(Key.UNREAD_MESSAGES_COUNT).append(" integer default -1,");
        builder.append(Key.START_TIMESTAMP).append(" big int not null,");
        builder.append(Key.REQUEST_ID).append(" big int,");
        builder.append(Key.TTR_TYPE).append(" integer,");
        // Under SQLite type affinity, big int gives integer affinity and long gives numeric
        // affinity; both store whole numbers as integers.
        builder.append(Key.CSAT_STATUS).append(" long default -1,");
        builder.append(Key.END_TIMESTAMP).append(" long default -1,");
        builder.append(Key.CLOSE_REASON).append(" integer default -1,");
        builder.append(Key.CONCURRENT_REQUESTS_COUNTER).append(" integer default 0,");
        builder.append(Key.STATE).append(" integer, ");
        builder.append("UNIQUE ( ").append(Key.CONVERSATION_ID).append(") ON CONFLICT IGNORE);");
		return builder.toString();
	}

	@Override
	public void onTableUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (oldVersion < 6) {
			LPLog.INSTANCE.d(TAG, "**** Migrating from old DB version ("+oldVersion+") to new DB version ("+newVersion+") ****");
			// Migrate conversations table to new format

			db.execSQL("ALTER TABLE "+TABLE_NAME+" RENAME TO conversationsOld");
			
			db.execSQL(getCreateCommand());
			
			// Old column names map to new ones by position: conversationId, close_time,
			// showed_csat and updating_in_progress_semaphore become conversation_id,
			// end_timestamp, csat_status and concurrent_requests_counter.
			db.execSQL("insert into "+TABLE_NAME+" (conversation_id, brand_id, target_id, unread_msg_count, start_timestamp, end_timestamp, request_id, ttr_type, csat_status, close_reason, concurrent_requests_counter, state) "+
					"select conversationId, brandId, targetId, unread_msg, start_time, close_time, request_id, ttr_type, showed_csat, close_reason, updating_in_progress_semaphore, state from conversationsOld");
			
			// The dialogs table is created here so that the next insert has a target.
			db.execSQL(new DialogsTable().getCreateCommand());
			
			// Each old conversation becomes one dialog whose dialog_id equals its conversation id,
			// typed MAIN on the MESSAGING channel. assignedAgentId and last_server_sequence are
			// copied only into dialogs.
			db.execSQL("insert into dialogs (conversation_id, dialog_id, dialog_type, channel_type, brand_id, target_id, assigned_agent_id, last_server_sequence, unread_msg_count, start_timestamp, "+
						"end_timestamp, request_id, ttr_type, csat_status, close_reason, state, concurrent_requests_counter) "+
						"select conversationId, conversationId, 'MAIN' as dialog_type, 'MESSAGING' as channel_type, brandId, targetId, assignedAgentId, last_server_sequence, unread_msg, start_time, "+
						"close_time, request_id, ttr_type, showed_csat, close_reason, state, updating_in_progress_semaphore from conversationsOld");
			
			// Dropped only after both copies, because each insert reads from conversationsOld.
			db.execSQL("DROP TABLE conversationsOld");
		}
	}

}
