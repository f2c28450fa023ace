/*
 * Holds a promotion's title, launch date and share text, each mapped to a JSON key of the same
 * name.
 */
package com.selvenia.domain.content.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.annotations2.a_2
import app.annotations2.b_2

/**
 * Moshi generates the adapter, and all three fields are required non-null strings.
 */
@JsonClass(generateAdapter = true)
@b_2
@Keep
data class DepositReferralPromoDto(
    @param:Json(name = "title")
    @property:a_2("title")
    val title: String,
    @param:Json(name = "launchDate")
    @property:a_2("launchDate")
    val launchDate: String,
    @param:Json(name = "shareText")
    @property:a_2("shareText")
    val shareText: String
) {
}
