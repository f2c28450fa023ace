/*
 * Carries defaultApy and validAsOf as unparsed strings, each bound by @ResourceName to a
 * same-named key.
 */
package com.selvenia.domain.transfer.data.source.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

@TypeHint
@Keep
data class ProductRateDto(
    @ResourceName("defaultApy")
    val defaultApy: String,
    @ResourceName("validAsOf")
    val validAsOf: String
)
