package com.evdedex.infra.model;

import com.evdedex.infra.controller.DBEncryptionHelper;
import com.evdedex.infra.utils.EncryptionVersion;

/**
 * Message entity whose text is decrypted once, in the constructor; every setter, setMessage
 * included, stores its argument as given.
 */
public class Message {

    /**
     * Local id; zero until setMessageId is called, since the constructor does not set it.
     */
    public long mId;
    public String mOriginatorId;
    public String mMessage;
    public long mTimeStamp;
    public String mDialogId;
    public String mEventId;
    /**
     * -1 until setServerSequence is called; the constructor does not set it.
     */
    public int mServerSequence = -1;
    /**
     * Defaults to plain text; callers set another type through setContentType when the content is
     * not plain text.
     */
    public String mContentType = "text/plain";
    public String metadata;

    public static final String EXTRA_MESSAGE_TEXT = "EXTRA_MESSAGE_TEXT";

    /**
     * Message entity class
     * @param originatorId - originator id
     * @param message - message
     * @param timestamp - server time stamp
     * @param dialogId - dialog id
     * @param eventId - event id
     * @param encryptionVersion - encryption version
     */
    public Message(String originatorId, String message, long timestamp, String dialogId,
                   String eventId, EncryptionVersion encryptionVersion) {
        this.mOriginatorId = originatorId;
        // The text is kept decrypted with the given version, so getMessage returns the decrypted
        // form of what was passed in.
        this.mMessage = DBEncryptionHelper.decrypt(encryptionVersion, message);
        this.mTimeStamp = timestamp;
        this.mDialogId = dialogId;
        this.mEventId = eventId;
    }

    /**
     * if message stores content type other than form text , it will be needed to add the conetent type to this field
     * @return the content type
     */
    public String getContentType() {
        return mContentType;
    }

    /**
     * Get the message dialog id
     * @return dialog id
     */
    public String getDialogId() {
        return mDialogId;
    }

    /**
     * Get the server event id
     * @return event id - server event id
     */
    public String getEventId() {
        return mEventId;
    }

    public long getLocalId() {
        return mId;
    }

    /**
     * Get the message content
     * @return message
     */
    public String getMessage() {
        return mMessage;
    }


    public String getMetadata() {
        return metadata;
    }
    /**
     * Get the originator id
     * @return originator id
     */
    public String getOriginatorId() {
        return mOriginatorId;
    }

    public int getServerSequence() {
        return mServerSequence;
    }

    /**
     * Get the servers time stamp
     * @return server time stamp
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * if message stores content type other than form text , it will be needed to add the conetent type to this field
     * @param mContentType content type, such as "form/plain/application"
     */
    public void setContentType(String mContentType) {
        this.mContentType = mContentType;
    }

    /**
     * Set the message dialog id
     * @param dialogId - dialog id
     */
    public void setDialogId(String dialogId) {
        this.mDialogId = dialogId;
    }

    /**
     * Set the server event id
     * @param eventId - set the event id
     */
    public void setEventId(String eventId) {
        this.mEventId = eventId;
    }

    /**
     * Set the message content
     * @param message - message
     */
    public void setMessage(String message) {
        this.mMessage = message;
    }
    /**
     * setter for the local message id
     * @param id - id
     */
    public void setMessageId(long id) {
        this.mId = id;
    }

    /**
     * setter for the message metadata
     * @param metadata -  metadata
     */
    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setServerSequence(int mServerSequence) {
        this.mServerSequence = mServerSequence;
    }

    /**
     * Set the server time stamp
     * @param timeStamp - time stamp
     */
    public void setTimeStamp(long timeStamp) {
        this.mTimeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // The output includes the message text itself, along with the dialog, event and originator
        // ids.
        return String.format("Message %s\nDialog id %s\nTimeStamp %s\nEventId %s\nServerSequence %s\nOriginatorId %s",
                mMessage, mDialogId, mTimeStamp, mEventId, mServerSequence, mOriginatorId);
    }
}
