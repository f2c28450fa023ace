/*
 * Holds a phone number and an optional titled variant; toString renders them between labels
 * decoded at run time from key values, ending with ')'.
 */
package com.selvenia.android.config.model.businessHours

import strings.BetaKeys
import strings.CodePointCodec
import strings.CodePointIterator
import strings.DeltaKeys
import strings.PairKeyDecoder

data class ApiPhoneNumber(
    val number: String,
    val numberWithTitle: String?
) {

    override fun toString(): String {
        val builder = StringBuilder()
        // Narrowing to Short keeps only the low 16 bits, which are sign-extended again when
        // widened with toInt().
        val key = (BetaKeys.key() xor 0xfffffc64.toInt()).toShort()
        // Decodes the label code point by code point
        val decoded = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.of(codePoint)
            // Each code point is shifted down by key xor its index, so equal input characters
            // decode differently at different positions.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
            index++
        }
        return builder.append(String(decoded, 0, index)).append(number)
            .append(
                PairKeyDecoder.decode(
                    "",
                    (DeltaKeys.key() xor 0x44be).toShort(),
                    (DeltaKeys.key() xor 0x32b0).toShort()
                )
            )
            .append(numberWithTitle).append(')').toString()
    }

}
