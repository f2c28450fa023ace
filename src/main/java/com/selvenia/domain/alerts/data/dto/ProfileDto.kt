/*
 * Holds a customer id with its enrollment-type list as a data class whose custom toString joins
 * both values.
 */
package com.selvenia.domain.alerts.data.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

@TypeHint
@Keep
data class ProfileDto(
    @property:ResourceName("customerId")
    val customerId: String,
    @property:ResourceName("enrolments")
    @TypeHint(EnrollmentTypeDto::class)
    val enrollments: List<EnrollmentTypeDto>,
) {
    /**
     * Overrides the generated toString; the id comes first, then the list's own string form.
     */
    override fun toString(): String =
        buildString {
            append("")
            append(customerId)
            append("")
            append(enrollments)
            append("")
        }
}
