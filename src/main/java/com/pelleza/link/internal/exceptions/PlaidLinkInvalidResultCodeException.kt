/*
 * Builds an IllegalArgumentException whose message is a decoded prefix followed by the offending
 * code; decodePrefix runs again for every new instance.
 */
package com.pelleza.link.internal.exceptions

import zs.CodePointCodec
import zs.CodePointIterator
import zs.KeyMaskSource

/**
 * [IllegalArgumentException] for invalid result code values.
 */
class PlaidLinkInvalidResultCodeException(code: Int) : IllegalArgumentException(
    "${decodePrefix()}$code"
)

/**
 * Decodes the message prefix that precedes the invalid code.
 */
private fun decodePrefix(): String {
    val key = (KeyMaskSource.seed() xor 0xfffff00d.toInt()).toShort().toInt()
    val offset = (KeyMaskSource.seed() xor 0xffff8f8d.toInt()).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CodePointCodec.of(codePoint)
        // Each code point gains key + index - offset; with key 5 and offset 2, index 0 adds 3 and
        // index 1 adds 4.
        codePoints[index] = codec.encode(key + index + codec.decode(codePoint) - offset)
        index++
    }
    return String(codePoints, 0, index)
}
