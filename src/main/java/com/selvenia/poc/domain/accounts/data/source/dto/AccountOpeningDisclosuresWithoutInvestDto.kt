/*
 * Holds the disclaimer and userIdentity strings, each bound to the JSON property of the same name.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountOpeningDisclosuresWithoutInvestDto(
    @Json(name = "disclaimer") val disclaimer: String,
    @Json(name = "userIdentity") val userIdentity: String,
)
