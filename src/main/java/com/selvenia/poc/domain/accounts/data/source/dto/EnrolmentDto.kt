package com.selvenia.poc.domain.accounts.data.source.dto

/** Product a customer is enrolled in. */
enum class EnrolmentDto {
    BUSINESS_CREDIT_CARD,
    CHECKING,
    CREDIT_CARDS,
    MARCUS_INVEST,
    SAVINGS
}
