/*
 * Pairs a MessagingChatMessage with its sender's avatar, nickname and optional FileMessage,
 * forming one displayable chat row. Rows come from a joined database cursor or from parts. Static
 * factories also build synthetic rows, such as date headers, quick replies and unread or loading
 * indicators, with fixed negative sequence and id values. newerThan decides whether two rows are
 * the same message or which one is later. update merges a newer row into this one and returns a
 * Bundle built from the message, file and avatar diffs.
 */
package com.evdedex.messaging.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.controller.DBEncryptionHelper;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging.R;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.UniqueID;

/**
 * Full message row object, contain all the information we need in a single message
 */
public class FullMessageRow {

    public static final String EXTRA_FILE_CONTENT = "EXTRA_FILE_CONTENT";
    public static final String EXTRA_AGENT_AVATAR = "EXTRA_AGENT_AVATAR";
    public static final String TAG = "FullMessageRow";

    public MessagingChatMessage messagingChatMessage;
    public String agentAvatar;
    public String agentNickName;
    public FileMessage fileMessage;

    /**
     * The chat message is copied through its copy constructor, but the FileMessage instance is
     * shared with row, and agentNickName is not carried over.
     */
    public FullMessageRow(FullMessageRow row) {
        this(new MessagingChatMessage(row.getMessagingChatMessage()), row.getAgentAvatar(), row.getFileMessage());
    }

    public FullMessageRow(MessagingChatMessage chatMessage, String agentAvatarUrl, FileMessage file) {
        messagingChatMessage = chatMessage;
        agentAvatar = agentAvatarUrl;
        fileMessage = file;
    }

    public FullMessageRow(Cursor data) {
        final long rowId = data.getLong(data.getColumnIndex("_id"));
        final String originatorId = data.getString(data.getColumnIndex("originatorId"));
        final String message = data.getString(data.getColumnIndex("text"));
        final long timeStamp = data.getLong(data.getColumnIndex("timeStamp"));

        final int messageTypeIntValue = data.getInt(data.getColumnIndex("type"));
        // type and status are stored as enum ordinals, and out-of-range values throw
        // ArrayIndexOutOfBoundsException.
        MessagingChatMessage.MessageType messageTypeEnum = MessagingChatMessage.MessageType.values()[messageTypeIntValue];

        final int statusIntValue = data.getInt(data.getColumnIndex("status"));
        MessagingChatMessage.MessageState messageStatusEnum = MessagingChatMessage.MessageState.values()[statusIntValue];
        final String dialogId = data.getString(data.getColumnIndex("dialogId"));
        final String eventID = data.getString(data.getColumnIndex("eventId"));
        final int serverSequence = data.getInt(data.getColumnIndex("serverSequence"));

        // The cursor carries two encryption versions: message_encryptVer is passed to
        // MessagingChatMessage, while user_encryptVer decrypts the profile image and nickname read
        // below.
        final EncryptionVersion encryptVer = EncryptionVersion.fromInt(data.getInt(data.getColumnIndex("message_encryptVer")));

        // get user encrypt Version
        EncryptionVersion userEncryptVer = EncryptionVersion.fromInt(data.getInt(data.getColumnIndex("user_encryptVer")));

        //decrypt profileImage and nickname and create obj
        agentAvatar = data.getString(data.getColumnIndex("profileImage"));
        agentAvatar = DBEncryptionHelper.decrypt(userEncryptVer, agentAvatar);

        agentNickName = data.getString(data.getColumnIndex("nickname"));
        agentNickName = DBEncryptionHelper.decrypt(userEncryptVer, agentNickName);

        messagingChatMessage = new MessagingChatMessage(originatorId, message, timeStamp, dialogId, eventID,
                messageTypeEnum, messageStatusEnum, encryptVer);
        messagingChatMessage.setServerSequence(serverSequence);

        // The database _id becomes the message id; the synthetic rows below use negative constants
        // instead.
        messagingChatMessage.setMessageId(rowId);
        // File columns are read only for file-type messages, and fromCursor still returns null if
        // the cursor lacks them.
        if(messagingChatMessage.isFileType()){
            fileMessage = FileMessage.fromCursor(data);
        }
    }

