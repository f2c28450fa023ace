package com.selvenia.android.config.model.onboarding

/** Titles of the product list in the onboarding configuration. */
class ProductListTitles
