/*
 * Pairs an internal account id with its account number, both plain Strings.
 */
package com.selvenia.network.ukService.model.savings

data class CustomerMaturity(
    val internalAccountId: InternalAccountId,
    val accountNumber: AccountNumber,
)
