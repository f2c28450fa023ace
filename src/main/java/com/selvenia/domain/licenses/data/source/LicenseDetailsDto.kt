/*
 * Holds one license entry read from JSON: a required name, plus an optional file name, file
 * content and URL.
 */
package com.selvenia.domain.licenses.data.source

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter leaves the three optional fields null when their keys are missing, but
 * a missing name fails parsing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class LicenseDetailsDto(
    @Json(name = "name") val name: String,
    @Json(name = "fileName") val fileName: String? = null,
    @Json(name = "fileContent") val fileContent: String? = null,
    @Json(name = "url") val url: String? = null
)
