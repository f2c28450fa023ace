/*
 * Holds one file attachment linked to a chat message and turns its state into Bundle diffs keyed
 * by the EXTRA_ constants. Instances come from the field constructor, from a database Cursor, or
 * as a copy that carries a new row id. fromCursor yields null when the cursor has no file columns.
 * getAllFileChanges reports every field for a first bind, while update merges a newer FileMessage
 * into this one and reports what changed. equals and hashCode use the same seven fields, so the
 * two stay consistent.
 */
package com.evdedex.messaging.model;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.database.tables.FilesTable;

import java.util.Objects;

public class FileMessage {

    /**
     * Bundle keys shared by getAllFileChanges and update; whoever reads the returned bundles looks
     * values up by these names.
     */
    public static final String EXTRA_PREVIEW = "EXTRA_PREVIEW";
    public static final String EXTRA_PREVIEW_IMAGE_EXISTS = "EXTRA_PREVIEW_IMAGE_EXISTS";
    public static final String EXTRA_LOCAL_URL = "EXTRA_LOCAL_URL";
    public static final String EXTRA_FULL_IMAGE_EXISTS = "EXTRA_FULL_IMAGE_EXISTS";
    public static final String EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE";
    public static final String EXTRA_LOAD_STATUS = "EXTRA_LOAD_STATUS";
    public static final String EXTRA_FILE_ROW_ID = "EXTRA_FILE_ROW_ID";

    public long mFileRowId;
    public long mRelatedMessageRowID;
    public String mPreview;
    public String mSwiftPath;
    public String mFileType;
    public String mLocalUrl;
    /**
     * Kept as the enum here but written to bundles as its ordinal, so reordering the LoadStatus
     * constants changes the integers that receivers see.
     */
    public FilesTable.LoadStatus mLoadStatus;

    /**
     * A new file always starts at NOT_STARTED, and its row id stays 0 until one is assigned.
     */
    public FileMessage(String preview, String fileType, String localUrl, String swiftPath,
                       long relatedMessageRowID) {
        mPreview = preview;
        mFileType = fileType;
        mLocalUrl = localUrl;
        mLoadStatus = FilesTable.LoadStatus.NOT_STARTED;
        mRelatedMessageRowID = relatedMessageRowID;
        mSwiftPath = swiftPath;
    }

    /**
     * Goes through the main constructor, so the copy's load status is reset to NOT_STARTED rather
     * than taken from other.
     */
    public FileMessage(FileMessage other, long fileRowId) {
        this(other.getPreview(), other.getFileType(), other.getLocalUrl(), other.getSwiftPath(), other.getRelatedMessageRowID());
        mFileRowId = fileRowId;
    }
    public FileMessage(Cursor cursor) {

        // If the cursor contains the file_row_id column - use it
        int fileRowIdIdx = cursor.getColumnIndex("file_row_id");
        // getColumnIndex returns -1 for an absent column. When the query exposes file_row_id, that
        // column is the file's id; otherwise the cursor's own _id is used.
        if(fileRowIdIdx != -1){
            mFileRowId = cursor.getLong(fileRowIdIdx);
        }else{
            mFileRowId = cursor.getLong(cursor.getColumnIndex("_id"));
        }

        mRelatedMessageRowID = cursor.getInt(cursor.getColumnIndex("relatedMessageRowID"));
        mPreview = cursor.getString(cursor.getColumnIndex("preview"));
        mFileType = cursor.getString(cursor.getColumnIndex("fileType"));
        mLocalUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
        int loadStatusIntValue = cursor.getInt(cursor.getColumnIndex("loadStatus"));
        // The stored integer is an ordinal, so a value outside 0..values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        mLoadStatus = FilesTable.LoadStatus.values()[loadStatusIntValue];
        mSwiftPath = cursor.getString(cursor.getColumnIndex("swiftPath"));
    }