    public String getAgentNickName() {
        return agentNickName;
    }

    public void setAgentNickName(String url) {
        agentNickName = url;

    }

    /**
     * Date header rows get a null originator, empty dialog and event ids, server sequence -9 and
     * message id -11.
     */
    public static FullMessageRow createDateHeader(long timestamp, String dateInfo) {
        MessagingChatMessage dateHeaderMsg = new MessagingChatMessage(null,
                dateInfo,
                timestamp,
                "", "",
                MessagingChatMessage.MessageType.DATE_HEADER,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);
        dateHeaderMsg.setServerSequence(-9);
        dateHeaderMsg.setMessageId(-11L);

        return new FullMessageRow(dateHeaderMsg, null, null);
    }

    public static FullMessageRow generateAgentQuickReplyMessage(String jsonReplies, long timeStamp, String dialogId) {
        // The quick reply row is stamped one unit after timeStamp, gets a fresh event id from
        // UniqueID, and is marked READ.
        MessagingChatMessage quickReplyMessage = new MessagingChatMessage(
                null,
                jsonReplies,
                timeStamp + 1,
                dialogId,
                UniqueID.createUniqueMessageEventId(),
                MessagingChatMessage.MessageType.AGENT_QUICK_REPLIES,
                MessagingChatMessage.MessageState.READ, EncryptionVersion.NONE);
        quickReplyMessage.setServerSequence(-6);
        quickReplyMessage.setMessageId(-1L);

        FullMessageRow fullMessageRow = new FullMessageRow(quickReplyMessage, null, null);
        LPLog.INSTANCE.d(TAG, "generateAgentQuickReplyMessage: add the quick replies json to the message");
        return fullMessageRow;

    }

    /**
     * Generate an unread indicator message
     *
     * @param context      activity context
     * @param messageCount number of new unread messages
     * @param timestamp    timestamp of the indicator message
     * @return the unread indicator row
     */
    public static FullMessageRow generateUnreadIndicatorMessage(Context context, int messageCount, long timestamp) {

        // getQuantityString picks the plural form for messageCount, and String.format inserts the
        // count. A count of 3 selects the entry for 3 and fills it with 3.
        String updatedMsg = String.format(context.getResources().getQuantityString(R.plurals.lp_unread_message, messageCount), messageCount);

        MessagingChatMessage messagingChatMessage = new MessagingChatMessage(
                null,
                updatedMsg,
                timestamp,
                "",
                "",
                MessagingChatMessage.MessageType.UNREAD_INDICATOR,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);


        messagingChatMessage.setServerSequence(-1);
        messagingChatMessage.setMessageId(-1L);
        return new FullMessageRow(messagingChatMessage, null, null);
    }

    public static FullMessageRow getLoadingHistoryIndicatorMessage(long timestamp, String text) {

        MessagingChatMessage messagingChatMessage = new MessagingChatMessage(
                null,
                text,
                timestamp,
                "",
                "",
                MessagingChatMessage.MessageType.LOADING,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);

        messagingChatMessage.setServerSequence(-1);
        messagingChatMessage.setMessageId(-1L);
        return new FullMessageRow(messagingChatMessage, null, null);
    }

    public static FullMessageRow getLoadingIndicatorMessage(Context context, long timestamp, boolean isFirstTime) {

        // Only the first loading indicator carries the still-loading text; later ones carry an
        // empty string.
        String text = "";
        if (isFirstTime) {
            text = context.getString(R.string.lp_still_loading_message);
        }
        MessagingChatMessage messagingChatMessage = new MessagingChatMessage(
                null,
                text,
                timestamp,
                "",
                "",
                MessagingChatMessage.MessageType.LOADING,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);

        messagingChatMessage.setServerSequence(-1);
        messagingChatMessage.setMessageId(-1L);
        return new FullMessageRow(messagingChatMessage, null, null);
    }

    /**
     * A diff holding only the still-loading text under EXTRA_MESSAGE_TEXT, with no other fields.
     */
    public static Bundle getLoadingIndicatorMessageDiff(Context context) {
        final Bundle changes = new Bundle();
        final String text = context.getString(R.string.lp_still_loading_message);
        changes.putString("EXTRA_MESSAGE_TEXT", text);
        return changes;
    }


