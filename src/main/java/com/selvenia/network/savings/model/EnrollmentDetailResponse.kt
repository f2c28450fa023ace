package com.selvenia.network.savings.model

/** Details of one promotion enrollment. */
class EnrollmentDetailResponse
