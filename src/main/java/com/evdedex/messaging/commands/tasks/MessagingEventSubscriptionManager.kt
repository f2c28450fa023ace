package com.evdedex.messaging.commands.tasks

import android.os.Bundle
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.network.socket.SocketManager
import com.evdedex.infra.utils.LocalBroadcast
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.network.socket.requests.SubscribeMessagingEventsRequest

/**
 * Manages subscription for messaging-events per dialog.
 */
class MessagingEventSubscriptionManager {

    companion object {
        @JvmStatic
        val MESSAGE_EVENT_COMPLETED = "MESSAGE_EVENT_COMPLETED"
        @JvmStatic
        val SUCCESS = "TASK_SUCCESS"
        @JvmStatic
        val ERROR_MESSAGE = "TASK_ERROR_MESSAGE"

        fun onError(conversationId: String) {
            val broadcastIntent = Bundle()
            broadcastIntent.putBoolean(SUCCESS, false)
            // The action is MESSAGE_EVENT_COMPLETED followed directly by the id with no separator,
            // e.g. "MESSAGE_EVENT_COMPLETEDabc". Receivers must register for the same joined name.
            LocalBroadcast.sendBroadcast("${MESSAGE_EVENT_COMPLETED}$conversationId", broadcastIntent)
        }
    }

    /**
     * Keyed by dialogId. An entry means a subscription request was sent. The value is true until
     * the first event arrives, then false. Only clearAllSubscriptions removes entries, so a dialog
     * is subscribed at most once until cleared.
     */
    private val subscribedDialogs: HashMap<String, Boolean> = HashMap()
    private val subscribedDialogUIUpdate: HashMap<String, Boolean> = HashMap()

    /**
     * Receives Messaging instance and adds subscription for given dialogId
     * Handles complex logic of creating and adding request to subscriptionList, sending socket request
     * and delete/add dialog to the messaging-event list
     *
     * @param brandID Brand id of the account
     * @param conversationId id of the conversation
     * @param dialogId id of the dialog
     * @param seq sequence to subscribe from; -1 is treated as 0
     *
     * @param updateTheUi updates the ui (should be true only for first time subscription)
     */
    fun addSubscription(
        messaging: Messaging,
        brandID: String,
        conversationId: String,
        dialogId: String,
        seq: Int = 0,
        updateTheUi: Boolean
    ) {
        // Only -1 is changed: seq -1 subscribes from 0, and any other value is passed through as
        // given.
        val sequence = if (seq == -1) 0 else seq
        val connectionUrl =
            messaging.mAccountsController.getConnectionUrl(brandID) ?: run {
                LPLog.w(
                    "SubscriptionManager",
                    "The brand (wih ID: $brandID) has no connection URL!"
                )
                // Nothing is recorded when there is no connection URL, so a later call can still
                // subscribe this dialog.
                return
            }

        // Add subscription request
        if (!subscribedDialogs.containsKey(dialogId)) {
            LPLog.w("SubscriptionManager", "Adding subscription for dialogId: $dialogId from seq: $sequence")
            // Marked before sending, so a second call made while the request is in flight is
            // ignored.
            subscribedDialogs[dialogId] = true
            subscribedDialogUIUpdate[dialogId] = updateTheUi

            val subscribeMsgEventsRequest = SubscribeMessagingEventsRequest(
                connectionUrl, conversationId, dialogId, sequence
            )
            // addCallback on success for added subscription and offline mode
            subscribeMsgEventsRequest.addCallback(
                OfflineModeSubscriptionRequestCallback(
                    subscribeMsgEventsRequest, messaging, dialogId
                )
            )

            SocketManager.getInstance().send(subscribeMsgEventsRequest)
        } else {
            LPLog.w(
                "SubscriptionManager",
                "Already added subscription for dialogId: $dialogId Subscription already exists!"
            )
        }
    }

    /**
     * Clear all previously subscribed dialogs
     */
    fun clearAllSubscriptions() {
        subscribedDialogs.clear()
    }

    /**
     * Called when a message event is received using the socket and get real time update about that dialog.
     * Notify the 'waiters' using a broadcast that we got an update about the event.
     *
     * @return Whether the given dialogId is part of the 'waiters' for this event so the caller will know if he was 'caught'
     */
    fun onReceivedEvent(dialogId: String): Boolean {
        val isContained: Boolean = subscribedDialogs[dialogId] ?: false
        if (isContained) {
            LPLog.w("SubscriptionManager", "onReceivedEvent! sending intent notification received for dialogId: $dialogId")
            val returnedIntent = Bundle()
            returnedIntent.putBoolean(SUCCESS, true) // success
            LocalBroadcast.sendBroadcast("${MESSAGE_EVENT_COMPLETED}$dialogId", returnedIntent)
            // Set to false rather than removed, so the dialog is never resubscribed, but later
            // events for it return false and send no broadcast.
            subscribedDialogs[dialogId] = false
        }
        return isContained
    }

    /**
     * Receives dialogs continously and returns whether he should update the
     * ui or not
     */
    fun shouldUpdateUI(conversationId: String): Boolean {
        val shouldUpdate = subscribedDialogUIUpdate[conversationId]
        // The read comes before the set, so the first call returns the stored flag (false if
        // absent) and every later call for the same key returns true.
        subscribedDialogUIUpdate[conversationId] = true
        return shouldUpdate ?: false
    }

}
