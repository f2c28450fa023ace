package com.selvenia.domain.alerts.data.dto

/** Product a customer is enrolled in. */
enum class EnrollmentTypeDto {
    BUSINESS_CREDIT_CARD,
    CHECKING,
    CREDIT_CARD,
    MARCUS_INVEST,
    SAVINGS
}
