/*
 * Holds the optional metadata attached to an alert as a data class with one nullable String per
 * field, so equality, copy and toString come from the data class itself.
 */
package com.selvenia.domain.alerts.data.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

@TypeHint
@Keep
data class MetaData(
    @ResourceName("accountBalance") val accountBalance: String?,
    @ResourceName("accountId") val accountId: String?,
    @ResourceName("accountLastFour") val accountLastFour: String?,
    @ResourceName("applicationId") val applicationId: String?,
    @ResourceName("auCardLastFour") val auCardLastFour: String?,
    @ResourceName("daysPassedDue") val daysPassedDue: String?,
    @ResourceName("documentUploadUrl") val documentUploadUrl: String?,
    @ResourceName("expiryDate") val expiryDate: String?,
    @ResourceName("isMiniMiranda") val isMiniMiranda: String?,
    @ResourceName("limitExceeded") val limitExceeded: String?,
    @ResourceName("nameOnCard") val nameOnCard: String?,
    @ResourceName("newCreditLimit") val newCreditLimit: String?,
    @ResourceName("referredBy") val referredBy: String?,
    @ResourceName("status") val status: String?
)
