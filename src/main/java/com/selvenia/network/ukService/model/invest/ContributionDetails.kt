/*
 * Holds eight optional contribution amounts and renders them as one string. toString alternates
 * generated text segments with the amounts in declaration order and ends the result with ')'. Each
 * segment comes either from decodeSegment, given a lambda built around a seed from one of the
 * codec sources, or from one of the codec decoders, given a seed directly.
 */
package com.selvenia.network.ukService.model.invest

import codec.CodePointCodec
import codec.CodePointIterator
import codec.FieldDecoder
import codec.KeySource
import codec.KeyTable
import codec.LabelDecoder
import codec.MaskSource
import codec.OffsetSource
import codec.PadSource
import codec.SaltSource
import codec.ShiftSource
import codec.TextDecoder

/**
 * Every amount defaults to null, so any subset can be supplied; a null amount is appended as the
 * text null.
 */
data class ContributionDetails(
    val yearToDateContribution: Double? = null,
    val pendingContribution: Double? = null,
    val projectedContribution: Double? = null,
    val currentYearRemainingContribution: Double? = null,
    val priorYearRemainingContribution: Double? = null,
    val priorYearContribution: Double? = null,
    val priorYearPendingContribution: Double? = null,
    val remainingAchDepositAmount: Double? = null

) {
    override fun toString(): String {
        val builder = StringBuilder()
        // The xor result is cut to Short, keeping only its low 16 bits; the lambda then widens it
        // back to Int when adding.
        val firstSeed = (KeySource.seed() xor 0x77ee).toShort()
        builder.append(decodeSegment("") { value, index -> value + firstSeed + firstSeed + index })
            .append(yearToDateContribution)
        val secondSeed = (KeySource.seed() xor 0x66f6).toShort()
        // The index cycles through KeyTable.values by modulo, so with four entries index 5 uses
        // entry 1.
        builder.append(decodeSegment("") { value, index ->
            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
            (tableKey xor (secondSeed + secondSeed + index)) + value
        }).append(pendingContribution)
            .append(TextDecoder.decode("", (MaskSource.seed() xor 0xffffc67b.toInt()).toShort()))
            .append(projectedContribution)
        val thirdSeed = (ShiftSource.seed() xor 0x2995).toShort()
        builder.append(decodeSegment("") { value, index -> value - (thirdSeed + thirdSeed + thirdSeed + index) })
            .append(currentYearRemainingContribution)
            .append(LabelDecoder.decode("", (OffsetSource.seed() xor 0xffff952a.toInt()).toShort()))
            .append(priorYearRemainingContribution)
            .append(FieldDecoder.decode("", (SaltSource.seed() xor 0xffffbdb1.toInt()).toShort()))
            .append(priorYearContribution)
        val fourthSeed = (SaltSource.seed() xor 0xffffa5aa.toInt()).toShort()
        return builder.append(decodeSegment("") { value, index -> value - (fourthSeed + index) })
            .append(priorYearPendingContribution)
            .append(FieldDecoder.decodeShifted("", (PadSource.seed() xor 0xfffff444.toInt()).toShort()))
            .append(remainingAchDepositAmount).append(')').toString()
    }

    // Decodes an obfuscated segment code point by code point; transform gets the code point's value and its index.
    private inline fun decodeSegment(encoded: String, transform: (Int, Int) -> Int): String {
        // Sized by char length, which bounds the code-point count; only the filled part is turned
        // into the string.
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var count = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            // Each code point becomes a codec value, is transformed with its position, then
            // converted back by the same codec.
            codePoints[count] = codec.fromValue(transform(codec.toValue(codePoint), count))
            count++
        }
        return String(codePoints, 0, count)
    }
}
