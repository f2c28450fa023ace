/*
 * Carries two strings defaulting to empty; toString joins them unseparated.
 */
package com.selvenia.network.cards.model

data class LockCardParams(
    val freeze: String = "",
    val cardActionType: String = "",
) {
    override fun toString(): String {
        return "${freeze}${cardActionType})"
    }
}
