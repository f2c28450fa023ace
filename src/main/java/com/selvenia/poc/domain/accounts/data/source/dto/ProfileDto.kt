/*
 * Pairs one customer identifier with that customer's list of enrolments, as a serializable data
 * carrier that the shrinker keeps.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.annotation.Keep
import annotations.FieldName
import app.annotations2.TypeHint
import kotlinx.serialization.Serializable

@TypeHint
@Keep
@Serializable
data class ProfileDto(
    @property:FieldName("customerId")
    val customerId: String,
    @property:FieldName("enrolments")
    @TypeHint(EnrolmentDto::class)
    val enrolments: List<EnrolmentDto>
)
