package com.pelleza.link.internal.exceptions

import zs.CodePointCodec
import zs.CodePointIterator
import zs.KeyMaskSource

/**
 * [IllegalArgumentException] when the provided language is invalid
 */
object PlaidLinkConfigurationInvalidLanguageException : IllegalArgumentException(
    decodeMessage()
)

/**
 * Decodes the exception message code point by code point.
 */
private fun decodeMessage(): String {
    val key = (KeyMaskSource.seed() xor 0xffffc92d.toInt()).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CodePointCodec.of(codePoint)
        codePoints[index] = codec.encode(codec.decode(codePoint) - (key xor index))
        index++
    }
    return String(codePoints, 0, index)
}
