/*
 * Holds one alert's ids, classification, audience and closed flag as a read-only, value-compared
 * record.
 */
package com.selvenia.network.usService.alerts.model

data class Alert(

    val alertId: String,

    val personId: String,

    val alertType: AlertType,

    val productFamily: ProductFamily,

    val audience: AlertAudience,

    val isClosed: Boolean,

    val metadata: Metadata
)
