/*
 * Moshi JSON model holding the single passcode string of a token-verification request.
 */
package com.selvenia.domain.authentication.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyTokenRequestDto(
    @Json(name = "passcode") val passcode: String
)
