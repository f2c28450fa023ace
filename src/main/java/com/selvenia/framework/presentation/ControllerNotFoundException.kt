/*
 * Builds the controller-not-found message once, inside the superclass constructor call: a prefix
 * rebuilt point by point, then the caller's tag, then a suffix from StringDecoder.
 */
package com.selvenia.framework.presentation

import support.BetaKey
import support.CodePointCodec
import support.CodePointIterator
import support.GammaKey
import support.StringDecoder

/**
 * Exception thrown when a controller is not found.
 *
 * @param tag The described controller.
 */
class ControllerNotFoundException(tag: String) : RuntimeException(
    run {
        // Decodes the message prefix from its obfuscated form
        val key = (GammaKey.value() xor 0x53e4).toShort()
        val offset = (GammaKey.value() xor 0x2136).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.of(codePoint)
            // The shift grows with position: with key 5 and offset 2, index 0 drops by 7 and index
            // 2 drops by 9.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset)
            index++
        }
        /**
         * String uses only the first index entries, which are the points actually written.
         */
        StringBuilder().append(String(codes, 0, index)).append(tag)
            .append(
                StringDecoder.decode(
                    "",
                    (BetaKey.value() xor 0xffffb78a.toInt()).toShort(),
                    (BetaKey.value() xor 0xffffbde8.toInt()).toShort()
                )
            )
            .toString()
    }
)
