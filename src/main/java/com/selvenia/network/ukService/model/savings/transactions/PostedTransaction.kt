/*
 * Immutable record of one posted transaction, with amounts as Double and dates kept as String.
 */
package com.selvenia.network.ukService.model.savings.transactions

data class PostedTransaction(
    val transactionId: String,
    val dateOfTransfer: String,
    val effectiveDateOfTransfer: String,
    val currency: String,
    val amount: Double,
    val balance: Double,
    val transactionDescription: String
)
