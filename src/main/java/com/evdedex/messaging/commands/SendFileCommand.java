/*
 * Stores a consumer file message in the database and sends it over the socket or REST, with
 * subclasses choosing the message type. addMessageToDB chooses a dialog, or a queued or offline
 * one, and then addMessageToDBAndSend inserts the chat row. After the insert, storeFileMessage
 * adds the file row, links it to the message, records mMessageRowId and notifies the listener.
 * execute checks the active dialog state to mark the message failed or pending, or to send a
 * new-conversation request, and then calls sendMessageIfDialogIsOpen. setFileDetails must run
 * before createMessageRequest, because the request reads the path, type and preview that it sets.
 */
package com.evdedex.messaging.commands;

import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.network.socket.BaseSocketRequest;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.infra.utils.UniqueID;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.model.Conversation;
import com.evdedex.messaging.model.ConversationData;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.model.FileMessage;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.network.http.RestRequestParams;
import com.evdedex.messaging.network.http.SendFileRequestRest;
import com.evdedex.messaging.network.socket.requests.NewConversationRequest;
import com.evdedex.messaging.network.socket.requests.SendFileRequest;
import com.evdedex.messaging.network.socket.requests.SendMessageRequest;
import com.evdedex.messaging.offline.api.OfflineMessagesController;

/**
 * This class represents the "send file message" event.
 */
public abstract class SendFileCommand extends SendMessageCommand {

    public static final String TAG = "SendFileCommand";

    /**
     * Holds the constructor argument named extension; it becomes the chat message content type and
     * the data-URI prefix in setFileDetails.
     */
    public final String mFileContentType;
    public final String mThumbnailPath;
    public final String mLocalFilePath;
    /**
     * Holds the constructor argument lookUpTable and is stored in the FileMessage row.
     */
    public final String mFileTypeExtension;
    /**
     * Set together with restDomain by setSendViaRest; when true, sendMessage uses
     * SendFileRequestRest instead of the socket.
     */
    public boolean sendViaRest;
    public RestRequestParams restDomain;

    // Temporary info that will be used later
    public String mRelativePath;
    public String mFileType;
    public String mPreview;
    public String mCaption;

    // Will be set when message REQUEST is sent to DB and received RowId data
    public long mMessageRowId = -1;

    // Callback for calling activity
    public SendFileCommandListener mCallback;

    public SendFileCommand(Messaging messaging, String brandId, String targetId, String extension, String thumbnailPath, String localFilePath, String lookUpTable, MaskedMessage message) {
        super(messaging, brandId, targetId, message);

        mFileContentType = extension;
        mThumbnailPath = thumbnailPath;
        mLocalFilePath = localFilePath;
        mMessage = message;
        // The caption is the server-side text of the message, which may differ from the text
        // stored in the database.
        mCaption = message.getServerMessage();
        mFileTypeExtension = lookUpTable;
    }

    public abstract MessagingChatMessage.MessageType getMessageType(MaskedMessage message);

    @Override
    public MessagingChatMessage createNewChatMessage(String dialogId, MaskedMessage message, MessagingChatMessage.MessageState state) {
        // The originator comes from the controller for the target, the text is the database
        // version of the message, and the timestamp is now.
        return new MessagingChatMessage(mController.getOriginatorId(mTargetId),
                message.getDbMessage(),
                System.currentTimeMillis(),
                dialogId,
                mEventId,
                getMessageType(message),
                state,
                EncryptionVersion.NONE);
    }

