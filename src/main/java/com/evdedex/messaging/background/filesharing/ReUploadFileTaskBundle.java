/*
 * Upload bundle for sending an existing file message again. It adds the original message time,
 * event id and file row id. It also sets the inherited mFilePath directly from a stored local
 * path.
 */
package com.evdedex.messaging.background.filesharing;

public class ReUploadFileTaskBundle extends UploadFileTaskBundle {
    public long originalMessageTime;
    public String eventId;
    public long fileRowId;

    public ReUploadFileTaskBundle addOriginalMessageTime(long originalMessageTime) {
        this.originalMessageTime = originalMessageTime;

        return this;
    }

    public ReUploadFileTaskBundle addEventID(String eventId) {
        this.eventId = eventId;

        return this;
    }

    public long getOriginalMessageTime() {
        return originalMessageTime;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * The parent's build() sets mFilePath from mFileUri, so calling build after this overwrites
     * the stored path.
     */
    public ReUploadFileTaskBundle addOriginalLocalPath(String mFilePath) {
        this.mFilePath = mFilePath;

        return this;
    }

    public ReUploadFileTaskBundle addFileRowId(long fileRowId) {
        this.fileRowId = fileRowId;

        return this;
    }

    public long getFileRowId() {
        return fileRowId;
    }
}
