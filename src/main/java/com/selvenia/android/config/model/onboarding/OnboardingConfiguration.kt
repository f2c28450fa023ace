/*
 * Bundles the onboarding settings into one read-only value: rates, titles, goals, insights,
 * welcome content and investment tax info.
 */
package com.selvenia.android.config.model.onboarding

import com.selvenia.android.config.model.InsightsDetailsCarouselConfig
import com.selvenia.android.config.model.RemoteInvestTaxInfoConfig

/**
 * Both invest fields share one type and differ only by taxable status.
 */
data class OnboardingConfiguration(
    val product_rates: ProductRates,
    val product_list: ProductListTitles,
    val goals: Goals,
    val insights: InsightsDetailsCarouselConfig,
    val welcome: WelcomeConfig,
    val invest_nontaxable: RemoteInvestTaxInfoConfig,
    val invest_taxable: RemoteInvestTaxInfoConfig
)
