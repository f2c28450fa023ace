/*
 * Holds one shared IllegalArgumentException whose message decodeMessage computes when the object
 * is initialized.
 */
package com.pelleza.link.internal.exceptions

import zs.CodePointCodec
import zs.CodePointIterator
import zs.KeyOffsetSource

/**
 * [IllegalArgumentException] when no valid client name was provided
 */
object PlaidLinkConfigurationNoClientNameException : IllegalArgumentException(
    decodeMessage()
)

/**
 * Decodes the exception message code point by code point.
 */
private fun decodeMessage(): String {
    /**
     * Keys are the seed XORed with a constant, cut to 16 bits, then sign-extended to Int.
     */
    val key = (KeyOffsetSource.seed() xor 0xfffffbc2.toInt()).toShort().toInt()
    val step = (KeyOffsetSource.seed() xor 0xffff8378.toInt()).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CodePointCodec.of(codePoint)
        // Multiplication binds tighter than xor, so index 0 subtracts key alone, and index 1
        // subtracts step xor key.
        codePoints[index] = codec.encode(codec.decode(codePoint) - (index * step xor key))
        index++
    }
    return String(codePoints, 0, index)
}
