/*
 * Holds an account's ISA tax-year dates as strings and its allowance figures as doubles.
 */
package com.selvenia.network.savings.model

data class IsaDetailsResponse(
    val internalAccountId: String,
    val taxYearStartDate: String,
    val taxYearEndDate: String,
    val totalIsaAllowance: Double,
    val totalIsaContributions: Double,
    val remainingAllowance: Double,
)
