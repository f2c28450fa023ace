/*
 * Holds Link configuration; only publicKey lacks a default and must be passed.
 */
package com.selvenia.plaid_wrapper

data class PlaidConfigResponse(
    val clientName: String? = null,
    val env: String? = null,
    val products: List<String>? = null,
    val publicKey: String?
)
