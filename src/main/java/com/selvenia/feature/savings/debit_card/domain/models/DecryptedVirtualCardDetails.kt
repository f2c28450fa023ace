/*
 * Holds decrypted virtual card data: the holder name and a nullable PAN, CVV and MMYY expiry.
 * equals and hashCode compare and fold the four fields in declaration order, so instances with
 * equal fields match as hash keys. toString joins labels with the raw values. The first label
 * comes from ArgStringDecoder, and the other three are decoded inline, each loop with its own key
 * provider and arithmetic.
 */
package com.selvenia.feature.savings.debit_card.domain.models

import shared.ArgStringDecoder
import shared.CodePointCodec
import shared.CodePointIterator
import shared.KeyProviderA
import shared.KeyProviderC
import shared.KeyProviderD
import shared.KeyProviderE

data class DecryptedVirtualCardDetails(
    val cardHolderName: String,
    val panNumber: String?,
    val cvvNumber: String?,
    val expirationMMYY: String?
) {

    /**
     * Fields are compared one by one: null equals null, while a null against a non-null field
     * makes the instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecryptedVirtualCardDetails) return false
        if (cardHolderName != other.cardHolderName) return false
        if (panNumber != other.panNumber) return false
        if (cvvNumber != other.cvvNumber) return false
        if (expirationMMYY != other.expirationMMYY) return false
        return true
    }

    override fun hashCode(): Int {
        // The fold matches CardDetails. For example, a name hash of 1 with the other fields null
        // gives 1, 31, 961 and then 29791.
        var result = cardHolderName.hashCode()
        result = 31 * result + (panNumber?.hashCode() ?: 0)
        result = 31 * result + (cvvNumber?.hashCode() ?: 0)
        result = 31 * result + (expirationMMYY?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            // The leading label is decoded with a key taken from KeyProviderE.
            append(ArgStringDecoder.decode("", (KeyProviderE.key() xor 0x3ffa).toShort()))
            append(cardHolderName)
            // Decodes the PAN label from its encoded code points
            val panShift = (KeyProviderC.key() xor 0xfffffe8e.toInt()).toShort()
            val panCodePoints = IntArray("".length)
            val panIterator = CodePointIterator("")
            var panLength = 0
            while (panIterator.hasNext()) {
                val codePoint = panIterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // For example, value 120 with shift 10 at position 1 gives fromValue(109).
                panCodePoints[panLength] = codec.fromValue(codec.toValue(codePoint) - (panShift + panLength))
                panLength++
            }
            append(String(panCodePoints, 0, panLength))
            // A null PAN appends the text null.
            append(panNumber)
            // Decodes the CVV label from its encoded code points
            val cvvShift = (KeyProviderA.key() xor 0xffffcfbd.toInt()).toShort()
            val cvvCodePoints = IntArray("".length)
            val cvvIterator = CodePointIterator("")
            var cvvLength = 0
            while (cvvIterator.hasNext()) {
                val codePoint = cvvIterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                cvvCodePoints[cvvLength] = codec.fromValue(cvvShift + cvvShift + cvvShift + cvvLength + codec.toValue(codePoint))
                cvvLength++
            }
            append(String(cvvCodePoints, 0, cvvLength))
            append(cvvNumber)
            // Decodes the expiration label from its encoded code points
            val expirationShift = (KeyProviderD.key() xor 0x3fb1).toShort()
            val expirationOffset = (KeyProviderD.key() xor 0x736f).toShort()
            val expirationCodePoints = IntArray("".length)
            val expirationIterator = CodePointIterator("")
            var expirationLength = 0
            while (expirationIterator.hasNext()) {
                val codePoint = expirationIterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // For example, value 90 with offset 12, shift 4 and position 2 gives
                // fromValue(96).
                expirationCodePoints[expirationLength] = codec.fromValue(codec.toValue(codePoint) - (expirationShift + expirationLength) + expirationOffset)
                expirationLength++
            }
            append(String(expirationCodePoints, 0, expirationLength))
            append(expirationMMYY)
            // The closing parenthesis always ends the text, after the expiration value or the text
            // null.
            append(')')
        }.toString()
    }
}
