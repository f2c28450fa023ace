package com.selvenia.network.ukService.model.invest

/** Status of an investment account. */
enum class AccountStatus
