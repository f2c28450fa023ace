/*
 * Defines one shared exception instance whose message is built when the object is first
 * initialized. The private helper walks its encoded text one code point at a time, turns each into
 * a number through CodePointCodec, shifts it by a seed-derived offset plus its position minus a
 * seed-derived shift, and converts it back into a code point.
 */
package com.selvenia.data.simple

import codec.CodePointCodec
import codec.CodePointIterator
import codec.HiddenKeySeed

internal object IllegalArgumentStoreException : IllegalAccessException(
    hiddenKeyMessage()
)

/**
 * Decodes the obfuscated exception message.
 */
private fun hiddenKeyMessage(): String {
    /**
     * toShort().toInt() keeps only the low 16 bits, sign-extended, so offset and shift lie in
     * -32768..32767.
     */
    val offset = (HiddenKeySeed.seed() xor 0x71c2).toShort().toInt()
    val shift = (HiddenKeySeed.seed() xor 0x6921).toShort().toInt()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNextCodePoint()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // With offset 5, shift 2, index 1 and value 10, the stored value is 5+1+10-2 = 14.
        codePoints[index] = codec.fromValue(offset + index + value - shift)
        index++
    }
    return String(codePoints, 0, index)
}
