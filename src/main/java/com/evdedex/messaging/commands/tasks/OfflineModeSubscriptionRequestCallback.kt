package com.evdedex.messaging.commands.tasks

import com.evdedex.api.request.SubscribeMessagingEvents
import com.evdedex.infra.database.DataBaseExecutor
import com.evdedex.infra.network.socket.ResponseCallback
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.network.socket.requests.SubscribeMessagingEventsRequest

/**
 * Callback of a subscription request. On success, if the requested dialog is the active one,
 * marks it as subscribed and processes its offline messages.
 */
class OfflineModeSubscriptionRequestCallback(
    private val request: SubscribeMessagingEventsRequest,
    private val controller: Messaging,
    private val requestedDialogId: String
) : ResponseCallback<SubscribeMessagingEvents.Response> {
    override fun onSuccess(response: SubscribeMessagingEvents.Response) {
        // The active-dialog lookup and offline processing run on the database executor, not on the
        // thread delivering the response.
        DataBaseExecutor.execute {
            val activeDialog = controller.amsDialogs.getActiveDialog()
            // Only the active dialog triggers offline processing. A null active dialog never
            // matches.
            if (activeDialog?.getDialogId() == requestedDialogId) {
                val offlineManager = controller.getOfflineManager()
                offlineManager.setSubscribedToActiveDialog(true)
                offlineManager.processOfflineMessages(activeDialog)
            }
        }
        // Removed at once, before the queued work runs, so this callback fires at most once per
        // request.
        request.removeCallback(this)
    }

    override fun onError() {
        request.removeCallback(this)
    }
}
