/*
 * Sends a batch of spans to a fixed endpoint as one JSON POST. export builds the trace payload
 * from the stored resource and the spans, turns it into a Gson tree, and logs it. It then builds
 * the request with the body, JSON headers and a logging callback, and hands it to HttpHandler with
 * a timeout set. The outcome is only logged; nothing is retried or returned to the caller.
 */
package com.evdedex.infra.otel.exporters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evdedex.infra.ICallback
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.network.http.HttpHandler
import com.evdedex.infra.network.http.request.HttpPostRequest
import com.evdedex.infra.otel.LPTraceType
import com.evdedex.infra.otel.OtelUtils
import com.evdedex.infra.otel.models.OtlpResource
import com.evdedex.infra.otel.models.OtlpSpan

internal class OtlpHttpExporter(private var mEndpoint: String, private var mResource: OtlpResource) :
    OtlpExporter {
    companion object {
        const val TAG: String = "OtlpHttpExporter"
        const val OTLP_EXPORTER_REQUEST_TIMEOUT = 30_000
    }

    override fun export(spans: List<OtlpSpan>) {

        val payloadData = OtelUtils.createTrace(mResource, spans)

        // asJsonObject throws if the payload does not serialize to a JSON object.
        val body = Gson().toJsonTree(payloadData).asJsonObject

        LPLog.d(TAG, "Otel export body: $body")

        sendPostRequest(getHttpPostRequest(body))
    }

    private fun addHeaders(request: HttpPostRequest) {
        request.let {
            it.addHeader("Content-type", "application/json")
            it.addHeader("Accept", "application/json")
        }
    }

    private fun getHttpPostRequest(requestBody: JsonObject): HttpPostRequest {
        return HttpPostRequest(mEndpoint, LPTraceType.NOT_TRACKING).also { req ->
            req.setBody(OtlpJsonObjectBody(requestBody))
            addHeaders(req)
            // Neither the result nor the error is inspected, so a failed export is dropped after a
            // debug log line.
            req.setCallback(object : ICallback<String, Exception> {
                override fun onSuccess(result: String?) {
                    LPLog.d(TAG, "onSuccess")

                }

                override fun onError(err: Exception?) {
                    LPLog.d(TAG, "onError")
                }

            })
        }
    }

    private fun sendPostRequest(request: HttpPostRequest) {
        LPLog.d(TAG, "Otel sendPostRequest: url : ${request.getUrl()}")

        // This is set before execute so that it applies to this request.
        request.timeout = OTLP_EXPORTER_REQUEST_TIMEOUT
        HttpHandler.execute(request)
    }

}
