/*
 * Resolves the active conversation of the target either locally or through the socket, and does
 * nothing but log a warning when the target has no active conversation. In online mode a
 * ResolveConversationRequest carries the conversation ID and the callback to SocketManager. In
 * offline mode the conversation is marked closed in the database; a background step before the
 * query loads its dialogs into a list, and a background step after it closes the open ones in that
 * list and then reports success. setOfflineMode and setCallback must be called before execute to
 * take effect.
 */
package com.evdedex.messaging.commands;

import com.evdedex.api.response.types.CloseReason;
import com.evdedex.infra.Command;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.model.AmsConversations;
import com.evdedex.messaging.model.Conversation;
import com.evdedex.messaging.model.ConversationData;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.network.socket.requests.ResolveConversationRequest;

import java.util.ArrayList;

/**
 * This class represents the "resolve conversation" event.
 */
public class ResolveConversationCommand implements Command {

    public static final String TAG = "ResolveConversationCommand";

    /**
     * Passed to the socket request in online mode, or called with an empty string after offline
     * closing. It may stay null, and then no result is reported.
     */
    public ICallback<String, Throwable> callback;
    public final AmsConversations mAmsConversations;
    public String mSocketUrl;
    public String mTargetId;
    /**
     * flag that indicates if the resolve is done locally (not through the socket)
     */
    public boolean mOfflineMode = false;

    public ResolveConversationCommand(AmsConversations amsConversations, String targetId, String socketUrl) {
        mAmsConversations = amsConversations;
        mSocketUrl = socketUrl;
        mTargetId = targetId;
    }

    public void setCallback(ICallback<String, Throwable> callback) {
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (mAmsConversations.isConversationActive(mTargetId)) {
            Conversation conversationToClose = mAmsConversations.getConversation(mTargetId);
            // Offline closing sets the reason to CONSUMER and the end time to now, since no server
            // response will supply them.
            if (mOfflineMode) {
                ConversationData conversationToCloseData = new ConversationData(mTargetId, conversationToClose);
                conversationToCloseData.closeReason = CloseReason.CONSUMER;
                conversationToCloseData.endTs = System.currentTimeMillis();
                // The same list is filled by loadDialogs and read by closeDialogs, so this relies
                // on the pre-query step running before the post-query step.
                ArrayList<Dialog> dialogs = new ArrayList<>();
                mAmsConversations.updateClosedConversation(conversationToCloseData, false)
                        .setPreQueryOnBackground(() -> loadDialogs(conversationToCloseData, dialogs))
                        .setPostQueryOnBackground(conversation -> closeDialogs(dialogs, conversationToCloseData, conversation))
                        .execute();
            } else {
                ResolveConversationRequest resolveConversationRequest = new ResolveConversationRequest(mSocketUrl, conversationToClose.getConversationId());
                // Any response handling for the online path belongs to the request and its
                // callback; this command reports nothing itself on this path.
                resolveConversationRequest.setResponseCallBack(callback);
                SocketManager.getInstance().send(resolveConversationRequest);
            }
        } else {
            // The callback is not invoked here, so a caller waiting on it gets no result when no
            // conversation is active.
            LPLog.INSTANCE.w(TAG, "No open conversation found. aborting resolve conversation command");
        }
    }

    public void setOfflineMode(boolean enabled) {
        mOfflineMode = enabled;
    }

    private static void loadDialogs(ConversationData conversationToCloseData, ArrayList<Dialog> dialogList) {
        // Runs synchronously on the background thread and copies the rows into the shared list, so
        // the post-query step sees them.
        ArrayList<Dialog> dialogsList = MessagingFactory.getInstance().getController().amsDialogs.queryDialogsByConversationId(conversationToCloseData.conversationId).executeSynchronously();
        dialogList.addAll(dialogsList);
        conversationToCloseData.setDialogs(dialogList);
    }

    private void closeDialogs(ArrayList<Dialog> dialogList, ConversationData conversationToCloseData, Conversation activeConversation) {
        // When the conversation result is null, no dialog is updated, but success is still
        // reported below.
        if (activeConversation != null) {

            for (Dialog dialog : dialogList) {
                // Only open dialogs are closed, one synchronous update at a time, so all of them
                // are finished before the callback fires.
                if (!dialog.isOpen()) {
                    continue;
                }
                Dialog operationResult = MessagingFactory.getInstance().getController().amsDialogs.updateClosedDialog(conversationToCloseData, dialog, false).executeSynchronously();
                LPLog.INSTANCE.d(TAG, "Updating closed dialog. " + operationResult.getDialogId());
            }
        }

        if (callback != null) {
            callback.onSuccess("");
        }

    }
}
