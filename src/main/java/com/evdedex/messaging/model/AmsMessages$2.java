/*
 * Reacts to message timeouts for the AmsMessages given at construction. A general timeout is
 * handed to its controller and logged as an error. A publish timeout first looks up the message by
 * event id in the background, then decides whether to mark it as failed.
 */
package com.evdedex.messaging.model;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.messaging.network.http.MessageTimeoutListener;

public class AmsMessages$2 implements MessageTimeoutListener {
    public final AmsMessages this$0;

    public AmsMessages$2(AmsMessages amsMessages) {
        this.this$0 = amsMessages;
    }

    private void handlePublishMessageTimeout(String eventId, MessagingChatMessage messagingChatMessage) {
        if (messagingChatMessage != null) {
            LPLog log = LPLog.INSTANCE;
            StringBuilder builder = new StringBuilder("onPublishMessageTimeout: \ngetMessageByEventId = ");
            builder.append(eventId);
            builder.append("\nmessage: = ");
            builder.append(messagingChatMessage.getMessage());
            builder.append("\nstate = ");
            builder.append(messagingChatMessage.getMessageState());
            log.i("AmsMessages", builder.toString());
            MessagingChatMessage.MessageState messageState = messagingChatMessage.getMessageState();
            MessagingChatMessage.MessageState messageState2 = MessagingChatMessage.MessageState.RECEIVED;
            // A message already RECEIVED or READ got through, so the late timeout is ignored; any
            // other state is shown to the user as a failure with a toast and set to ERROR.
            if (messageState != messageState2 && messagingChatMessage.getMessageState() != MessagingChatMessage.MessageState.READ) {
                this.this$0.showErrorToast(messagingChatMessage);
                this.this$0.updateMessageState(eventId, MessagingChatMessage.MessageState.ERROR);
                log.e("AmsMessages", ErrorCode.ERR_00000077, "on update message timeout");
                return;
            }
            return;
        }
        // With no stored message there is nothing to show, so only the state update and error log
        // run.
        this.this$0.updateMessageState(eventId, MessagingChatMessage.MessageState.ERROR);
        LPLog.INSTANCE.e("AmsMessages", ErrorCode.ERR_00000077, "on update message timeout");
    }

    @Override
    public void onMessageTimeout(String brandId) {
        this.this$0.mController.onMessageTimeout(brandId);
        LPLog.INSTANCE.e("AmsMessages", ErrorCode.ERR_00000076, "on message timeout received");
    }

    @Override
    public void onPublishMessageTimeout(String brandId, String eventId, String dialogId) {
        // handlePublishMessageTimeout runs as the lookup's post-query step, after the message has
        // been read, so the state check sees the stored state.
        this.this$0.getMessageByEventId(eventId).setPostQueryOnBackground(message -> handlePublishMessageTimeout(eventId, message)).execute();
    }
}
