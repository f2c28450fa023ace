/*
 * Holds a nullable active-promotion flag and a nullable list of enrollment details.
 */
package com.selvenia.network.savings.model

data class PromotionDetailsResponse(
    val __typename: String = "",
    val hasActivePromotion: Boolean?,
    val enrollmentDetailResponses: List<EnrollmentDetailResponse>?,
)
