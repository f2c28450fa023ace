/*
 * Builds a navigation exception message around a missing id: a prefix, then the id, then a suffix,
 * each rebuilt point by point through CodePointCodec before it reaches RuntimeException.
 */
package com.selvenia.navigation

import support.CodePointCodec
import support.CodePointIterator
import support.EpsilonKey
import support.ZetaKey

class MissingIdForNavigation(id: String) : RuntimeException(
    run {
        // Decodes the message prefix from its obfuscated form
        val prefixKey = (EpsilonKey.value() xor 0xffffa9b1.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixIndex = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CodePointCodec.of(codePoint)
            // Prefix points move down by prefixKey plus their position, so a key of 4 lowers index
            // 0 by 4 and index 1 by 5.
            prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixIndex))
            prefixIndex++
        }
        val builder = StringBuilder().append(String(prefixCodes, 0, prefixIndex)).append(id)

        // Decodes the message suffix from its obfuscated form
        val suffixKey = (ZetaKey.value() xor 0xffffc1c4.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixIndex = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = CodePointCodec.of(codePoint)
            // Suffix points move up instead, by three times suffixKey plus their position: a key
            // of 4 adds 12 at index 0 and 13 at index 1.
            val shift = suffixKey + suffixKey + suffixKey + suffixIndex
            suffixCodes[suffixIndex] = codec.fromValue(shift + codec.toValue(codePoint))
            suffixIndex++
        }
        builder.append(String(suffixCodes, 0, suffixIndex)).toString()
    }
)
