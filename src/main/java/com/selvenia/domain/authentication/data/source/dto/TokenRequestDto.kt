/*
 * Request body with an identifier type and an optional identifier, mapped by Moshi to
 * identifierType and identifierId.
 */
package com.selvenia.domain.authentication.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import identity.IdentifierType

@JsonClass(generateAdapter = true)
data class TokenRequestDto(
    @Json(name = "identifierType") val otpType: IdentifierType,
    @Json(name = "identifierId") val identifier: String?,
)
