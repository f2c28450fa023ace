package com.selvenia.android.config.model.onboarding

/** Welcome section of the onboarding configuration. */
class WelcomeConfig
