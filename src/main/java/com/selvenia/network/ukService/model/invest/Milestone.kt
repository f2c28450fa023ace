/*
 * Holds one milestone's date, date range, label key, checked flag and step, and renders them as
 * text. toString builds one string in a fixed field order. For each field it first produces a
 * label, either by reversing a per-position shift on an encoded literal or by calling a decoder
 * helper, then appends that field's value, and it finishes with ')'. Each label step uses only its
 * own local variables, so one can be edited without touching the others.
 */
package com.selvenia.network.ukService.model.invest

import stringcodec.AlphaDecoder
import stringcodec.AlphaKey
import stringcodec.BetaKey
import stringcodec.CodePointCodec
import stringcodec.CodePointIterator
import stringcodec.DeltaKey
import stringcodec.GammaKey
import stringcodec.KeyTable

/**
 * Every property defaults to null, so Milestone() is a valid call, and the generated equals,
 * hashCode and copy cover all five properties.
 */
data class Milestone (
    val date: String?=null,
    val dateRange: DateRange?=null,
    val labelKey: String?=null,
    val checked: Boolean?=null,
    val step: String?=null
) {
    // The field labels are kept encoded and decoded code point by code point here.
    override fun toString(): String {
        val builder = StringBuilder()

        // toShort().toInt() keeps the low 16 bits and sign-extends them, so an XOR result of
        // 0xFFFF becomes -1 rather than 65535, and the arithmetic below works on those signed
        // values.
        val dateShift = (AlphaKey.value() xor 0xe9ab).toShort().toInt()
        val dateOffset = (AlphaKey.value() xor 0xdf46).toShort().toInt()
        // The buffer is sized by UTF-16 length, which is never smaller than the code point count,
        // so String(dateLabel, 0, dateLength) takes only the filled prefix.
        val dateLabel = IntArray("".length)
        val dateIterator = CodePointIterator("")
        var dateLength = 0
        while (dateIterator.hasNext()) {
            val codePoint = dateIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each decoded point is lowered by dateShift + index + dateOffset; with dateShift 1
            // and dateOffset 2, index 3 loses 6. The codec picked for the code point both decodes
            // it and re-encodes the result.
            dateLabel[dateLength] = codec.encode(codec.decode(codePoint) - (dateShift + dateLength) - dateOffset)
            dateLength++
        }
        builder.append(String(dateLabel, 0, dateLength))
        builder.append(date)

        val rangeKey = (BetaKey.value() xor 0xa6c4).toShort().toInt()
        val rangeFactor = (BetaKey.value() xor 0xa80b).toShort().toInt()
        val rangeLabel = IntArray("".length)
        val rangeIterator = CodePointIterator("")
        var rangeLength = 0
        while (rangeIterator.hasNext()) {
            val codePoint = rangeIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Multiplication binds tighter than infix xor, so the shift is (index * rangeFactor)
            // xor rangeKey; index 2, factor 3 and key 5 give 6 xor 5 = 3.
            rangeLabel[rangeLength] = codec.encode(codec.decode(codePoint) - (rangeLength * rangeFactor xor rangeKey))
            rangeLength++
        }
        builder.append(String(rangeLabel, 0, rangeLength))
        builder.append(dateRange)

        val labelKeyOffset = (GammaKey.value() xor 0xec59).toShort().toInt()
        val labelKeyFactor = (GammaKey.value() xor 0xcba8).toShort().toInt()
        val labelKeyLabel = IntArray("".length)
        val labelKeyIterator = CodePointIterator("")
        var labelKeyLength = 0
        while (labelKeyIterator.hasNext()) {
            val codePoint = labelKeyIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val keys = KeyTable.KEYS
            // The index cycles through KeyTable.KEYS, so with four keys index 5 uses keys[1]; an
            // empty table would make the % throw ArithmeticException.
            val tableKey = keys[labelKeyLength % keys.size].toInt()
            labelKeyLabel[labelKeyLength] = codec.encode(
                codec.decode(codePoint) - (tableKey xor (labelKeyLength * labelKeyFactor + labelKeyOffset))
            )
            labelKeyLength++
        }
        builder.append(String(labelKeyLabel, 0, labelKeyLength))
        builder.append(labelKey)

        // This label comes from AlphaDecoder, which receives two keys derived from DeltaKey,
        // instead of from an inline loop.
        builder.append(
            AlphaDecoder.decode(
                "",
                (DeltaKey.value() xor 0x6b40).toShort(),
                (DeltaKey.value() xor 0x79d9).toShort()
            )
        )
        builder.append(checked)

        val stepOffset = (AlphaKey.value() xor 0xdcdd).toShort().toInt()
        val stepLabel = IntArray("".length)
        val stepIterator = CodePointIterator("")
        var stepLength = 0
        while (stepIterator.hasNext()) {
            val codePoint = stepIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val keys = KeyTable.KEYS
            val tableKey = keys[stepLength % keys.size].toInt()
            // This uses the same table cycling, but the xor'd part is stepOffset + index with no
            // multiplier.
            stepLabel[stepLength] = codec.encode(codec.decode(codePoint) - (tableKey xor (stepOffset + stepLength)))
            stepLength++
        }
        builder.append(String(stepLabel, 0, stepLength))
        builder.append(step)
        // The closing parenthesis follows the last value; a null property prints as null.
        builder.append(')')
        return builder.toString()
    }
}
