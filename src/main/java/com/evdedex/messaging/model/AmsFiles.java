/*
 * Stores and reads file attachment records in the files table, each linked to a message through
 * its relatedMessageRowID. Lookups and inserts wrapped in DataBaseCommand run their query only
 * when the command is executed, while the status and swiftPath updates are queued through
 * DataBaseExecutor; getFileByFileRowIdOnDbThread and getFileByMessageRowId query on the calling
 * thread. Load status is stored as the ordinal of FilesTable.LoadStatus, and a file with no local
 * copy is marked by an empty localUrl, which the local-path queries exclude. Those queries join
 * files to messages and dialogs so they can select by dialog target.
 */
package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.evdedex.infra.database.BaseDBRepository;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.database.DataBaseExecutor;
import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.log.LPLog;
import com.evdedex.messaging.MessagingFactory;

import java.util.ArrayList;
import java.util.List;

public class AmsFiles extends BaseDBRepository {

    public static final String TAG = "AmsFiles";

    public AmsFiles() {
        super("files");
    }

    /**
     * Adds a file to the DB and returns its row id.
     */
    public DataBaseCommand<Long> addFile(final long relatedRowId, final FileMessage file) {
        return new DataBaseCommand<>(() -> {
            LPLog.INSTANCE.d(TAG, "Adding file: " + file.getLocalUrl() + " type: " + file.getFileType());

            ContentValues values = new ContentValues();

            //PREVIEW:
            values.put("preview", file.getPreview());

            //LOCAL URL and TIMESTAMP:
            if (file.getLocalUrl() != null) {
                values.put("localUrl", file.getLocalUrl());
                values.put("localUrlTimestamp", System.currentTimeMillis());
            }

            //FILE TYPE:
            values.put("fileType", file.getFileType());

            //FILE STATUS:
            values.put("loadStatus", file.getLoadStatus().ordinal());

            //SWIFT PATH:
            values.put("swiftPath", file.getSwiftPath());

            //MESSAGE ROW ID:
            values.put("relatedMessageRowID", relatedRowId);

            return getDB().insert(values);
        });
    }


	/**
	 * Updates the load status of a file in the DB.
	 */
	public void updateStatus(final long fileRowId, final FilesTable.LoadStatus status) {
		// Passes no callback, so the update is queued and the caller gets no notice when it
		// finishes.
		updateStatus(fileRowId, status, null);
	}

	public void updateStatus(final long fileRowId, final FilesTable.LoadStatus status, final ExecutionCallback<Void> callback) {
		DataBaseExecutor.execute(() -> {
			ContentValues contentValues = new ContentValues();
			contentValues.put("loadStatus", status.ordinal());

			String where = "_id =? ";
			String[] whereArgs = new String[]{String.valueOf(fileRowId)};
			getDB().update(contentValues, where, whereArgs);
			LPLog.INSTANCE.d(TAG, "updateStatus :" + status + " file:" + fileRowId);
			// A given callback runs on the executor after the update, with no results passed.
			if (callback != null) {
				callback.onResult();
			}
		});
	}

