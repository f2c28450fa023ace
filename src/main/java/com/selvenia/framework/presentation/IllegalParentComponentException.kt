package com.selvenia.framework.presentation

import support.BetaKey
import support.CodePointCodec
import support.CodePointIterator

/**
 * Defines an exception that is thrown for an illegal parent component class
 *
 * @param clazz The offending class.
 */
class IllegalParentComponentException(
    clazz: Class<*>
) : RuntimeException(
    run {
        val name = clazz.name
        // Decodes the message prefix from its obfuscated form
        val key = (BetaKey.value() xor 0xffffeda3.toInt()).toShort()
        val offset = (BetaKey.value() xor 0xffffebb5.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.of(codePoint)
            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset)
            index++
        }
        String(codes, 0, index) + name
    }
)
