/*
 * Holds one account's balance data: id, last-modified time and cache status as plain strings, plus
 * a nested award summary.
 */
package com.selvenia.network.balances.model

data class BalanceResponse(
    val accountId: String,
    val lastModifiedDateTime: String,
    val loyaltyBalanceSummary: LoyaltyBalanceSummary,
    val cacheStatus: String
) {
    /**
     * Pairs an award type with its amount as a Double; neither field accepts null.
     */
    data class LoyaltyBalanceSummary(
        val awardType: String,
        val amount: Double
    )
}
