package com.selvenia.android.config.model.onboarding

/** Goals section of the onboarding configuration. */
class Goals
