package com.selvenia.domain.alerts.data.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/** An alert about one of the customer's cards (activation, tracking ...). */
@TypeHint
@Keep
data class CardsAlertDto(
    @ResourceName("alertId") val alertId: String,
    @ResourceName("alertType") val alertType: String,
    @ResourceName("productFamily") val productFamily: String,
    @ResourceName("metaData") val metaData: CardMetaData
)
