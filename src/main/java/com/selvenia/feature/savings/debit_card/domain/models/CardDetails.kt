/*
 * Holds debit card data: the holder name plus a nullable number, verification value and MMYY
 * expiry. equals and hashCode are written out field by field with the results a data class would
 * generate. toString interleaves labels with the raw field values. Two labels are decoded inline
 * at call time from encoded code points, and two separators come from EventNameDecoder.
 */
package com.selvenia.feature.savings.debit_card.domain.models

import shared.CodePointCodec
import shared.CodePointIterator
import shared.EventNameDecoder
import shared.KeyProviderC
import shared.LabelKeyProvider
import shared.SeparatorKeyProvider

data class CardDetails(
    val cardHolderName: String,
    val cardNumber: String?,
    val cardVerificationValue: String?,
    val expirationMMYY: String?
) {

    /**
     * The identity check comes first, then each of the four fields is compared with ==, which
     * treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDetails) return false
        if (cardHolderName != other.cardHolderName) return false
        if (cardNumber != other.cardNumber) return false
        if (cardVerificationValue != other.cardVerificationValue) return false
        if (expirationMMYY != other.expirationMMYY) return false
        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold with null counted as 0. For example, all three nullable fields null
        // gives 29791 times the name's hash, wrapping on Int overflow.
        var result = cardHolderName.hashCode()
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (cardVerificationValue?.hashCode() ?: 0)
        result = 31 * result + (expirationMMYY?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            // Decodes the leading label from its encoded code points
            val prefixShift = (KeyProviderC.key() xor 0xffffaaac.toInt()).toShort()
            val prefixCodePoints = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixLength = 0
            while (prefixIterator.hasNext()) {
                val codePoint = prefixIterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                prefixCodePoints[prefixLength] = codec.fromValue(codec.toValue(codePoint) + (prefixShift + prefixLength))
                prefixLength++
            }
            append(String(prefixCodePoints, 0, prefixLength))
            append(cardHolderName)
            // The two separators use different keys, and the second goes through decodeAlternate
            // instead of decode.
            append(EventNameDecoder.decode("", (SeparatorKeyProvider.key() xor 0xffff8e0d.toInt()).toShort()))
            // StringBuilder.append of a null String writes the text null, so an absent field still
            // appears.
            append(cardNumber)
            append(EventNameDecoder.decodeAlternate("", (SeparatorKeyProvider.key() xor 0xffffebf1.toInt()).toShort()))
            append(cardVerificationValue)
            // Decodes the expiration label from its encoded code points
            val expirationShift = (LabelKeyProvider.key() xor 0xffff8338.toInt()).toShort()
            val expirationCodePoints = IntArray("".length)
            val expirationIterator = CodePointIterator("")
            var expirationLength = 0
            while (expirationIterator.hasNext()) {
                val codePoint = expirationIterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // The expiration label subtracts twice the shift plus the position, the opposite
                // direction from the leading label.
                expirationCodePoints[expirationLength] = codec.fromValue(codec.toValue(codePoint) - (expirationShift + expirationShift + expirationLength))
                expirationLength++
            }
            append(String(expirationCodePoints, 0, expirationLength))
            append(expirationMMYY)
            append(')')
        }.toString()
    }
}
