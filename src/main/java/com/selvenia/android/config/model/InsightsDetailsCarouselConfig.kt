package com.selvenia.android.config.model

/** Remote configuration of the insights details carousel. */
class InsightsDetailsCarouselConfig
