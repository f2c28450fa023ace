/*
 * Models one line of business by type, name and phone number, and gives it a toString that builds
 * its text in a fixed order: a computed prefix, the type, a computed separator, the name, a third
 * computed label, the phone number and a closing parenthesis.
 */
package com.selvenia.android.config.model.businessHours

import decoder.CodePointCodec
import decoder.CodePointIterator
import decoder.KeyBase
import decoder.KeyMask
import decoder.KeyOffset
import decoder.TokenDecoder

data class ApiLineOfBusiness(
    val type: String,
    val name: String,
    val phoneNumber: ApiPhoneNumber,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey = (KeyMask.value() xor 0xffffecb3.toInt()).toShort().toInt()
        val prefixStep = (KeyMask.value() xor 0xffffe414.toInt()).toShort().toInt()
        val prefixCodePoints = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixCount = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            // The prefix shift is (index*step) XOR key and is added; with step 2 and key 5, index
            // 1 gains 7.
            val shift = (prefixCount * prefixStep) xor prefixKey
            prefixCodePoints[prefixCount] = codec.fromValue(shift + codec.toValue(codePoint))
            prefixCount++
        }
        // The type is appended only after the whole prefix loop has finished, so the prefix always
        // comes first.
        val withType = builder.append(String(prefixCodePoints, 0, prefixCount)).append(type)
        val separatorKey = (KeyBase.value() xor 0xffffbd59.toInt()).toShort().toInt()
        val separatorOffset = (KeyBase.value() xor 0xffff8a5a.toInt()).toShort().toInt()
        val separatorCodePoints = IntArray("".length)
        val separatorIterator = CodePointIterator("")
        var separatorCount = 0
        while (separatorIterator.hasNext()) {
            val codePoint = separatorIterator.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            separatorCodePoints[separatorCount] =
                codec.fromValue(separatorKey + separatorCount + codec.toValue(codePoint) + separatorOffset)
            separatorCount++
        }
        // phoneNumber appends through its own toString, and the literal ')' closes the text after
        // it.
        return withType.append(String(separatorCodePoints, 0, separatorCount)).append(name)
            .append(TokenDecoder.unmask("", (KeyOffset.value() xor 0xfffff764.toInt()).toShort()))
            .append(phoneNumber).append(')').toString()
    }
}
