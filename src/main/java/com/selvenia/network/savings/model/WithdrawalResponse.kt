/*
 * Pairs the transaction and instruction identifiers of a withdrawal as strings.
 */
package com.selvenia.network.savings.model

data class WithdrawalResponse(
    val transactionId: String,
    val instructionId: String,
)
