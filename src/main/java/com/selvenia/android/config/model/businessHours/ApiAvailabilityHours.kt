package com.selvenia.android.config.model.businessHours

/** Hours during which the business lines are available. */
class ApiAvailabilityHours
