/*
 * Carries a profile's id and customer id as two non-null strings.
 */
package com.selvenia.domain.jazz.data.profile.datasource.dto

import androidx.annotation.Keep

import app.annotations2.a_2
import app.annotations2.b_2

@Keep
@b_2
data class ProfileDto(
    @a_2("id")
    val id: String,
    @a_2("customerId")
    val customerId: String
)
