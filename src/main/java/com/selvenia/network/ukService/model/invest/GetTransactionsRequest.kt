/*
 * Carries optional filter, sort and paging values for a transaction query; each field defaults to
 * null, so callers set only what they need.
 */
package com.selvenia.network.ukService.model.invest

/**
 * As a data class it has value equality and copy, so a variant request can be built by changing
 * single fields.
 */
data class GetTransactionsRequest(
    val accountIds: List<String>? = null,
    val sortBy: SortRequest? = null,
    val includeNextRecurring: Boolean? = null,
    val transactionStatus: List<String>? = null,
    val includePendingFees: Boolean? = null,
    val brand: String? = null,
    val nextToken: String? = null,
    val pageSize: Int? = null,
    val partyId: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val transactionTypes: List<String>? = null,
    val excludeTypes: List<String>? = null
)
