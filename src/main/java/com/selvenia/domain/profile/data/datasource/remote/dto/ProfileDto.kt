package com.selvenia.domain.profile.data.datasource.remote.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/** A customer's profile: names, phone number, email and mailing address. */
@TypeHint
@Keep
data class ProfileDto(
    @property:ResourceName("id") val id: String,
    @property:ResourceName("customerId") val customerId: String,
    @property:ResourceName("firstName") val firstName: String,
    @property:ResourceName("middleName") val middleName: String,
    @property:ResourceName("lastName") val lastName: String,
    @property:ResourceName("phoneNumber") val phoneNumber: PhoneNumberDto,
    @property:ResourceName("emailAddress") val emailAddress: String,
    @property:ResourceName("mailingAddress") val mailingAddress: MailingAddressDto
)
