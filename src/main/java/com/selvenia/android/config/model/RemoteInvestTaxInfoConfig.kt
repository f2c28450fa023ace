package com.selvenia.android.config.model

/** Invest tax information texts as they come from remote config; any of them may be missing. */
data class RemoteInvestTaxInfoConfig(
    val action_title: String?,
    val page_1_title: String?,
    val page_1_subtitle: String?,
    val page_2_title: String?,
    val page_2_subtitle: String?,
    val page_3_title: String?,
    val page_3_items: List<String>?
)
