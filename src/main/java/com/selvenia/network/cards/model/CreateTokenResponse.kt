/*
 * Holds the wallet type and the two encrypted strings returned when a token is created.
 */
package com.selvenia.network.cards.model

data class CreateTokenResponse(
    val digitalWalletType: String,
    val encryptedCard: String,
    val mastercardEncryptedActivation: String,
)
