package com.selvenia.domain.jazz.data.alerts.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/**
 * Data class for communications alerts.
 * Contains alert ID, alert type, product family, and metadata.
 */
@Keep
@TypeHint
data class CommunicationsAlertDto(
    @property:ResourceName("alertId")
    val alertId: String,

    @property:ResourceName("alertType")
    val alertType: String,

    @property:ResourceName("productFamily")
    val productFamily: String,

    @property:ResourceName("metaData")
    val metaData: MetaDataDto,
)
