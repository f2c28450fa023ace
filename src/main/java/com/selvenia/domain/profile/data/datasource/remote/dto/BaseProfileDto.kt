/*
 * Carries a remote profile's three name parts and its list of emails, each mapped to its key by
 * PropertyName.
 */
package com.selvenia.domain.profile.data.datasource.remote.dto

import androidx.annotation.Keep
import annotations.PropertyName
import app.annotations2.TypeHint

/**
 * All four properties are non-null and have no defaults; the emails TypeHint passes EmailDto as
 * the list's element type.
 */
@TypeHint
@Keep
data class BaseProfileDto(
    @property:PropertyName("firstName") val firstName: String,
    @property:PropertyName("middleName") val middleName: String,
    @property:PropertyName("lastName") val lastName: String,
    @property:PropertyName("emails") @TypeHint(type = EmailDto::class) val emails: List<EmailDto>,
)
