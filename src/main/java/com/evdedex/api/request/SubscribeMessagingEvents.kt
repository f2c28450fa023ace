package com.evdedex.api.request

import com.evdedex.api.response.AbstractResponse
import org.json.JSONObject

/**
 * Request to subscribe to the messaging events of a dialog, starting from the given sequence number.
 * @see AbstractRequest
 */
class SubscribeMessagingEvents(
    val conversationId: String,
    val dialogId: String,
    private val fromSeq: Int? = 0
) : AbstractRequest() {

    private val requestType = "ms.SubscribeMessagingEvents"

    override fun getMessageType(): String {
        return requestType
    }

    /**
     * The key order in the JSON has no effect; only the keys written here are sent in the body.
     */
    override fun toJson(json: JSONObject?) {
        body?.put("dialogId", dialogId)
        body?.put("conversationId", conversationId)

        // fromSeq defaults to 0, but a caller may pass null, in which case the key is left out of
        // the body.
        fromSeq?.let { seq ->
            body?.put("fromSeq", seq)
        }

        json?.put("body", body)
    }

    class Response(var obj: JSONObject) : AbstractResponse<Unit>(obj) {

        override fun getBody() {}
    }

}
