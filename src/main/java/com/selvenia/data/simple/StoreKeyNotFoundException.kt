/*
 * Builds the exception for a missing key. Its message is joined at construction from a decoded
 * prefix, the key itself and a suffix from StringDecoder. The prefix helper maps each code point
 * through CodePointCodec and adds a seed-derived offset plus the code point's position.
 */
package com.selvenia.data.simple

import codec.CodePointCodec
import codec.CodePointIterator
import codec.KeyNotFoundSeed
import codec.StoreMessageSeed
import codec.StringDecoder

/**
 * @property key The requested key.
 */
internal class StoreKeyNotFoundException(val key: String) : IllegalAccessException(
    keyNotFoundPrefix() + key +
        StringDecoder.decode("", (StoreMessageSeed.seed() xor 0xfffff12d.toInt()).toShort())
)

/**
 * Decodes the obfuscated text placed before the key in the message.
 */
private fun keyNotFoundPrefix(): String {
    val offset = (KeyNotFoundSeed.seed() xor 0xffffe51d.toInt()).toShort().toInt()
    val encoded = ""
    /**
     * The array is sized by UTF-16 length, which is never below the code point count, so index
     * stays in bounds; String(codePoints, 0, index) reads only the filled slots.
     */
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNextCodePoint()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // The added amount grows by one per code point: with offset 3, positions 0 and 1 gain 3
        // and 4.
        codePoints[index] = codec.fromValue(offset + index + value)
        index++
    }
    return String(codePoints, 0, index)
}
