/*
 * Wraps the lending rate details, the only product rate field.
 */
package com.selvenia.android.config.model.onboarding

data class ProductRates(
    val lendingRateDetails: LendingRateDetails
)
