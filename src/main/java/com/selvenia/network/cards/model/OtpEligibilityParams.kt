/*
 * Holds four required strings and an action type that defaults to empty.
 */
package com.selvenia.network.cards.model

data class OtpEligibilityParams(
    val accountId: String,
    val cardId: String,
    val personId: String,
    val digitalWalletType: String,
    val actionType: String = "",
) {
    override fun toString(): String {
        // Concatenates all five fields with no separator.
        return "${accountId}${cardId}${personId}${digitalWalletType}${actionType})"
    }
}
