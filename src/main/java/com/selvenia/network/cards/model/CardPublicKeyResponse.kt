/*
 * Single-field response holding a card public key. Equality and hashing use only publicKey, and
 * toString puts a decoded label in front of it.
 */
package com.selvenia.network.cards.model

import zs.KeyBank
import zs.LabelDecoder

data class CardPublicKeyResponse(
    val publicKey: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardPublicKeyResponse) return false

        if (publicKey != other.publicKey) return false

        return true
    }

    override fun hashCode(): Int {
        return publicKey.hashCode()
    }

    override fun toString(): String {
        // The label is decoded on each call with a key from KeyBank.
        return LabelDecoder.decode("", (KeyBank.key() xor 0xffffb49b.toInt()).toShort()) + publicKey + ""
    }
}
