/*
 * Holds an error's numeric code, its message and an optional map of per-field details, each with
 * an explicit JSON key.
 */
package com.selvenia.domain.authentication.data.source.http

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class Error(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "fields")
    val fields: Map<String, Any>?
)
