/*
 * Holds the amount, APR and term ranges of a lending offer plus an autopay discount, and toString
 * renders them as labels decoded at run time, each followed by its field value and closed by ')'.
 * Each label comes from a decoder helper or an inline code-point loop, keyed by a Keys.key() value
 * XORed with a constant and cut to Short. The companion exposes a replaceable default instance.
 */
package com.selvenia.android.config.model.onboarding

import strings.AlphaKeys
import strings.BetaKeys
import strings.CodePointCodec
import strings.CodePointIterator
import strings.EpsilonKeys
import strings.FieldDecoder
import strings.GammaKeys
import strings.LabelDecoder
import strings.SingleKeyDecoder
import strings.ZetaKeys

data class LendingRateDetails(
    val minimumAmount: Int,
    val maximumAmount: Int,
    val minimumApr: Double,
    val maximumApr: Double,
    val minimumTerm: Int,
    val maximumTerm: Int,
    val autopayDiscount: Double,
) {
    override fun toString(): String {
        // Labels and values are appended in field order, so each label directly precedes the value
        // it names.
        val builder = StringBuilder()
            .append(LabelDecoder.decode("", (BetaKeys.key() xor 0xffffbf30.toInt()).toShort())).append(minimumAmount)
            .append(LabelDecoder.decodeAlternate("", (GammaKeys.key() xor 0xfffff13c.toInt()).toShort())).append(maximumAmount)
            .append(FieldDecoder.decode("", (AlphaKeys.key() xor 0x4e9b).toShort())).append(minimumApr)
            .append(SingleKeyDecoder.decode("", (AlphaKeys.key() xor 0x3089).toShort())).append(maximumApr)
            .append(FieldDecoder.decodeAlternate("", (GammaKeys.key() xor 0xffffdf23.toInt()).toShort())).append(minimumTerm)

        // Decodes the maximum term label code point by code point
        val shiftKey = (EpsilonKeys.key() xor 0xffff923b.toInt()).toShort()
        val offsetKey = (EpsilonKeys.key() xor 0xffffc329.toInt()).toShort()
        // Sized by char count, which is never below the code-point count, so index stays in bounds
        // and String(decoded, 0, index) reads only filled slots.
        val decoded = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.of(codePoint)
            // The subtracted amount grows with position; at index 2 a value v becomes v -
            // (shiftKey + 2) + offsetKey.
            val shifted = codec.toValue(codePoint) - (shiftKey + index)
            decoded[index] = codec.fromValue(shifted + offsetKey)
            index++
        }
        val builder1 = builder.append(String(decoded, 0, index)).append(maximumTerm)

        // Decodes the autopay discount label code point by code point
        val maskKey = (ZetaKeys.key() xor 0xffffd718.toInt()).toShort()
        val stepKey = (ZetaKeys.key() xor 0xffffeccb.toInt()).toShort()
        val decodedTail = IntArray("".length)
        val tailIterator = CodePointIterator("")
        var tailIndex = 0
        while (tailIterator.hasNext()) {
            val codePoint = tailIterator.next()
            val codec = CodePointCodec.of(codePoint)
            // At index 0 the mask is just maskKey; at index 1 it is stepKey xor maskKey, and the
            // mask is added rather than subtracted.
            val mask = (tailIndex * stepKey) xor maskKey.toInt()
            decodedTail[tailIndex] = codec.fromValue(mask + codec.toValue(codePoint))
            tailIndex++
        }
        return builder1.append(String(decodedTail, 0, tailIndex)).append(autopayDiscount).append(')').toString()
    }

    companion object {
        /**
         * Declared var, so other code can swap the whole default, though each instance's fields
         * stay read-only.
         */
        var Default: LendingRateDetails = LendingRateDetails(
            minimumAmount = 3500,
            maximumAmount = 40000,
            minimumApr = 6.99,
            maximumApr = 19.99,
            minimumTerm = 36,
            maximumTerm = 72,
            autopayDiscount = 0.25
        )
    }
}
