/*
 * Groups one month's snapshot figures; income and its estimated flag may be null, but the four
 * Amount fields may not.
 */
package com.selvenia.feature.pfm.monthlysnapshot.domain.model

import common.Amount

internal data class MonthlySnapshotAmounts(
    val monthlyIncome: Double?,
    val isEstimated: Boolean?,
    val monthlySavings: Amount,
    val monthlyInvestments: Amount,
    val monthlyRecurringExpenses: Amount,
    val monthlyOtherExpenses: Amount,
)
