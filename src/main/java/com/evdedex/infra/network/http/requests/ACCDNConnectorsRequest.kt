/*
 * Fetches a brand's connector configuration over HTTPS with the given certificate pins and passes
 * the raw response text to the caller's callback. execute builds the URL and wraps the caller's
 * callback. The wrapper accepts only a non-empty JSON array and sends everything else to onError.
 * The request then goes to HttpHandler. If the domain is null or empty, nothing is sent and the
 * callback is never called.
 */
package com.evdedex.infra.network.http.requests

import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.network.http.HttpHandler
import com.evdedex.infra.network.http.request.HttpGetRequest
import com.evdedex.infra.otel.LPTraceType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Request to get the brand's connectors configuration from ACCDN
 */
class ACCDNConnectorsRequest(private val requestDomain: String?, val brandId: String?, val certificates: List<String>?, val callback: ICallback<String, Exception>) : Command {
    private val TAG = "ACCDNConnectorsRequest"
    private val ACCDN_URL = "https://%s/api/account/%s/configuration/le-connectors/all-connectors"

    override fun execute() {

        requestDomain?.takeIf { it.isNotEmpty() }?.let { domain ->

            LPLog.i(TAG, "Sending ACCDN connectors request...")

            // The domain fills the host and brandId fills the account path segment. A null brandId
            // is formatted as the text "null".
            val url = String.format(ACCDN_URL, domain, brandId)
            val req = HttpGetRequest(url, LPTraceType.ACCDN_CONNECTORS_REQ)
            req.certificatePinningKeys = certificates

            req.callback = object : ICallback<String, Exception> {
                override fun onSuccess(response: String?) {
                    LPLog.i(TAG, "Successfully got connector information: $response")

                    // A null body also ends in onError, with an exception whose message is the
                    // response text or null.
                    if (response != null && !responseContainsError(response)) {
                        callback.onSuccess(response)
                    } else {
                        callback.onError(Exception(response))
                    }
                }

                override fun onError(ex: Exception?) {
                    LPLog.w(TAG, "Failed to get connector information: $ex")
                    callback.onError(ex)
                }
            }
            HttpHandler.execute(req)
        }
    }

    /**
     * Returns false only for a JSON array with at least one element. For example, "[{}]" gives
     * false, while "[]", any JSON object or non-JSON text gives true.
     */
    private fun responseContainsError(response: String): Boolean {
        try {
            val jsonArr = JSONArray(response)

            if(jsonArr.length() > 0) {
                return false
            }
        } catch (ex: JSONException) {
            // The object parse only logs an "error" field if one exists. Parse failures here are
            // ignored, and the result is still true.
            try {
                val tmp = JSONObject(response)

                if (tmp.has("error")) {
                    LPLog.w(TAG, "Got error response: ${tmp.get("error")}")
                }
            } catch (ex: Exception) {
                // not an exception in our case
            }
        }

        return true
    }
}
