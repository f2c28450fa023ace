/*
 * Coordinates the local welcome message and the outbound campaign message shown at the start of a
 * conversation, and also handles participant profile refreshes and TTR updates, by delegating to
 * the amsMessages, amsConversations, amsDialogs and amsUsers stores held by the Messaging
 * controller. Most entry points first run a database query for the latest outbound message and
 * make the add, update or remove decision in that query's background post-query callback, so the
 * work finishes after the public method returns. Welcome messages are built inside a dummy
 * conversation and dialog and handed to amsMessages. OnWelcomeMessageShownCallbackImpl then stores
 * each message with its quick-reply metadata, or clears it. Outbound content comes from push
 * messages cached in PushMessagePreferences and replaces, updates or removes the stored last
 * outbound message.
 */
package com.evdedex.messaging.model;

import android.text.TextUtils;

import com.evdedex.api.response.model.Event;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.analytics.LPAnalytics;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.controller.DBEncryptionHelper;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging.R;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.model.MessageOption;
import com.evdedex.infra.model.PushMessage;
import com.evdedex.infra.preferences.PushMessagePreferences;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.LocaleUtils;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.network.http.AgentProfileRequest;
import com.evdedex.messaging.wm.WelcomeMessageManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationUtils {
    public static final String TAG = "ConversationUtils";

    /**
     * Every method here delegates to this controller's stores and services; the inner callback
     * class reaches it through the enclosing instance.
     */
    public final Messaging mController;


    public ConversationUtils(Messaging controller) {
        mController = controller;
    }

    /**
     * The latest outbound message is read by a query, and the check-and-show step runs in its
     * background callback, so the welcome message may appear after this method has returned.
     */
    public void showInitialWelcomeMessage(String brandId, LPWelcomeMessage welcomeMessage) {
        mController.amsMessages.getLatestOutboundMessage()
                .setPostQueryOnBackground(latestOutboundMessage -> doShowInitialWelcomeMessageIfNeeded(brandId, welcomeMessage, latestOutboundMessage))
                .execute();
    }

    /**
     * latestOutboundMessage is the query result; a null or empty value means no outbound campaign
     * message is stored.
     */
    private void doShowInitialWelcomeMessageIfNeeded(String brandId, LPWelcomeMessage welcomeMessage, String latestOutboundMessage) {

        // Runs on the thread that delivered the query result, so offline message state is read at
        // that moment, not when showInitialWelcomeMessage was called.
        boolean isOfflineMessages = mController.amsMessages.getOfflineMessagesRepository().areOfflineMessagesExists(brandId);

        //show welcome message only when the session latest outbound message is empty
        //and there are no offline messages
        if (TextUtils.isEmpty(latestOutboundMessage) && !isOfflineMessages) {
            LPLog.INSTANCE.d(TAG, "addWelcomeMessage: Adding welcome message from view params");
            showWelcomeMessage(brandId, welcomeMessage);
        }
    }

    /**
     * Show a Welcome message.
     *
     * @param brandId        app's brand id
     * @param welcomeMessage method params that holds the Welcome Message.
     */
    public void showWelcomeMessage(String brandId, LPWelcomeMessage welcomeMessage) {
        // Defaults to the fixed "KEY_WELCOME_DIALOG_ID" dialog and the READ state, so the message
        // is stored as already read and timestamped with the current clock.
        showWelcomeMessage(brandId, welcomeMessage, "KEY_WELCOME_DIALOG_ID", MessagingChatMessage.MessageState.READ);
    }

    /**
     * An OFFLINE state gets a fixed constant timestamp instead of System.currentTimeMillis(), and
     * every welcome message built here uses -4 as both its dialog sequence and its server
     * sequence. The message is only stored later, by the shown-callback, depending on whether
     * amsMessages reports it as shown.
     */
    public void showWelcomeMessage(String brandId, LPWelcomeMessage welcomeMessage, String dialogId, MessagingChatMessage.MessageState messageState) {
        // Construct LP welcome Welcome Message in local db
        final MessagingChatMessage messageContent = buildWelcomeMessagingChatMessage(
                brandId,
                messageState.equals(MessagingChatMessage.MessageState.OFFLINE)
                        ? 9223372036854775805L
                        : System.currentTimeMillis(),
                welcomeMessage.getWelcomeMessage(),
                -4,
                MessagingChatMessage.MessageType.BRAND,
                dialogId,
                messageState);

        // Quick replies are parsed only when the options list is non-empty; otherwise
        // quickRepliesStr stays null and metadata is later prepared without them.
        List<MessageOption> quickReplies = welcomeMessage.getMessageOptions();
        String quickRepliesStr = null;

        if (quickReplies != null && !quickReplies.isEmpty()) { // we have quick replies
            // The output of getQuickReplies(true) is decrypted with VERSION_1 before parsing; if
            // fromJsonString returns null, the message is still passed on, just with no
            // quick-reply string.
            QuickRepliesMessageHolder messageHolder = QuickRepliesMessageHolder.fromJsonString(brandId, DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, welcomeMessage.getQuickReplies(true)));

            if (messageHolder != null) {
                quickRepliesStr = messageHolder.getQuickRepliesString();
            }
        }

        // buildWelcomeMessagingChatMessage as shown returns a new object on every call, so this
        // branch runs whenever construction completed.
        if (messageContent != null) {

            // The callback captures the built message and the quick-reply string, so both are
            // persisted only after amsMessages reports whether the welcome message was shown.
            OnWelcomeMessageShownCallbackImpl emptyCallback = new OnWelcomeMessageShownCallbackImpl(messageContent, quickRepliesStr);

            mController.amsMessages.showWelcomeMessage(messageContent, welcomeMessage, emptyCallback);
        }

    }

    /**
     * Follows the same deferred pattern as showInitialWelcomeMessage, but asks the
     * WelcomeMessageManager to fetch a new welcome message instead of showing one from parameters.
     */
    public void addWelcomeMessageRequest(String brandId) {
        mController.amsMessages.getLatestOutboundMessage()
                .setPostQueryOnBackground(latestOutboundMessage -> doAddWelcomeMessageIfNeeded(brandId, latestOutboundMessage))
                .execute();
    }

    private void doAddWelcomeMessageIfNeeded(String brandId, final String latestOutboundMessage) {

        boolean isOfflineMessages = mController.amsMessages.getOfflineMessagesRepository().areOfflineMessagesExists(brandId);

        //do not ask welcome message if there is an outbound message already in the session
        //or if there are offline messages
        if (TextUtils.isEmpty(latestOutboundMessage) && !isOfflineMessages) {
            LPLog.INSTANCE.d(TAG, "addWelcomeMessage: Requesting welcome message");
            // Does nothing when the controller has no WelcomeMessageManager, as
            // requestWelcomeMessage checks for null.
            requestWelcomeMessage(brandId);
        }
    }

    /**
     * Clears the stored welcome message metadata
     */
    private void clearWelcomeMessageMetadata() {
        // Called after a temporal welcome message is actually removed and after an OFFLINE welcome
        // message is stored, so no quick-reply metadata is kept in those cases.
        mController.amsMessages.clearWelcomeMessageMetadata();
    }

    /**
     * Builds a local welcome message and creates the dummy conversation and dialog it belongs to
     */
    private MessagingChatMessage buildWelcomeMessagingChatMessage(String brandId, long originatorTimestamp, String messageContent, int messageSequence, MessagingChatMessage.MessageType messageType, String dialogId, MessagingChatMessage.MessageState messageState) {

        // The message id is derived from the dialog id; for example, "KEY_WELCOME_DIALOG_ID" gives
        // "KEY_WELCOME_DIALOG_ID-wm". Welcome and outbound messages built for the same dialog
        // therefore share one id.
        String welcomeMessageId = dialogId + "-wm";

        //create dummy conversation and dialog in dbs for welcome message
        mController.amsConversations.createDummyConversationForWelcomeMessage(brandId, "WELCOME_CONVERSATION_ID", originatorTimestamp);
        // Both dummy records use the fixed "WELCOME_CONVERSATION_ID" and the message's
        // originatorTimestamp, and the dialog also takes messageSequence. They are created on
        // every build, including builds whose message is never added.
        mController.amsDialogs.createDummyDialogForWelcomeMessage(brandId, "WELCOME_CONVERSATION_ID", dialogId, messageSequence, originatorTimestamp);

        // The first constructor argument is an empty string, and the content is stored with
        // EncryptionVersion.NONE.
        final MessagingChatMessage message = new MessagingChatMessage(
                "",
                messageContent,
                originatorTimestamp,
                dialogId,
                welcomeMessageId,
                messageType,
                messageState,
                EncryptionVersion.NONE);

        // The server sequence mirrors the sequence given to the dummy dialog, -4 for welcome
        // messages and -5 for outbound ones.
        message.setServerSequence(messageSequence);
        return message;

    }

    /**
     * Runs in the background callback of getLatestOutboundMessage, after synchronously removing
     * any temporal welcome message so that removal has finished before anything is added or
     * updated. With no stored outbound message, a new one is added only for a present, unexpired
     * push. When the stored text differs, the message is updated, or removed if the push is
     * missing or expired. Identical text changes nothing further.
     */
    private void doApplyOutboundCampaignMessage(
            String brandId,
            String messageContentFromBe,
            MessagingChatMessage.MessageType msgType,
            PushMessage pushMessage,
            String transactionId,
            String latestOutboundMessage) {

        //try to remove temporal (verification) welcome message (if was already added) from db and wait for this op to finish
        removeTemporalWelcomeMessage().executeSynchronously();

        // if there is no outbound message yet
        if (TextUtils.isEmpty(latestOutboundMessage)) {
            // Current clock, sequence -5, READ state and the fixed KEY_WELCOME_DIALOG_ID dialog;
            // the message type comes from the push event.
            final MessagingChatMessage messageContent = buildWelcomeMessagingChatMessage(
                    brandId,
                    System.currentTimeMillis(),
                    messageContentFromBe,
                    -5,
                    msgType,
                    "KEY_WELCOME_DIALOG_ID",
                    MessagingChatMessage.MessageState.READ);

            //remove any existing outbound message
            mController.amsMessages.removeLastOutboundMessage().execute();

            // Reached after removal of the stored outbound message has been issued, so a missing
            // or expired push leaves no outbound message shown.
            if (pushMessage != null && !pushMessage.isExpired()) {
                LPLog.INSTANCE.d(TAG, "displayOutboundCampaignMessage: Adding new outbound campaign welcome message.");
                // addMessage receives true here, while the welcome shown-callback passes false.
                mController.amsMessages.addMessage(messageContent, true).execute();
                //send the read receipt for received OTP
                mController.getEventManagerService().logEvent(brandId, transactionId, true, com.evdedex.infra.eventmanager.Event.READ, null, null, mController.getApplicationContext());
            } else {
                LPLog.INSTANCE.d(TAG, "displayOutboundCampaignMessage: message expired, skipped");
            }
        } else { // handle Outbound Campaign (WM) in an existing conversation
            // check if latest outbound is changed
            if (!messageContentFromBe.equals(latestOutboundMessage)) {
                // Built with the same arguments as in the first branch, because only the stored
                // text differs.
                final MessagingChatMessage messageContent = buildWelcomeMessagingChatMessage(
                        brandId,
                        System.currentTimeMillis(),
                        messageContentFromBe,
                        -5,
                        msgType,
                        "KEY_WELCOME_DIALOG_ID",
                        MessagingChatMessage.MessageState.READ);
                // The READ event is logged whenever the content changed and before the expiry
                // check, so it is sent even when the stored message is then removed.
                mController.getEventManagerService().logEvent(brandId, transactionId, true, com.evdedex.infra.eventmanager.Event.READ, null, null, mController.getApplicationContext());
                if (pushMessage != null && !pushMessage.isExpired()) {
                    LPLog.INSTANCE.d(TAG, "displayOutboundCampaignMessage: Updating existing outbound campaign welcome message with new one.");
                    mController.amsMessages.updateLastOutboundMessage(messageContent).execute();
                    // Analytics for a proactive message shown as a welcome message are recorded
                    // only on this update path, not when a first outbound message is added above.
                    trackProactiveAsWelcomeMessage(brandId, transactionId, msgType);
                } else {
                    LPLog.INSTANCE.d(TAG, "displayOutboundCampaignMessage: Removing existing outbound welcome message");
                    mController.amsMessages.removeLastOutboundMessage().execute();
                }
            }
        }
    }

    /**
     * Tracking is skipped, with a warning, when the brand has no authentication params; the
     * structured-content flag is true only for AGENT_STRUCTURED_CONTENT messages.
     */
    private void trackProactiveAsWelcomeMessage(String brandId, String transactionId, MessagingChatMessage.MessageType msgType) {
        LPAuthenticationParams lpAuthenticationParams = mController.mAccountsController.getLPAuthenticationParams(brandId);
        if (lpAuthenticationParams != null) {
            LPAnalytics.ConsumerAction.INSTANCE.trackShowProactiveAsWelcomeMessage(lpAuthenticationParams.getAuthType(),
                    LocaleUtils.getInstance().getLocaleCode(), msgType == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT, transactionId);
        } else {
            LPLog.INSTANCE.w(TAG, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId);
        }
    }

    /**
     * Returns the command without running it, so each caller picks the mode: synchronous in
     * doApplyOutboundCampaignMessage, with a result callback in clearLatestWelcomeMessage, or
     * plain execute() in onOutboundMessageShown.
     */
    private DataBaseCommand<Boolean> removeTemporalWelcomeMessage() {
        return mController.amsMessages.removeTemporalWelcomeMessage();
    }

    /**
     * Static, so code that holds only a Messaging instance can trigger it without a
     * ConversationUtils.
     */
    public static void showTTR(Messaging messaging, String brandId) {
        messaging.amsConversations.showTTR(brandId);
    }

    /**
     * Null when the controller has no WelcomeMessageManager; otherwise whatever the manager
     * returns for the brand, which may itself be null.
     */
    public LPWelcomeMessage getWelcomeMessage(String brandId) {
        LPWelcomeMessage lpWelcomeMessage = null;
        WelcomeMessageManager wm = mController.getWelcomeMessageManager();

        if (wm != null) {
            lpWelcomeMessage = wm.getWelcomeMessage(brandId);
        }

        return lpWelcomeMessage;
    }

    /**
     * Adds the brand's clock difference from the connection controller to the raw values, so the
     * computation in amsConversations receives that offset as well.
     */
    public long calculateEffectiveTTR(String brandId, long timeToRespond, long lastConsumerMessageTimestamp, long expiredTime) {

        long clockDiff = mController.mConnectionController.getClockDiff(brandId);
        return mController.amsConversations.calculateEffectiveTTR(brandId, timeToRespond, lastConsumerMessageTimestamp, expiredTime, clockDiff);
    }

    /**
     * Logs and delegates only; the type and effective TTR are stored per brand by
     * amsConversations.
     */
    public void updateTTR(TTRType ttrType, long effectiveTTR, String brandId) {
        LPLog.INSTANCE.d(TAG, "update TTR type to - " + ttrType + ". EffectiveTTR = " + effectiveTTR);
        mController.amsConversations.updateTTRType(brandId, ttrType, effectiveTTR);
    }

    /**
     * Overload with no callback: profiles are still looked up and refreshed, but no result is
     * reported back.
     */
    public void updateParticipants(
            final String brandId,
            String[] originatorID,
            com.evdedex.api.response.model.UserProfile.UserType userType,
            String conversationId,
            boolean isUpdateLocalDb, boolean forceRefresh) {
        updateParticipants(brandId, originatorID, userType, conversationId, isUpdateLocalDb, forceRefresh, null);
    }

    /**
     * Each non-empty id starts its own background lookup, so with several ids the callback may be
     * invoked once per id; empty ids are skipped without any notice.
     */
    public void updateParticipants(
            final String brandId,
            String[] originatorID,
            com.evdedex.api.response.model.UserProfile.UserType userType,
            String conversationId,
            boolean isUpdateLocalDb,
            boolean forceRefresh,
            ICallback<MessagingUserProfile, Exception> callback) {
        // iterate over the list of originator id's and bring info from local db / send update user request if needed

        for (String caa : originatorID) {
            if (!TextUtils.isEmpty(caa)) {
                mController.amsUsers.getUserById(caa).setPostQueryOnBackground(profile -> {
                    doUpdateParticipantProfile(userType, caa, conversationId, brandId, isUpdateLocalDb, callback, forceRefresh, profile);
                }).execute();
            }
        }
    }

    /**
     * Three cases. With no stored profile, a placeholder with empty fields and the given userType
     * is saved and announced before the server request. A stored but empty profile, or
     * forceRefresh, sends the request only. Otherwise the stored profile goes straight to the
     * callback.
     */
    private void doUpdateParticipantProfile(
            com.evdedex.api.response.model.UserProfile.UserType userType,
            String caa,
            String conversationId,
            String brandId,
            boolean isUpdateLocalDb,
            ICallback<MessagingUserProfile, Exception> callback,
            boolean forceRefresh,
            MessagingUserProfile profile) {

        if (profile == null) {
            // user id not in db - bring update from server.
            MessagingUserProfile mup = new MessagingUserProfile("", "", userType);
            mup.setOriginatorID(caa);
            // Saving the placeholder first means the id has a local profile and listeners have
            // been told of it while the server request is pending.
            mController.amsUsers.updateUserProfile(mup);
            mController.amsMessages.onAgentReceived(mup);

            LPLog.INSTANCE.i(TAG, "First time bringing information for another participant that joined conversation " + conversationId);

            sendUpdateUserRequest(brandId, caa, conversationId, isUpdateLocalDb, callback);
        } else {
            // user id in db - bring the data
            if (profile.isEmptyUser() || forceRefresh) {
                sendUpdateUserRequest(brandId, caa, conversationId, isUpdateLocalDb, callback);
            } else {
                if (callback != null) {
                    // No server request is made here, so the callback receives the cached profile
                    // directly on the query's background thread.
                    callback.onSuccess(profile);
                }
            }


        }
    }

    /**
     * A non-empty id sends an AgentProfileRequest carrying the callback and the isUpdateLocalDb
     * flag. An empty id instead looks up the conversation and reports that there is no agent, or
     * just returns when conversationId is empty too.
     */
    private void sendUpdateUserRequest(String brandId, String caa, String conversationId, boolean isUpdateLocalDb, ICallback<MessagingUserProfile, Exception> callback) {
        // user id not in db - bring update from server.
        if (!TextUtils.isEmpty(caa)) {
            new AgentProfileRequest(mController, brandId, caa, conversationId, isUpdateLocalDb)
                    .setCallback(callback)
                    .execute();
        } else {
            // If caa string is empty, notify listeners that there is no agent
            if (TextUtils.isEmpty(conversationId)) {
                LPLog.INSTANCE.d(TAG, "sendUpdateUserRequest: no dialog id");
                return;
            }
            // The supplied callback is not called on this path; listeners learn of the change
            // through onAgentDetailsChanged instead.
            mController.amsConversations.queryConversationById(conversationId)
                    .setPostQueryOnBackground(conversation -> doNotifyAgentDetailsCleared(conversation)).execute();
        }
    }

    /**
     * Reports a null agent together with whether the looked-up conversation is still open.
     */
    private void doNotifyAgentDetailsCleared(Conversation conversation) {
        // 'Agent left' message received
        LPLog.INSTANCE.d(TAG, "onResult: Calling agent details callback with null agent");
        // Notify agent left / no agent message
        mController.onAgentDetailsChanged(null, conversation.isConversationOpen());
    }

    /**
     * Metadata is cleared only if the background removal returns true, so a call with nothing to
     * remove leaves the metadata untouched.
     */
    public void clearLatestWelcomeMessage() {
        removeTemporalWelcomeMessage().setPostQueryOnBackground(isRemoved -> doClearLatestWelcomeMessageIfNeeded(isRemoved)).execute();
    }

    /**
     * No-op when the controller has no WelcomeMessageManager.
     */
    public void cancelWelcomeMessageTimeoutTasks() {

        WelcomeMessageManager wm = mController.getWelcomeMessageManager();

        if (wm != null) {
            wm.cancelTimeoutTasks();
        }
    }

    /**
     * No-op when the controller has no WelcomeMessageManager; otherwise the manager fetches a new
     * welcome message for the brand.
     */
    public void requestWelcomeMessage(String brandId) {
        WelcomeMessageManager wm = mController.getWelcomeMessageManager();

        if (wm != null) {
            wm.requestNewWelcomeMessage(brandId);
        }
    }

    /**
     * Update the welcome message according to the push message's content
     *
     * @param brandId app's brand id
     */
    public void updateOutboundCampaignMessage(String brandId) {
        // Source order: a clicked notification wins; otherwise the brand's latest notification is
        // used only when the show_outbound_in_app_message flag is on; otherwise any stored
        // outbound message is removed.
        final PushMessagePreferences preferences = PushMessagePreferences.INSTANCE;
        if (preferences.isPushNotificationClicked()) {
            displayOutboundCampaignMessage(brandId, preferences.getClickedNotificationId());
        } else if (Configuration.getBoolean(R.bool.show_outbound_in_app_message)) {
            displayOutboundCampaignMessage(brandId, preferences.getLatestNotificationIdForBrand(brandId));
        } else {
            LPLog.INSTANCE.d(TAG, "updateOutboundCampaignMessage: Removing existing outbound welcome message");
            mController.amsMessages.removeLastOutboundMessage().execute();
        }
    }

    /**
     * Show the outbound message
     *
     * @param brandId        app's brand id
     * @param notificationId the outbound notification's id
     */
    private void displayOutboundCampaignMessage(final String brandId, final String notificationId) {
        // An empty notification id skips the cache lookup and leaves pushMessage null, so the
        // content then comes from the cached push welcome message.
        final PushMessage pushMessage = !TextUtils.isEmpty(notificationId) ?
                PushMessagePreferences.INSTANCE.getCachedPushMessage(notificationId, brandId) : null;

        // either OTP
        String newOutboundMessage = (pushMessage != null && !TextUtils.isEmpty(pushMessage.getMessageEvent()))
                ? getContentFromMessageEvent(pushMessage.getMessageEvent(), pushMessage)
                // or push welcome message
                : PushMessagePreferences.INSTANCE.getCachedPushWelcomeMessage(notificationId, brandId);

        // The type is AGENT_STRUCTURED_CONTENT only for a push whose event parses as a rich
        // content event; otherwise, including when there is no push, it is BRAND.
        MessagingChatMessage.MessageType msgType = (pushMessage == null || !isRichContentMessage(pushMessage.getMessageEvent()))
                ? MessagingChatMessage.MessageType.BRAND
                : MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT;

        // Looked up even when pushMessage is null; it feeds the READ event and the analytics call
        // in doApplyOutboundCampaignMessage.
        String transactionId = PushMessagePreferences.INSTANCE.getTransactionId(notificationId, brandId);
        LPLog.INSTANCE.d(TAG, "newOutboundMessage: " + newOutboundMessage + "\n" + "msgType: " + msgType.name());

        // An empty result removes the stored outbound message instead of showing one. For example,
        // an event of type RichContentEvent with no "content" field yields "" from
        // getContentFromMessageEvent and ends here.
        if (!TextUtils.isEmpty(newOutboundMessage)) {
            mController.amsMessages.getLatestOutboundMessage()
                    .setPostQueryOnBackground(latestOutboundMessage -> doApplyOutboundCampaignMessage(brandId, newOutboundMessage, msgType, pushMessage, transactionId, latestOutboundMessage))
                    .execute();
        } else { //null == empty - remove existing messages
            LPLog.INSTANCE.d(TAG, "displayOutboundCampaignMessage: Removing existing outbound welcome message");
            mController.amsMessages.removeLastOutboundMessage().execute();
        }
    }

    /**
     * Parses the message's content from the message event json-formatted string
     *
     * @param messageEvent    the messageEvent
     * @param requestedPushMessage the push message requested from BE
     * @return the message's content
     */
    private String getContentFromMessageEvent(String messageEvent, PushMessage requestedPushMessage) {
        // Parsing rules: a top-level "content" field is returned as is, even if empty. Otherwise
        // "type" is checked. With neither field, or with invalid JSON, the result is an empty
        // string.
        if (TextUtils.isEmpty(messageEvent)) {
            return "";
        }
        try {
            JSONObject eventJson = new JSONObject(messageEvent);
            if (eventJson.has("content")) {
                return eventJson.optString("content");
            } else if (eventJson.has("type")) {
                final String eventType = eventJson.optString("type");
                // For a ContentEvent type, compared case-insensitively, the "message" field is
                // used; e.g. {"type":"ContentEvent"} with no message falls back to the push
                // message's own text. Every other type yields "".
                if (eventType.equalsIgnoreCase(Event.Types.ContentEvent.name())) {
                    final String message = eventJson.optString("message");
                    return TextUtils.isEmpty(message) ? requestedPushMessage.getMessage() : message;
                } else {
                    return "";
                }
            }

        } catch (JSONException e) {
            // Malformed JSON is logged and then treated as having no content.
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000161, "Exception while parsing json.", e);
        }
        return "";
    }

    /**
     * Checks whether the message event json-formatted string is a rich content event
     *
     * @param messageEvent the messageEvent
     * @return true if the event is a rich content event
     */
    private boolean isRichContentMessage(String messageEvent) {
        // Only the "type" field matters, compared case-insensitively with RichContentEvent; empty
        // or malformed input counts as not rich.
        if (TextUtils.isEmpty(messageEvent)) {
            return false;
        }
        try {
            JSONObject eventJson = new JSONObject(messageEvent);
            if (eventJson.has("type")) {
                final String eventType = eventJson.optString("type");
                if (eventType.equalsIgnoreCase(Event.Types.RichContentEvent.name())) {
                    return true;
                }
            }
        } catch (JSONException e) {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000161, "Exception while parsing json.", e);
        }
        return false;
    }

    /**
     * Receives the result of the background removal started by clearLatestWelcomeMessage.
     */
    private void doClearLatestWelcomeMessageIfNeeded(Boolean isRemoved) {
        if (isRemoved) {
            clearWelcomeMessageMetadata();
        }
    }

    /**
     * Callback invoked when the welcome or outbound message is shown
     */
    public class OnWelcomeMessageShownCallbackImpl implements AmsMessages.MessagesListener.OnWelcomeMessageShownCallback {

        /**
         * The message to persist once it is shown, and the quick-reply string, which may be null,
         * used to prepare its metadata.
         */
        public final MessagingChatMessage contentMessage;
        public final String quickRepliesContent;

        /**
         * Private, so instances are created only by the enclosing class, in showWelcomeMessage.
         */
        private OnWelcomeMessageShownCallbackImpl(MessagingChatMessage contentMessage, String quickRepliesContent) {
            this.contentMessage = contentMessage;
            this.quickRepliesContent = quickRepliesContent;
        }

        @Override
        public void onWelcomeMessageShown(boolean isShown) {
            // When shown, the message is stored; a non-OFFLINE message then gets welcome metadata
            // with its quick replies, while an OFFLINE one has metadata cleared. When not shown,
            // the temporal welcome message is removed, and metadata is cleared if that removal
            // succeeds.
            if (isShown) {
                mController.amsMessages.addMessage(contentMessage, false).execute();
                if (contentMessage.getMessageState() != MessagingChatMessage.MessageState.OFFLINE) {
                    mController.amsMessages.prepareWelcomeMessageMetadata(contentMessage, quickRepliesContent);
                } else {
                    clearWelcomeMessageMetadata();
                }
            } else {
                clearLatestWelcomeMessage();
            }
        }

        @Override
        public void onOutboundMessageShown() {
            // When an outbound message is shown instead, the temporal welcome message is removed
            // without touching the stored welcome metadata.
            removeTemporalWelcomeMessage().execute();
        }
    }
}