    @Override
    public void execute() {
        LPLog.INSTANCE.i(TAG, "Sending file message. creating new conversation if there is no open one.");
        mConsumerId = mController.amsUsers.getConsumerId(mTargetId);
        Dialog dialog = mController.amsDialogs.getActiveDialog();

        mConsumerId = mController.amsUsers.getConsumerId(mTargetId);
        // With no active dialog, the message is queued on "TEMP_DIALOG", and a pending
        // conversation and dialog are created and requested.
        if (dialog == null) {
            // if there is no dialog, send it on temp dialog and create a new conversation
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_000000AF, "SHOULD NEVER HAPPEN!!");
            addMessageToDBAndSend("TEMP_DIALOG", mMessage, MessagingChatMessage.MessageState.QUEUED);
            sendCreateConversationRequest(createPendingConversationAndDialog());
        } else {
            LPLog.INSTANCE.i(TAG, "checking current dialog, state - " + dialog.getState());
            DialogState dialogState = dialog.getState();
            // CLOSE fails the message. QUEUED marks it pending, sends the new-conversation request
            // with the dialog's IDs and forms metadata. OPEN and PENDING only mark it pending. Any
            // other state changes nothing.
            switch (dialogState) {
                case CLOSE:
                    LPLog.INSTANCE.i(TAG, "Dialog is closed. Fail the file message");
                    markMessageAsError();
                    break;
                case QUEUED:
                    LPLog.INSTANCE.i(TAG, "Dialog is queued and waiting to be created...");
                    markMessageAsPending();
                    sendNewConversationRequest(dialog.getConversationId(),
                            dialog.getDialogId(),
                            dialog.getRequestId());
                    formMetadataOnNewConversation(mBrandId);
                    break;
                case OPEN:
                case PENDING:
                    LPLog.INSTANCE.i(TAG, "Dialog is open/pending. Sending message");
                    markMessageAsPending();
                    break;
                default:
                    break;
            }
        }

