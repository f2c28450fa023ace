/*
 * Holds a portfolio response body, with each property bound by Moshi to its explicitly named JSON
 * field.
 */
package com.selvenia.network.ukService.model.invest

import com.squareup.moshi.Json

data class GetPortfolioResponseContent(
    @Json(name = "partyId")
    val partyId: String,
    @Json(name = "account")
    val account: Account,
    @Json(name = "modelPortfolio")
    val modelPortfolio: ModelPortfolio
)
