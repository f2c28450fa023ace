package com.selvenia.domain.authentication.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request payload for changing the user's password.
 *
 * @property currentPassword The user's current password.
 * @property newPassword New password to set for the account.
 */
@JsonClass(generateAdapter = true)
data class ChangePasswordRequestDto(
    @Json(name = "currentPassword")
    val currentPassword: String,
    @Json(name = "newPassword")
    val newPassword: String
)
