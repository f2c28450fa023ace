/*
 * Fetches a JSON Web Key Set from a domain's well-known JWKS path and reports one key to a
 * callback, timing the fetch with a telemetry span. execute formats the URL, begins a
 * GET_JWKS_KEY_REQ span carrying the URL and the GET method as attributes, and loads the set
 * through GmsClient. A load failure passes the exception to onError, an empty or missing set
 * cancels the span and reports null, and a found key ends the span and is delivered with its key
 * id inside a JWKInfo.
 */
package com.evdedex.infra.network.http.requests

import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.JWKInfo
import com.evdedex.infra.otel.LPTelemetryAttributeKey
import com.evdedex.infra.otel.LPTelemetryManager
import com.evdedex.infra.otel.LPTraceType
import com.evdedex.infra.otel.models.OtlpAttribute
import com.evdedex.infra.otel.models.OtlpValueData
import crypto.GmsClient
import java.net.URL

/**
 * Retrieve JWKS.
 * Should be run async
 * @param callback called in the response of JWKS request
 */
internal class JWKSRequest(
    val domain: String,
    val callback: ICallback<JWKInfo, Exception>
) : Command {

    companion object {
        const val TAG = "JWKSRequest"
        const val LP_JWKS_URL = "https://%s/well-known/jwks"
        const val connectTimeout = 30000
        const val readTimeout = 30000
        const val sizeLimit = 300000
    }

    override fun execute() {
        val jwksUrl = String.format(LP_JWKS_URL, domain)
        val attributes = ArrayList<OtlpAttribute>().apply {
            add(OtlpAttribute(LPTelemetryAttributeKey.URL_FULL.value, OtlpValueData.StringValue(jwksUrl)))
            add(OtlpAttribute(LPTelemetryAttributeKey.METHOD.value, OtlpValueData.StringValue("GET")))
        }
        // begin can return null for an untracked type or when no collector exists, which is why
        // every later use of traceSpan is a safe call.
        val traceSpan = LPTelemetryManager.begin(
            LPTraceType.GET_JWKS_KEY_REQ,
            attributes
        )
        // Any exception from building the URL or loading the set is caught here, and the value
        // falls back to null.
        val gmsClient =
            try {
                GmsClient.load(URL(jwksUrl))
            } catch (e: Exception) {
                LPLog.d(TAG, "Failed to load jwkSet from: $jwksUrl")
                traceSpan?.cancel()
                callback.onError(e)
                null
            }
        val newKeysSet = gmsClient?.keys
        if (newKeysSet.isNullOrEmpty()) {
            LPLog.d(TAG, "jwkSet is blank")
            traceSpan?.cancel()
            callback.onSuccess(null)
            return
        }

        // The key id of the first key is taken, then the first key with a non-null id equal to it
        // is searched, so keys with ids [k1, k2] yield the k1 key.
        val kid = newKeysSet.first().keyId
        val jsonWebKey = newKeysSet.firstOrNull { it.keyId != null && it.keyId == kid }
        traceSpan?.end()
        callback.onSuccess(JWKInfo(jsonWebKey!!, kid!!))
    }
}
