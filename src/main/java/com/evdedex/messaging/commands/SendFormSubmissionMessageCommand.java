/*
 * Sends a consumer form-submission message that carries a form's invitation and submission IDs.
 * The form's site ID is used as both brand and target. The stored chat message has type
 * CONSUMER_FORM, and the socket request is built from the standard identifiers plus the two form
 * IDs.
 */
package com.evdedex.messaging.commands;

import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.model.Form;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.network.socket.requests.SendFormSubmissionMessageRequest;

/**
 * This class represents the "send form message" event.
 * <p/>
 * Sends a message containing the invitation and submission IDs of a form.
 */
public class SendFormSubmissionMessageCommand extends SendMessageCommand {

    public String mSubmissionId;
    public String mInvitationId;

    public SendFormSubmissionMessageCommand(Form form, MaskedMessage message, Messaging messaging) {
        // The site ID is passed as both brand and target, and the fields set below repeat what the
        // parent receives.
        super(messaging, form.getSiteId(), form.getSiteId(), message);
        mBrandId = form.getSiteId();
        mTargetId = form.getSiteId();
        mMessage = message;
        mSubmissionId = form.getSubmissionId();
        mInvitationId = form.getInvitationId();
    }

    @Override
    public MessagingChatMessage createNewChatMessage(String dialogId, MaskedMessage message, MessagingChatMessage.MessageState state) {
        // The originator is mConsumerId, which must already be set by the parent before this runs;
        // otherwise the message is stored with a null originator.
        return new MessagingChatMessage(mConsumerId,
                message.getDbMessage(),
                System.currentTimeMillis(),
                dialogId,
                mEventId,
                MessagingChatMessage.MessageType.CONSUMER_FORM,
                state,
                EncryptionVersion.NONE);
    }

    @Override
    public SendFormSubmissionMessageRequest createMessageRequest(Messaging messaging, String brandId, String consumerId, String originatorId, String dialogId, String eventId) {
        // The invitation and submission IDs come from the form read in the constructor and are
        // added to the usual message identifiers.
        return new SendFormSubmissionMessageRequest(messaging,
                brandId,
                consumerId,
                originatorId,
                dialogId,
                eventId,
                mInvitationId,
                mSubmissionId);
    }
}
