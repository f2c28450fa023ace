/*
 * A runtime exception that carries a numeric error code and a Bundle of details. Its message
 * assembles decoded text pieces around the code and the bundle, while toString lists only the
 * bundle's entries.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.error

import android.os.Bundle

import common.CodePointCodec
import common.CodePointIterator
import common.InfixSeed
import common.MessageDecoder
import common.PrefixSeed
import common.SeparatorDecoder
import common.SeparatorSeed

class SamsungPayException(
    val errorCode: Int,
    val data: Bundle
) : RuntimeException() {

    /**
     * Recomputed on every read: a decoded prefix, then the error code, then a decoded infix, then
     * the Bundle's own string form.
     */
    override val message: String?
        get() = buildString {
            append(MessageDecoder.decode("", (PrefixSeed.value() xor 0x8f6).toShort()))
            append(errorCode)
            // Decode the text placed between the error code and the data
            val key = (InfixSeed.value() xor 0x2e58).toShort()
            val iterator = CodePointIterator("")
            val codePoints = IntArray("".length)
            var index = 0
            // Each code point is decoded by the codec chosen for it, lowered by twice the key plus
            // its position, and re-encoded. The index therefore both fills the array and changes
            // the shift for each code point.
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
                index++
            }
            append(String(codePoints, 0, index))
            append(data)
        }

    /**
     * Appends each key, a decoded separator and the value, with nothing between entries, in keySet
     * iteration order. Unlike the default Throwable toString, the result includes neither the
     * class name nor the message.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        for (key in data.keySet()) {
            val value = data[key]
            stringBuilder.append(
                key + SeparatorDecoder.decode(
                    "", (SeparatorSeed.value() xor 0xffffc399.toInt()).toShort()
                ) + value
            )
        }
        return stringBuilder.toString()
    }
}