	/**
	 * Gets a file from the DB by its row id.
	 */
	public DataBaseCommand<FileMessage> getFileByFileRowId(final long rowId) {
		return new DataBaseCommand<>(() -> {
			FileMessage file = null;
			String query = "SELECT * FROM files WHERE _id=? ";
			String fileId = String.valueOf(rowId);
			Cursor cursor = getDB().rawQuery(query, fileId);
			try {
				// When no row has that id, null is returned instead of a record; the cursor is
				// closed either way.
				if (cursor != null && cursor.moveToFirst()) {
					file = FileMessage.fromCursor(cursor);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			return file;
		});
	}

	/**
	 * Same lookup as getFileByFileRowId, but it runs at once on the calling thread and returns
	 * null when no row matches.
	 */
	public FileMessage getFileByFileRowIdOnDbThread(final long rowId) {
		FileMessage file = null;
		String query = "SELECT * FROM files WHERE _id=? ";
		String fileId = String.valueOf(rowId);
		Cursor cursor = null;
		try {
			cursor = getDB().rawQuery(query, fileId);
			if (cursor != null && cursor.moveToFirst()) {
				file = FileMessage.fromCursor(cursor);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return file;

	}


	/**
	 * Runs on the calling thread and returns only the first file linked to the message row, or
	 * null when there is none.
	 */
	public FileMessage getFileByMessageRowId(final long messageRowId) {
			FileMessage file = null;
			String query = "SELECT * FROM files WHERE relatedMessageRowID=? ";
			String fileId = String.valueOf(messageRowId);
			Cursor cursor = getDB().rawQuery(query, fileId);
			try {
				if (cursor != null && cursor.moveToFirst()) {
					file = FileMessage.fromCursor(cursor);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			return file;

	}

	/**
	 * Gets the local urls of the oldest files (by local url timestamp) of the given target,
	 * optionally limited to the given file types, up to the batch size.
	 */
	public DataBaseCommand<ArrayList<String>> getMultipleOldestLocalPathFromDB(final String dialogId, final int mBatchSize, final List<String> fileTypes) {
		return new DataBaseCommand<>(() -> {
			ArrayList<String> fileList = new ArrayList<>();

			// Rows with an empty localUrl have no local copy and are left out.
			String query = "select localUrl from files, messages, dialogs where dialogs.target_id= ? and localUrl <> '' ";

			ArrayList<Object> queryArgs;

			queryArgs = new ArrayList<>();
			queryArgs.add(dialogId);

			// With file types given, a LOWER(files.fileType) IN (...) clause is added with one
			// placeholder per type; for example, types jpg and png yield IN ( ? , ? ) with
			// arguments dialogId, jpg, png and then the batch size. Only the column is lowercased,
			// so the types must already be lowercase to match.
			if (fileTypes != null && !fileTypes.isEmpty()) {
				StringBuilder sb = new StringBuilder(") IN (");

				for (int i = 0; i < fileTypes.size(); i++) {
					sb.append(i == 0 ? " ? " : ", ? ");
				}

				queryArgs.addAll(fileTypes);

				sb.append(") ");
				query += " and LOWER(files.fileType" + sb;
			}

			// The limit value is added last because its placeholder is the last one in the query;
			// arguments must follow placeholder order.
			queryArgs.add(mBatchSize);
			String amount = " ? ";

			// The join conditions tie each file to its message and that message to its dialog;
			// ordering by localUrlTimestamp ascending puts the oldest local copies first.
			query += (" and dialogs.dialog_id=messages.dialogId and files.relatedMessageRowID=messages._id order by localUrlTimestamp limit" + amount + ";");

			LPLog.INSTANCE.d(TAG, "query: " + query);
			Cursor cursor = getDB().rawQuery(query, queryArgs);

			try {
				if (cursor != null && cursor.moveToFirst()) {
					do {
						String localUrl = cursor.getString(0);
						LPLog.INSTANCE.d(TAG, "getMultipleOldestLocalPathFromDB: Add to list old file with local url: " + localUrl);
						fileList.add(localUrl);
					} while (cursor.moveToNext());
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			return fileList;
		});
	}

	/**
	 * Callback type used by updateStatus, which calls it with no results.
	 */
	public interface ExecutionCallback<T> {
		void onResult(T... results);
	}

	/**
	 * Gets the number of files with a local url in the DB for the given target,
	 * optionally limited to the given file types.
	 */
	public DataBaseCommand<Integer> getNumOfLocalPathFromDB(final String targetId, final List<String> fileTypes) {
		return new DataBaseCommand<>(() -> {
			int numberOfRecords = 0;

			StringBuilder queryBuilder = new StringBuilder("select count(*) from files, messages, dialogs where dialogs.target_id= ?  and localUrl <> '' ");

			List<Object> queryArgs = new ArrayList<>();
			queryArgs.add(targetId);

			if (fileTypes != null && !fileTypes.isEmpty()) {
				StringBuilder sb = new StringBuilder(") IN (");

				for (int i = 0; i < fileTypes.size(); i++) {
					sb.append(i == 0 ? " ? " : ", ? ");
				}

				queryArgs.addAll(fileTypes);

				sb.append(") ");
				queryBuilder.append(" and LOWER(files.fileType").append(sb);
			}

			queryBuilder.append(" and dialogs.dialog_id=messages.dialogId and files.relatedMessageRowID=messages._id");

			String query = queryBuilder.toString();
			// Every argument here is a string, so the list converts to the String array passed to
			// the raw query.
			String[] queryArgsAsArray = new String[queryArgs.size()];
			queryArgs.toArray(queryArgsAsArray);

			Cursor cursor = getDB().rawQuery(query, queryArgsAsArray);

			try {
				if (cursor != null && cursor.moveToFirst()) {
					// count(*) yields a single row, so its first column holds the total; 0 is
					// returned if the cursor is null or empty.
					numberOfRecords = cursor.getInt(0);
					LPLog.INSTANCE.d(TAG, "query: number of records with localUrl: " + numberOfRecords);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			return numberOfRecords;
		});
	}

	/**
	 * Clears the given local url from the DB, resets the load status of those files
	 * and returns the number of updated records.
	 */
	public DataBaseCommand<Integer> removeLocalPathFromDB(final String localPath) {
		return new DataBaseCommand<>(() -> {
			LPLog.INSTANCE.d(TAG, "query: searching and removing localUrl: " + localPath);
			ContentValues contentValues = new ContentValues();
			// The url is cleared to an empty string rather than null, which is the value the
			// localUrl <> '' filters above exclude.
			contentValues.put("localUrl", "");
			contentValues.put("loadStatus", FilesTable.LoadStatus.NOT_STARTED.ordinal());

			// The file is read before the update because afterwards no row matches the old url;
			// msgRowId stays -1 when no file has that url.
			FileMessage fileToBeUpdated = getFileByLocalUrl(localPath);
			long msgRowId = -1;
			if (fileToBeUpdated != null) {
				msgRowId = fileToBeUpdated.getRelatedMessageRowID();
			}

			String where = "localUrl=?";
			String[] whereArgs = new String[]{localPath};

			// Updates every row sharing the url, but the message notified below is the one linked
			// to the first match only.
			int records = getDB().update(contentValues, where, whereArgs);

			MessagingFactory.getInstance().getController().amsMessages.updateMessageFileChanged(msgRowId);

			LPLog.INSTANCE.d(TAG, "query: removed " + records + " records");
			return records;
		});
	}


	private FileMessage getFileByLocalUrl(final String localPath) {
		FileMessage file = null;

		Cursor cursor = getDB().query(null, "localUrl=? ", new String[]{localPath}, null, null, null);
		try {
			if (cursor != null && cursor.moveToFirst()) {
				file = FileMessage.fromCursor(cursor);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return file;
	}


	/**
	 * Updates the local url of a file in the DB and sets its timestamp to now.
	 */
	public DataBaseCommand<Void> updateLocalPath(final long fileId, final String localUrl) {
		return new DataBaseCommand<>(() -> {
			ContentValues contentValues = new ContentValues();
			contentValues.put("localUrl", localUrl);
			// Refreshing the timestamp makes this file the newest one for the oldest-first query.
			contentValues.put("localUrlTimestamp", System.currentTimeMillis());

			String where = "_id =? ";
			String[] whereArgs = new String[]{String.valueOf(fileId)};

			getDB().update(contentValues, where, whereArgs);
			return null;
		});
	}

	public void updateRelativePath(final Long fileTableId, final String relativePath) {
		// Queued on the database executor with no callback, so callers can't tell when the
		// swiftPath is saved.
		DataBaseExecutor.execute(() -> {
			ContentValues contentValues = new ContentValues();
			contentValues.put("swiftPath", relativePath);

			String where = "_id =? ";
			String[] whereArgs = new String[]{String.valueOf(fileTableId)};

			getDB().update(contentValues, where, whereArgs);
		});
	}
}
