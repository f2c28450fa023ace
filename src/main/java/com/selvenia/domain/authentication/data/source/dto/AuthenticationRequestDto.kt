/*
 * Email and password pair for an authentication request, mapped by Moshi to same-named JSON keys.
 */
package com.selvenia.domain.authentication.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationRequestDto(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)