    /**
     * Returns only newRow's message text under EXTRA_MESSAGE_TEXT.
     */
    public static Bundle getUnreadIndicatorMessageDiff(FullMessageRow newRow) {
        final Bundle changes = new Bundle();
        final String updatedMsg = newRow.getMessagingChatMessage().getMessage();
        changes.putString("EXTRA_MESSAGE_TEXT", updatedMsg);
        return changes;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public void setAgentAvatar(String url) {
        agentAvatar = url;
    }

    public FileMessage getFileMessage() {
        return fileMessage;
    }

    public void setFileMessage(FileMessage file) {
        fileMessage = file;
    }

    public MessagingChatMessage getMessagingChatMessage() {
        return messagingChatMessage;
    }

    /**
     * Returns 0 when both rows are the same message; otherwise 1 if this timestamp is strictly
     * greater, else -1, so equal timestamps give -1. The same-message tests run in order. First,
     * the same positive local id with the same type. Next, equal event ids, where two null or two
     * empty ids also match, as on synthetic rows. Last, equal dialog ids with the same server
     * sequence, where -1 never matches and -7 is excluded. Example: event ids e1 and e2, sequences
     * 5 and 6, timestamps 200 and 100 give 1.
     */
    public int newerThan(FullMessageRow otherMessage) {
        final boolean sameLocalId = messagingChatMessage.getLocalId() == otherMessage.messagingChatMessage.getLocalId();
        final boolean sameServerSequence = ((messagingChatMessage.getServerSequence() == otherMessage.getMessagingChatMessage().getServerSequence()) & (messagingChatMessage.getServerSequence() != -1));
        final boolean hasSameDialogId = TextUtils.equals(messagingChatMessage.getDialogId(), otherMessage.getMessagingChatMessage().getDialogId());
        final boolean hasSameEventId = TextUtils.equals(messagingChatMessage.getEventId(), otherMessage.getMessagingChatMessage().getEventId());
        final boolean biggerTimeStamp = (messagingChatMessage.getTimeStamp() > otherMessage.getMessagingChatMessage().getTimeStamp());

        if (sameLocalId && ((Math.max(messagingChatMessage.getLocalId(), otherMessage.messagingChatMessage.getLocalId()) > 0) && messagingChatMessage.getMessageType() == otherMessage.messagingChatMessage.getMessageType())) {
            return 0;
        } else if (hasSameEventId) {
            return 0;
        } else if (sameServerSequence && hasSameDialogId && messagingChatMessage.getServerSequence() != -7) {
            return 0;
        } else if (biggerTimeStamp) {
            return 1;
        }
        return -1;
    }

    /**
     * Applies the chat message diff, then the file and avatar diffs. The agent nickname is not
     * updated here. Null is returned instead of an empty bundle, so callers must treat null as no
     * change.
     */
    public Bundle update(final FullMessageRow newMessage) {
        final Bundle changes = new Bundle();

        changes.putAll(messagingChatMessage.update(newMessage.getMessagingChatMessage()));
        // An existing FileMessage merges the new one, and a null new file gives an empty diff,
        // which keeps the old file. With no file yet, this row adopts newMessage's instance and
        // reports all of its fields.
        if (fileMessage != null) {
            changes.putAll(fileMessage.update(newMessage.getFileMessage()));
        } else if (newMessage.getFileMessage() != null) {
            changes.putAll(newMessage.getFileMessage().getAllFileChanges());
            this.fileMessage = newMessage.getFileMessage();
        }
        final String newAvatarUrl = newMessage.getAgentAvatar();
        if (!TextUtils.equals(agentAvatar, newAvatarUrl)) {
            agentAvatar = newAvatarUrl;
            changes.putString(EXTRA_AGENT_AVATAR, agentAvatar);
        }

        return changes.isEmpty() ? null : changes;
    }

    @Override
    public String toString() {
        return "FullMessageRow{" +
                "messagingChatMessage=" + messagingChatMessage +
                ", agentAvatar='" + agentAvatar + '\'' +
                ", agentNickName='" + agentNickName + '\'' +
                ", fileMessage=" + fileMessage +
                '}';
    }
}
