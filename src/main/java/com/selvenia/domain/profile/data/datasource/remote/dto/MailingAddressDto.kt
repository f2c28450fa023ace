package com.selvenia.domain.profile.data.datasource.remote.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/** A customer's mailing address. */
@TypeHint
@Keep
data class MailingAddressDto(
    @property:ResourceName("locale") val locale: String,
    @property:ResourceName("addressLines") @TypeHint(type = String::class) val addressLines: List<String>,
    @property:ResourceName("city") val city: String,
    @property:ResourceName("stateOrProvince") val stateOrProvince: String,
    @property:ResourceName("postalCode") val postalCode: String
)
