package com.selvenia.poc.domain.accounts.data.source.dto

/** Whether a card account's balance is current or past due. */
enum class BalanceStatus {
    CURRENT,
    PAST_DUE
}
