/*
 * Maps a CustomerApplication to its response form, taking applicant id and state from the first
 * applicant only and translating the application type into a product type value.
 */
package com.selvenia.network.ukService.model.profile.mapper

import com.selvenia.network.ukService.model.profile.application.ApplicationType
import com.selvenia.network.ukService.model.profile.application.CustomerApplication
import shared.CustomerApplicationResponse
import shared.ProductType

/**
 * A null applicants list gives an empty applicantId and a null state.
 */
fun CustomerApplication.toCustomerApplicationResponse() = CustomerApplicationResponse(
    internalAccountId = internalAccountId,
    applicationId = applicationId,
    applicantId = applicants?.get(0)?.applicantId.orEmpty(),
    state = applicants?.get(0)?.state?.value,
    productType = when (applicationType) {
        // Application types not listed here map to a null productType.
        ApplicationType.EASY_ACCESS_SAVINGS -> ProductType.OSA.value
        ApplicationType.INDIVIDUAL_SAVINGS_ACCOUNT -> ProductType.CISA.value
        ApplicationType.FIXED_TERM_DEPOSIT -> ProductType.F12.value
        else -> null
    }
)
