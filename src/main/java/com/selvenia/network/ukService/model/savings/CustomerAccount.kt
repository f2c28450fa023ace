/*
 * Groups a customer's held accounts, nominated account details and optional product balances.
 */
package com.selvenia.network.ukService.model.savings

data class CustomerAccount(
    val marcusAccountDetails: List<MarcusAccount>,
    val nominatedAccountDetails: NominatedAccountDetails,
    val productBalances: List<ProductBalance>? = null
)
