/*
 * Parses a messaging event notification whose JSON body carries a "changes" array, turning each
 * entry into a ContentEventNotification while the object is built. Entries that throw
 * BadMessageException are logged and skipped, so getBody returns only the entries that parsed. The
 * companion supplies the message type string and creates a MessagingEventNotificationHandler bound
 * to a given Messaging instance. A missing "body" or "changes" key makes org.json throw out of the
 * constructor.
 */
package com.evdedex.api.response.events

import com.evdedex.api.exception.BadMessageException
import com.evdedex.api.response.AbstractResponse
import com.evdedex.infra.log.LPLog
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.network.socket.MessagingEventNotificationHandler
import org.json.JSONArray
import org.json.JSONObject

/**
 * Notification carrying a list of content event changes.
 *
 * @see AbstractResponse
 */
class MessagingEventNotification(json: JSONObject) : AbstractResponse<ArrayList<ContentEventNotification>>(json) {

    private var changes: ArrayList<ContentEventNotification>

    init {
        val notificationsArray: JSONArray = json.getJSONObject("body").getJSONArray("changes")

        // Capacity is preset to the array length, but the list ends shorter when entries are
        // dropped.
        changes = ArrayList(notificationsArray.length())
        for (i in 0 until notificationsArray.length()) {
            // Each entry is parsed in its own try, so with three changes and a bad middle one the
            // list still holds the other two.
            try {
                val notification = ContentEventNotification(notificationsArray.getJSONObject(i))
                changes.add(notification)
            } catch (e: BadMessageException) {
                LPLog.w(TAG, "Bad message : ", e)
            }
        }
    }

    override fun getBody(): ArrayList<ContentEventNotification> {
        return changes
    }

    companion object {

        const val MESSAGING_EVENT_NOTIFICATION_TYPE = "ms.MessagingEventNotification"

        private const val TAG = "MessagingEventNotification"

        @JvmStatic
        fun getResponseHandler(messaging: Messaging): MessagingEventNotificationHandler {
            return MessagingEventNotificationHandler(messaging)
        }

        @JvmStatic
        fun getType(): String {
            return MESSAGING_EVENT_NOTIFICATION_TYPE
        }
    }
}
