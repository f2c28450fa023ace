/*
 * Wraps a non-null Error with nullable requestId and status strings; generateAdapter asks Moshi
 * codegen to build its JSON adapter.
 */
package com.selvenia.domain.authentication.data.source.http

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class ErrorResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "error")
    val error: Error
)
