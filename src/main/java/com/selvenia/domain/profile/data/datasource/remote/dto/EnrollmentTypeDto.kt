package com.selvenia.domain.profile.data.datasource.remote.dto

/** Product a customer is enrolled in. */
enum class EnrollmentTypeDto {
    BUSINESS_CREDIT_CARD,
    CHECKING,
    CREDIT_CARD,
    MARCUS_INVEST,
    SAVINGS
}
