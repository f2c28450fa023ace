/*
 * Holds an alert's resource id, type and product family; only resourceId may be null.
 */
package com.selvenia.domain.alerts.data.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

@TypeHint @Keep
data class CustomerAlertDto(
    @ResourceName("resourceId") val resourceId: String?,
    @ResourceName("alertType") val alertType: String,
    @ResourceName("productFamily") val productFamily: String,
)
