/*
 * Pairs a customer id with that customer's list of EnrollmentTypeDto values.
 */
package com.selvenia.domain.profile.data.datasource.remote.dto

import androidx.annotation.Keep
import app.annotations2.FieldName
import app.annotations2.TypeHint

/**
 * The remote key is spelled "enrolments" while the Kotlin property is enrollments, so the
 * FieldName string must change along with any change to the remote key.
 */
@TypeHint
@Keep
data class EnrolmentsDto(
    @property:FieldName("customerId")
    val customerId: String,
    @property:FieldName("enrolments")
    @param:TypeHint(type = EnrollmentTypeDto::class)
    val enrollments: List<EnrollmentTypeDto>,
)