    public static FileMessage fromCursor(Cursor cursor) {
        // relatedMessageRowID is the presence test for file columns: a message cursor without it
        // yields null instead of failing inside the constructor.
        if(cursor == null || cursor.getColumnIndex("relatedMessageRowID") == -1){
            return null;
        }else{
            return new FileMessage(cursor);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        FileMessage that = (FileMessage)obj;

        return mFileRowId == that.mFileRowId &&
                mRelatedMessageRowID == that.mRelatedMessageRowID &&
                Objects.equals(mPreview, that.mPreview) &&
                Objects.equals(mSwiftPath, that.mSwiftPath) &&
                Objects.equals(mFileType, that.mFileType) &&
                Objects.equals(mLocalUrl, that.mLocalUrl) &&
                mLoadStatus == that.mLoadStatus;
    }

    /**
     * Get all file fields for bind
     *
     * @return bundle with all fields
     */
    public Bundle getAllFileChanges() {
        final Bundle changes = new Bundle();
        changes.putString(EXTRA_PREVIEW, mPreview);
        changes.putString(EXTRA_LOCAL_URL, mLocalUrl);
        changes.putLong(EXTRA_FILE_ROW_ID, mFileRowId);

        // Indicates that the image is downloaded, or that we need to refresh the preview
        if (!TextUtils.isEmpty(mLocalUrl)) {
            changes.putBoolean(EXTRA_FULL_IMAGE_EXISTS, true);
        } else if (!TextUtils.isEmpty(mPreview)) {
            changes.putBoolean(EXTRA_PREVIEW_IMAGE_EXISTS, true);
        }
        changes.putInt(EXTRA_LOAD_STATUS, mLoadStatus.ordinal());
        return changes;
    }

    /**
     * Getters
     */
    public long getFileRowId() {
        return mFileRowId;
    }

    public String getFileType() {
        return mFileType;
    }

    public FilesTable.LoadStatus getLoadStatus() {
        return mLoadStatus;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public String getPreview() {
        return mPreview;
    }

    public long getRelatedMessageRowID() {
        return mRelatedMessageRowID;
    }

    public String getSwiftPath() {
        return mSwiftPath;
    }

    /**
     * Provide a hash code of the file message.
     *
     * @return the hash code that is result of a unique values calculation.
     */
    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(mFileRowId, mPreview, mSwiftPath, mFileType, mLocalUrl, mRelatedMessageRowID, mLoadStatus);
    }

    /**
     * Bind the new file changes
     *
     * @param fileToUpdate the new file we will add changes from
     * @return bundle with the new changes
     */
    public Bundle update(FileMessage fileToUpdate) {
        // Changes this object to match fileToUpdate and returns the keys a view needs. A null
        // argument leaves this object unchanged and returns an empty bundle.
        Bundle changes = new Bundle();
        if (fileToUpdate != null) {

            if (mFileRowId != fileToUpdate.getFileRowId()) {
                mFileRowId = fileToUpdate.getFileRowId();
                changes.putLong(EXTRA_FILE_ROW_ID, mFileRowId);
            }

            boolean urlChanged = false;

            final String preview = fileToUpdate.getPreview();
            if (!TextUtils.equals(mPreview, preview)) {
                mPreview = preview;
                changes.putString(EXTRA_PREVIEW, mPreview);
                urlChanged = true;
            } else {
                // The preview, and below it the local URL, are written whether or not they
                // changed, so receivers always get current values for both.
                changes.putString(EXTRA_PREVIEW, mPreview);
            }

            final String newLocalUrl = fileToUpdate.getLocalUrl();
            if (!TextUtils.equals(mLocalUrl, newLocalUrl)) {
                mLocalUrl = newLocalUrl;
                urlChanged = true;
            }
            changes.putString(EXTRA_LOCAL_URL, mLocalUrl);

            if (mLoadStatus != fileToUpdate.getLoadStatus()) {
                mLoadStatus = fileToUpdate.getLoadStatus();
                changes.putInt(EXTRA_LOAD_STATUS, mLoadStatus.ordinal());
            }

            // The remote path is taken over silently; no bundle key reports a change to it.
            final String remoteUrl = fileToUpdate.getSwiftPath();
            if (!TextUtils.equals(mSwiftPath, remoteUrl)) {
                mSwiftPath = remoteUrl;
            }

            // The file type is never copied from fileToUpdate; the value already held is only
            // reported.
            if (mFileType != null) {
                changes.putString(EXTRA_FILE_TYPE, mFileType);
            }

            // If there are other changes and the url changed there is no reason to update again
            if (!changes.isEmpty() && !urlChanged) {
                // Indicates that the image is downloaded, or that we need to refresh the preview
                if (!TextUtils.isEmpty(mLocalUrl)) {
                    changes.putBoolean(EXTRA_FULL_IMAGE_EXISTS, true);
                } else if (!TextUtils.isEmpty(mPreview)) {
                    changes.putBoolean(EXTRA_PREVIEW_IMAGE_EXISTS, true);
                }
            }
        }

        // With a non-null argument the bundle always holds EXTRA_PREVIEW and EXTRA_LOCAL_URL, so
        // it is empty only when the argument was null.
        return changes;
    }
}
