package com.pelleza.link.internal.exceptions

import zs.CodePointCodec
import zs.CodePointIterator
import zs.KeySaltSource
import zs.KeyTable

/**
 * [IllegalStateException] when application doesn't have network connection.
 */
object PlaidNoNetworkException : IllegalStateException(
    decodeMessage()
)

/**
 * Decodes the exception message code point by code point using the shared key table.
 */
private fun decodeMessage(): String {
    val key = (KeySaltSource.seed() xor 0x16b0).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CodePointCodec.of(codePoint)
        val decoded = codec.decode(codePoint)
        val table = KeyTable.KEYS
        val tableKey = table[index % table.size].toInt()
        val mask = key + key + index
        codePoints[index] = codec.encode((tableKey xor mask) + decoded)
        index++
    }
    return String(codePoints, 0, index)
}
