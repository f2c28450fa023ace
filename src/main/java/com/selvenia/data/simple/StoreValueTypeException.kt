/*
 * Builds the exception for a key whose value does not fit the requested TypeDescriptor. The
 * message joins a decoded prefix, the key, a decoded separator, the descriptor's toString and a
 * closing '>'. Each helper decodes its text in one pass over code points with CodePointCodec,
 * using seed-derived constants; the prefix also mixes in KeyTable.KEYS by position.
 */
package com.selvenia.data.simple

import codec.CodePointCodec
import codec.CodePointIterator
import codec.KeyTable
import codec.StoreMessageSeed
import codec.TypeDescriptor
import codec.ValueTypeSeed

/**
 * @property key The requested key.
 * @property valueType The requested value type.
 */
internal class StoreValueTypeException(
    val key: String,
    val valueType: TypeDescriptor<*>,
) : IllegalAccessException(
    valueTypePrefix() + key + valueTypeSeparator() + valueType + '>'
)

/**
 * Decodes the obfuscated text placed before the key in the message.
 */
private fun valueTypePrefix(): String {
    val base = (StoreMessageSeed.seed() xor 0xffff8004.toInt()).toShort().toInt()
    val step = (StoreMessageSeed.seed() xor 0xffffed35.toInt()).toShort().toInt()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNextCodePoint()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        val keys = KeyTable.KEYS
        // The mask starts at twice base and rises by step per position; base 4 and step 3 give
        // masks 8, 11 and 14 for indexes 0, 1 and 2.
        val mask = base + base + index * step
        // index % keys.size cycles through KEYS, so text longer than the table reuses its entries;
        // an empty KEYS would throw ArithmeticException here.
        codePoints[index] = codec.fromValue((keys[index % keys.size].toInt() xor mask) + value)
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * Decodes the obfuscated text placed between the key and the value type in the message.
 */
private fun valueTypeSeparator(): String {
    val offset = (ValueTypeSeed.seed() xor 0xffffdf86.toInt()).toShort().toInt()
    val shift = (ValueTypeSeed.seed() xor 0xffffff62.toInt()).toShort().toInt()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNextCodePoint()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // The offset and position are subtracted here: value 20, offset 5, index 2 and shift 1
        // give 20-7-1 = 12.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) - shift)
        index++
    }
    return String(codePoints, 0, index)
}
