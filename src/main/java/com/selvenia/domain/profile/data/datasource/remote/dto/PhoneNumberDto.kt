package com.selvenia.domain.profile.data.datasource.remote.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/** A customer's phone number. */
@TypeHint
@Keep
data class PhoneNumberDto(
    @property:ResourceName("number") val number: String,
    @property:ResourceName("countryCode") val countryCode: String
)
