/*
 * Holds three non-null disclosure strings, and each j_2 name matches its property name, while m_2
 * sets generateAdapter to true.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import t80.j_2
import t80.m_2

@m_2(generateAdapter = true)
data class AccountOpeningDisclosuresDto(
    @j_2(name = "disclaimer") val disclaimer: String,
    @j_2(name = "moneyProtection") val moneyProtection: String,
    @j_2(name = "userIdentity") val userIdentity: String,
)
