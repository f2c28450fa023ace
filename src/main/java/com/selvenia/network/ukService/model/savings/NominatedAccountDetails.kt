package com.selvenia.network.ukService.model.savings

/** The external account a customer nominated for withdrawals. */
class NominatedAccountDetails(
    val accountNumber: String,
    val sortCode: String?,
    val verified: Boolean?
)
