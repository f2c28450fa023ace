package com.selvenia.domain.alerts.data.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/** Card details carried by a cards alert. */
@TypeHint
@Keep
data class CardMetaData(
    @ResourceName("accountId") val accountId: String?,
    @ResourceName("cardLastFour") val cardLastFour: String?,
    @ResourceName("accountName") val accountName: String?
)
