/*
 * Holds one alert's identifier, type, product family and metadata; none of these properties
 * accepts null.
 */
package com.selvenia.domain.alerts.data.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

@TypeHint @Keep
data class CommunicationsAlertDto(
    @ResourceName("alertId") val alertId: String,
    @ResourceName("alertType") val alertType: String,
    @ResourceName("productFamily") val productFamily: String,
    @ResourceName("metaData") val metaData: MetaData
)
