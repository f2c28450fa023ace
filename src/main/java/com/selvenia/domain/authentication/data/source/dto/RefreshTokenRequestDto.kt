/*
 * Request body with one token that Moshi maps to JSON key deviceToken.
 */
package com.selvenia.domain.authentication.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequestDto(
    @Json(name = "deviceToken") val refreshToken: String
)
