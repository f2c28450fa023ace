/*
 * Wraps a Gson JsonObject as a request body sent as JSON text, which is rebuilt from the object on
 * each get call.
 */
package com.evdedex.infra.otel.exporters

import com.google.gson.JsonObject
import com.evdedex.infra.network.http.body.HttpRequestBody

class OtlpJsonObjectBody(val jsonObject: JsonObject) : HttpRequestBody {
    override fun get(): String = jsonObject.toString()

    override fun getContentType(): String = "application/json"

    override fun isString(): Boolean = true
}