        // This runs after every branch, including the closed-dialog and missing-dialog cases; the
        // parent decides whether anything is actually sent.
        sendMessageIfDialogIsOpen();
    }

    public void setSendViaRest(boolean sendViaRest, RestRequestParams domain) {
        this.sendViaRest = sendViaRest;
        this.restDomain = domain;
    }

    @Override
    public void sendMessage(String message, SendMessageRequest sendMessageRequest) {
        if (sendViaRest) {
            // The REST request wraps the same socket-style request, so its content comes from
            // createMessageRequest either way.
            SendFileRequestRest sendMessageRequestRest = new SendFileRequestRest(restDomain, sendMessageRequest);
            sendMessageRequestRest.execute();
        } else {
            super.sendMessage(message, sendMessageRequest);
        }
    }

    @Override
    public SendMessageRequest createMessageRequest(Messaging messaging, String brandId, String consumerId, String originatorId, String dialogId, String eventId) {
        SendFileRequest sendFileRequest = new SendFileRequest(messaging, brandId, consumerId, originatorId, dialogId, eventId);
        // These fields come from setFileDetails, except the caption, which is set in the
        // constructor; without setFileDetails the path, type and preview are null here.
        sendFileRequest.setFileContent(mCaption, mRelativePath, mFileType, mPreview);
        sendFileRequest.setInfo(mInfo);
        return sendFileRequest;
    }

    @Override
    public void addMessageToDBAndSend(String dialogId, MaskedMessage message, MessagingChatMessage.MessageState messageState) {
        // A new event ID is created on each call, so calling this twice creates two separate
        // messages.
        mEventId = UniqueID.createUniqueMessageEventId();
        LPLog.INSTANCE.d(TAG, "addMessageToDBAndSend, createNewChatMessage, ContentType: " + mFileContentType);
        MessagingChatMessage chatMessage = createNewChatMessage(dialogId, message, messageState);
        chatMessage.setContentType(mFileContentType);

        // The insert is asynchronous; storeFileMessage receives the new row ID in the background,
        // and the code below it runs without waiting for it.
        mController.amsMessages.addMessage(chatMessage, true)
                .setPreQueryOnBackground(() -> attachMessageToOfflineModeIfNeeded(chatMessage))
                .setPostQueryOnBackground(rowId -> storeFileMessage(messageState, rowId))
                .execute();

        // A masked message gets a second, system-masked entry with state RECEIVED. Its event ID is
        // the original with "-mm" appended, such as "e1" becoming "e1-mm", and its timestamp is
        // one millisecond later so it sorts right after the original.
        if (mMessage.isMasked()) {

            // create masked entry
            String updatedEventId = mEventId + "-mm";
            String updatedMessage = message.getMaskedSystemMessage();
            long timestamp = chatMessage.getTimeStamp() + 1;
            String originatorId = chatMessage.getOriginatorId();

            ContentType contentType = ContentType.text_plain;

            MessagingChatMessage maskedMessage = new MessagingChatMessage(originatorId,
                    updatedMessage,
                    timestamp,
                    chatMessage.getDialogId(),
                    updatedEventId,
                    MessagingChatMessage.MessageType.SYSTEM_MASKED,
                    MessagingChatMessage.MessageState.RECEIVED,
                    -3,
                    contentType.getText(),
                    EncryptionVersion.NONE);
            mController.amsMessages.addMessage(maskedMessage, true).execute();
        }
    }

    @Override
    public void addMessageToDB() {
        // Any exception is only logged; the listener is not called and no message state is
        // changed.
        try {
            LPLog.INSTANCE.d(TAG, "addMessageToDB");
            String dialogId = updateMessageWithCurrentDialog();
            LPLog.INSTANCE.d(TAG, "addMessageToDB File! - dialogId = " + dialogId);

            OfflineMessagesController offlineController = mController.getOfflineManager();
            // The offline route is used only when offline mode is enabled, this command may send
            // while offline and the controller is not fully synced; otherwise the message is
            // queued on the chosen dialog.
            if (offlineController.isOfflineModeEnabled() && canSendWhileOffline() && !offlineController.isFullySynced()) {
                DataBaseCommand<Dialog> getOrCreateOfflineDialog = mController.getOfflineManager().getOrCreateOfflineDialog();
                getOrCreateOfflineDialog.setPostQueryOnBackground(offlineDialog -> addMessageToOfflineDialog(offlineDialog));
                getOrCreateOfflineDialog.execute();
            } else {
                addMessageToDBAndSend(dialogId, mMessage, MessagingChatMessage.MessageState.QUEUED);
            }
        } catch (Exception e) {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_000000AA, "Exception while adding message to database or sending it.", e);
        }
    }

    /**
     * Adds the message as an offline message to the given offline dialog (or a placeholder dialog ID if there is none).
     */
    private void addMessageToOfflineDialog(Dialog offlineDialog) {
        String dialogId;
        // Without an offline dialog, the message is stored under the placeholder ID
        // "OFFLINE_DIALOG".
        if (offlineDialog == null) {
            dialogId = "OFFLINE_DIALOG";
        } else {
            dialogId = offlineDialog.getDialogId();
            // A last server sequence of -1 triggers one metadata build, and the sequence is raised
            // to 0 so a later check on the same dialog object skips it.
            if (offlineDialog.getLastServerSequence() == -1) {
                LPLog.INSTANCE.d(TAG, "Adding metadata for offline message.");
                formMetadataOnNewConversation(mBrandId);
                offlineDialog.setLastServerSequence(offlineDialog.getLastServerSequence() + 1);
            }
        }
        // The OFFLINE state makes storeFileMessage report isOffline as true to the listener.
        addMessageToDBAndSend(dialogId, mMessage, MessagingChatMessage.MessageState.OFFLINE);
    }

    private void createQueuedConversation(long RequestId) {
        mController.amsConversations.createQueuedConversation(mTargetId, mBrandId, RequestId);
    }

    private void createQueuedDialog(long RequestId) {
        mController.amsDialogs.createQueuedDialog(mTargetId, mBrandId, RequestId);
    }

    /**
     * Create new queued conversation and dialog, to be added to db for sending file message event.
     */
    private void createQueuedConversationAndDialog() {
        // One request ID is shared by the queued conversation and the queued dialog, which links
        // the two records.
        long RequestId = BaseSocketRequest.createRequestId();

        createQueuedConversation(RequestId);
        createQueuedDialog(RequestId);
    }


    /**
     * Returns the active dialog's ID unless that dialog is closed or missing, in which case
     * "TEMP_DIALOG" is returned. A missing dialog creates a queued conversation and dialog, and a
     * closed one creates pending ones and sends a create request.
     */
    private String updateMessageWithCurrentDialog() {
        Dialog currentDialog = mController.amsDialogs.getActiveDialog();
        String dialogId = "TEMP_DIALOG";
        mConsumerId = mController.amsUsers.getConsumerId(mTargetId);
        if (currentDialog == null) {
            LPLog.INSTANCE.i(TAG, "updateMessageWithCurrentDialog: creating new temp dialog and conversation, there is no open one.");
            // Create a new temp dialog in DB with new temp conversation
            createQueuedConversationAndDialog();
        } else {
            DialogState dialogState = currentDialog.getState();
            switch (dialogState) {
                case CLOSE:
                    // create new conversation with new dialog id
                    LPLog.INSTANCE.i(TAG, "updateMessageWithCurrentDialog: creating new temp dialog and conversation, they are closed.");
                    sendCreateConversationRequest(createPendingConversationAndDialog());
                    break;
                default:
                    // continue with old dialog
                    dialogId = currentDialog.getDialogId();
                    LPLog.INSTANCE.i(TAG, "updateMessageWithCurrentDialog: getting current dialog ID: " + dialogId + ", state: " + currentDialog.getState());
                    break;
            }
        }
        return dialogId;
    }

    /**
     * Sets new dialog ID for TEMP dialog id
     */
    public void updateMessageConversationId() {
        // This re-runs the dialog choice and moves the stored row to the resulting dialog ID and a
        // new time, so it needs mMessageRowId from storeFileMessage first.
        LPLog.INSTANCE.i(TAG, "update Message dialog ID");
        String dialogId = updateMessageWithCurrentDialog();
        LPLog.INSTANCE.i(TAG, "update Message dialog ID - updating file message: " + mMessageRowId + " with new dialog id = " + dialogId);

        // save changes in DB for this message
        mController.amsMessages.updateMessageDialogServerIdAndTime(mMessageRowId, dialogId)
                .setPostQueryOnBackground(result -> notifyMessageUpdated(result))
                .execute();
    }


    /**
     * Adds the file details to DB once the chat message row was inserted and notifies the listener.
     */
    private void storeFileMessage(MessagingChatMessage.MessageState messageState, Long rowId) {
        // A row ID of -1 means an existing row was updated; no file row is added, mMessageRowId
        // keeps its value and the listener is not called.
        if (rowId == -1l) {
            LPLog.INSTANCE.d(TAG, "onResult: message was updated on DB (and not inserted). No need to add the file to DB");
        } else {

            LPLog.INSTANCE.d(TAG, "addMessageToDBAndSend,  MessagingChatMessage was added. row id: " + rowId + ". Adding fileMessage to db.");
            FileMessage fMessage = new FileMessage(mThumbnailPath, mFileTypeExtension, mLocalFilePath, null, rowId);

            // Synchronous, so the file row ID is available to link to the message on the next
            // step.
            long fileMessageId = MessagingFactory.getInstance().getController().amsFiles.addFile(rowId, fMessage)
                    .executeSynchronously();
            // From here failMessage and the state updates in execute target the real row instead
            // of -1.
            mMessageRowId = rowId;
            LPLog.INSTANCE.d(TAG, "addMessageToDBAndSend, fileMessage was added to db. Thumbnail path: "
                    + mThumbnailPath + ", local file path: " + mLocalFilePath);


            // set the row ID of file message to message
            mController.amsMessages.updateFileMessageByRowId(rowId, fileMessageId).executeSynchronously();

            if (mCallback != null) {
                // isOffline is true only for the OFFLINE state used by addMessageToOfflineDialog.
                mCallback.onFileAddedToDB(mMessageRowId, fileMessageId, messageState.equals(MessagingChatMessage.MessageState.OFFLINE));
            }
        }
    }


    private void notifyMessageUpdated(Void result) {
        LPLog.INSTANCE.i(TAG, "Finished updating file message ( dialog ID and new time ) ");

        if (mCallback != null)
            mCallback.onMessageUpdatedInDB();
    }

    public void failMessage() {
        // This marks the row as an error when its ID is known. It then closes a queued
        // conversation and a queued active dialog, identifying the conversation as
        // "TEMP_CONVERSATION" with this brand and target.
        LPLog.INSTANCE.w(TAG, "failMessage: upload file failed");
        if (mMessageRowId != -1) {
            LPLog.INSTANCE.d(TAG, "failMessage: setting message (rowId: " + mMessageRowId + ") to error");
            mController.amsMessages.updateMessageState(mMessageRowId, MessagingChatMessage.MessageState.ERROR);
        }

        Conversation conversation = mController.amsConversations.getConversation(mTargetId);
        if (conversation != null && conversation.getState() == ConversationState.QUEUED) {
            LPLog.INSTANCE.d(TAG, "failMessage: conversation " + conversation.getConversationId() + " is queued. Close it");
            ConversationData closedConversationData = new ConversationData();
            closedConversationData.conversationId = "TEMP_CONVERSATION";
            closedConversationData.brandId = mBrandId;
            closedConversationData.targetId = mTargetId;
            mController.amsConversations.updateClosedConversation(closedConversationData, false).execute();
        }

        Dialog currentDialog = mController.amsDialogs.getActiveDialog();
        if (currentDialog != null && currentDialog.getState() == DialogState.QUEUED) {
            ConversationData closedConversationData = new ConversationData();
            closedConversationData.conversationId = "TEMP_CONVERSATION";
            closedConversationData.brandId = mBrandId;
            closedConversationData.targetId = mTargetId;
            mController.amsDialogs.updateClosedDialog(closedConversationData, currentDialog, false).execute();
        }
    }

    private void markMessageAsError() {
        LPLog.INSTANCE.i(TAG, "Changing message state to Error.");
        // This uses mMessageRowId as it stands, which is -1 if the row has not been stored yet.
        mController.amsMessages.updateMessageState(mMessageRowId, MessagingChatMessage.MessageState.ERROR);
    }

    /**
     * will change message state to pending until dialog will be opened.
     */
    private void markMessageAsPending() {

        LPLog.INSTANCE.i(TAG, "Changing message state to pending.. waiting to be send...");
        mController.amsMessages.updateMessageState(mMessageRowId, MessagingChatMessage.MessageState.PENDING);
    }

    private void sendNewConversationRequest(String conversationId, String dialogId, long requestId) {
        LPLog.INSTANCE.i(TAG, "Sending request to create new conversation. conversation id = " + conversationId);
        NewConversationRequest newConversation = createNewConversationRequest(conversationId, dialogId, requestId);

        // The conversation and dialog are marked PENDING in the database before the request goes
        // out.
        mController.amsConversations.updateConversationState(mTargetId, conversationId, ConversationState.PENDING);
        mController.amsDialogs.updateDialogState(dialogId, DialogState.PENDING);
        SocketManager.getInstance().send(newConversation);

    }


    /**
     * Set callback for file commands
     *
     * @param callback - will listen on results
     */
    public void setCallback(SendFileCommandListener callback) {
        mCallback = callback;
    }

    /**
     * Will get information about the file and converted data.
     *
     * @param relativePath - path to file on local machine
     * @param extension    - file extension
     * @param fileBase64   - base 64 representation of file
     */
    public void setFileDetails(String relativePath, String extension, String fileBase64) {
        mRelativePath = relativePath;
        mFileType = extension;
        // Builds a data URI from the file content type. For example, "image/jpeg" and base64 "XYZ"
        // give "data:image/jpeg;base64,XYZ".
        StringBuilder sb = new StringBuilder();
        sb.append("data:");
        sb.append(mFileContentType);
        sb.append(";base64,");
        sb.append(fileBase64);
        mPreview = sb.toString();
    }


    public interface SendFileCommandListener {

        /**
         * Called after the message and its file were added to the DB.
         *
         * @param messageDBRowId - message row ID in the DB
         * @param fileRowId      - file row ID in the DB
         * @param isOffline      - indicate if message is to be sent while state is offline
         */
        void onFileAddedToDB(long messageDBRowId, long fileRowId, boolean isOffline);

        /**
         * Called after the message's dialog ID and time were updated in the DB.
         */
        void onMessageUpdatedInDB();

    }
}
