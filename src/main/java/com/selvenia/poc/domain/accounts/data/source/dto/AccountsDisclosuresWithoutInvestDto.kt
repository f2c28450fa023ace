/*
 * Holds disclaimer and userIdentity as non-null strings under those JSON names, and requests a
 * generated adapter.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import json.GenerateAdapter
import json.JsonName

@GenerateAdapter(generateAdapter = true)
public data class AccountsDisclosuresWithoutInvestDto(
  @JsonName(name = "disclaimer")
  @JvmField
  public val disclaimer: String,
  @JsonName(name = "userIdentity")
  @JvmField
  public val userIdentity: String,
)
