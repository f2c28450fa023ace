package com.selvenia.domain.authentication.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Disclosures DTO
 *
 * The [DisclosuresDto] class represents a data transfer object for disclosure information.
 *
 * @property contact The contact information associated with the disclosures.
 * @property disclaimer The disclaimer text associated with the disclosures.
 * @property moneyProtection The money protection information associated with the disclosures.
 * @property userIdentity The user identity information associated with the disclosures.
 * @constructor Creates a DTO instance.
 */
@JsonClass(generateAdapter = true)
data class DisclosuresDto(
    @Json(name = "contact")
    val contact: String,

    @Json(name = "disclaimer")
    val disclaimer: String,

    @Json(name = "moneyProtection")
    val moneyProtection: String,

    @Json(name = "userIdentity")
    val userIdentity: String,
)
