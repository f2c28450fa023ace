/*
 * Request body for a card replacement action. It carries an address id, a reason and an action
 * type whose default is decoded from SaltKeyProvider when the object is built. Equality and
 * hashing use all three fields. toString rebuilds its field labels on every call, by shifting
 * embedded code points with keys read from KeyBank and KeyProviderA.
 */
package com.selvenia.network.cards.model

import zs.CodePointCodec
import zs.CodePointIterator
import zs.DefaultStringDecoder
import zs.KeyBank
import zs.KeyProviderA
import zs.SaltKeyProvider
import zs.StringDecoder

data class CardActionReplacementRequest(
    val addressId: String,
    val replacementReason: String,
    val cardActionType: String = DefaultStringDecoder.decode("", (SaltKeyProvider.key() xor 0xffffda9c.toInt()).toShort())
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardActionReplacementRequest) return false

        if (addressId != other.addressId) return false
        if (replacementReason != other.replacementReason) return false
        if (cardActionType != other.cardActionType) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier fold, in the same field order that equals checks. That
        // keeps equal objects on equal hashes.
        var result = addressId.hashCode()
        result = 31 * result + replacementReason.hashCode()
        result = 31 * result + cardActionType.hashCode()
        return result
    }

    override fun toString(): String {
        // The opening label comes from a single decoder call. The labels that follow are rebuilt
        // by hand below.
        val prefix = StringDecoder.decodePrefix("", (KeyProviderA.key() xor 0xffffa026.toInt()).toShort())

        // Unmask the embedded text one code point at a time
        val reasonKey = (KeyBank.key() xor 0xffffbbf7.toInt()).toShort().toInt()
        // The buffer is sized to the char length, which is at least the code point count. The real
        // length is tracked in reasonLength.
        val reasonPrefix = IntArray("".length)
        val reasonIterator = CodePointIterator("")
        var reasonLength = 0
        while (reasonIterator.hasNextCodePoint()) {
            val codePoint = reasonIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point is raised by three times reasonKey plus its position. For example,
            // with reasonKey 2 the code point at position 1 moves up by 7.
            reasonPrefix[reasonLength] = codec.fromValue(codec.toValue(codePoint) + (reasonKey + reasonKey + reasonKey + reasonLength))
            reasonLength++
        }

        val typeKey = (KeyProviderA.key() xor 0xffff968d.toInt()).toShort().toInt()
        // typeShift is derived from the same provider as typeKey, but with a different constant,
        // so the two offsets differ.
        val typeShift = (KeyProviderA.key() xor 0xfffff0a6.toInt()).toShort().toInt()
        val typePrefix = IntArray("".length)
        val typeIterator = CodePointIterator("")
        var typeLength = 0
        while (typeIterator.hasNextCodePoint()) {
            val codePoint = typeIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // This step subtracts typeKey plus the position, then adds typeShift. With typeKey 5,
            // typeShift 3 and position 2, a code point drops by 4.
            typePrefix[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeKey + typeLength) + typeShift)
            typeLength++
        }

        // The pieces alternate label and field value, and a closing parenthesis ends the string.
        return prefix + addressId +
            String(reasonPrefix, 0, reasonLength) + replacementReason +
            String(typePrefix, 0, typeLength) + cardActionType +
            ")"
    }
}
