/*
 * Posts a batch of JSON event objects to an account's events endpoint as one JSON array body,
 * authorized with a bearer token and optional certificate pinning keys. execute builds the array,
 * the URL and the POST request, then hands the request to HttpHandler, and the outcome is logged
 * and forwarded to the optional callback. When the message list is null or empty, nothing is sent
 * and the callback is never called.
 */
package com.evdedex.infra.network.http.requests

import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.network.http.HttpHandler
import com.evdedex.infra.network.http.body.LPJSONArrayBody
import com.evdedex.infra.network.http.request.HttpPostRequest
import com.evdedex.infra.otel.LPTraceType
import org.json.JSONArray
import org.json.JSONObject

internal class EventManagerRequest(val domain: String?,
                                   val accountId: String,
                                   val token: String,
                                   val messages: List<JSONObject>?,
                                   val certificates: List<String>?,
                                   val callback: ICallback<String, Exception>?) : Command {

    override fun execute() {
        if (!messages.isNullOrEmpty()) {
            val bodyArray = JSONArray()
            for (message in messages) {
                LPLog.d(TAG, "sending event: $message")
                bodyArray.put(message)
            }

            val request = HttpPostRequest(String.format(EVENT_MANAGER_URL, domain, accountId), LPTraceType.HTTP_REQUEST)
            request.addHeader("Authorization", "Bearer $token")
            request.setBody(LPJSONArrayBody(bodyArray))
            request.setCertificatePinningKeys(certificates)
            // Wraps the caller's callback so each outcome is logged before being passed on, and a
            // null caller callback still gets the logging.
            request.setCallback(object : ICallback<String, Exception> {
                override fun onSuccess(successData: String?) {
                    LPLog.i(TAG, "Successfully uploaded report to event manager.")
                    callback?.onSuccess(successData)
                }

                override fun onError(error: Exception) {
                    LPLog.i(TAG, "Error uploading report to event manager.", error)
                    callback?.onError(error)
                }
            })
            HttpHandler.execute(request)
        } else {
            LPLog.w(TAG, "Domain or Message is empty. Did not send log to event manager.")
        }
    }

    companion object {
        const val EVENT_MANAGER_URL = "https://%s/api/account/%s/events"
        const val TAG = "EventManagerRequest"
    }
}
