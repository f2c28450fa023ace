/*
 * Holds a business-hours payload made of a list of lines of business and one availability-hours
 * value, and defines top-level String constants that are computed once, when the file's class is
 * initialised. Each constant takes one or two 16-bit keys, formed by XORing Key* value() results
 * with fixed literals, and then either passes them to a decoder helper or runs its own loop. Each
 * such loop sizes an IntArray by UTF-16 length, shifts each code point by an amount built from the
 * keys and its index, and builds the String from the filled part of the array.
 */
package com.selvenia.android.config.model.businessHours

import decoder.CodePointCodec
import decoder.CodePointIterator
import decoder.KeyBase
import decoder.KeyFactor
import decoder.KeyMask
import decoder.KeySalt
import decoder.KeySeed
import decoder.KeyShift
import decoder.KeySource
import decoder.KeyTable
import decoder.NameDecoder
import decoder.StringDecoder
import decoder.SymbolDecoder
import decoder.TokenDecoder

data class ApiBusinessHours(
    val businesses: List<ApiLineOfBusiness>,
    val hours: ApiAvailabilityHours,
) {
    /**
     * The two fields are placed between two computed labels and render through their own toString,
     * so this output depends on how ApiLineOfBusiness and ApiAvailabilityHours print themselves.
     */
    override fun toString(): String =
        "${StringDecoder.decode("", (KeySalt.value() xor 0xffffb7ea.toInt()).toShort())}${businesses}${StringDecoder.unshift("", (KeyBase.value() xor 0xfffffa17.toInt()).toShort())}${hours}"
}

// Line-of-business identifiers, decoded when the file class is initialised.

@JvmField
val SAVINGS_INSIGHTS: String = run {
    // The mask is XORed with the same KeySource value again on the next line, so the KeySource
    // term cancels out and the key depends only on the literals; toShort keeps the low 16 bits.
    val mask = KeySource.value() xor (0x2f7f0e7d xor 0xe6ab0704.toInt())
    TokenDecoder.decode("", (KeySource.value() xor mask).toShort())
}

@JvmField
val SAVINGS: String = run {
    val mask = KeySeed.value() xor 0x6bea9044
    // toShort().toInt() keeps the low 16 bits with sign extension, so every key lies in
    // -32768..32767; for example, a raw 0x18000 becomes -32768.
    val key = (KeySource.value() xor mask).toShort().toInt()
    // The UTF-16 length is never less than the number of code points, so the array cannot
    // overflow; count records how much of it is filled, and only that part goes to the String
    // constructor.
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // The shift is applied to codec.toValue and mapped back with fromValue from the same codec
        // chosen for this code point; it removes 3*key plus the index, so with key 5 the code
        // point at index 2 loses 17.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count))
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val MARCUS_INVEST_GENERAL: String = run {
    // The three literals are folded into one mask before being XORed with the KeyFactor value.
    val key = (KeyFactor.value() xor (0x2cc68625 xor 0x3cb9355a xor 0x107f990c)).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // The index is XORed into the key rather than added, so the offset does not grow steadily:
        // with key 6, index 0 adds 6 and index 3 adds 5.
        codePoints[count] = codec.fromValue((key xor count) + codec.toValue(codePoint))
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val MARCUS_INVEST_ACCOUNT_CLOSURE: String = run {
    val mask = KeyBase.value() xor (0x4e07ac27 xor 0x8a98b920.toInt())
    val key = (KeySalt.value() xor mask).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // Removes 2*key plus the index; with key 4, index 1 loses 9.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count))
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val LOAN_ONBOARDING_GENERAL: String =
    StringDecoder.unmask("", (KeyMask.value() xor (0x47941c6d xor 0xb86b9678.toInt())).toShort())

@JvmField
val LOAN_MARCUS_PAY: String = run {
    val mask = KeyBase.value() xor 0xc49f400b.toInt()
    NameDecoder.decode("", (KeyShift.value() xor mask).toShort())
}

@JvmField
val LOAN_MARCUSPAY: String = run {
    val mask = KeySeed.value() xor (0x23027ae7 xor 0x48e89fdc)
    // The two keys come from different sources: the first uses KeyShift and literals only, while
    // the second also brings in KeySeed through the mask.
    SymbolDecoder.decode(
        "",
        (KeyShift.value() xor (0x28e03c9c xor 0x6670f8c6 xor 0xb16f233d.toInt())).toShort(),
        (KeyShift.value() xor mask).toShort(),
    )
}

@JvmField
val LOAN_CURRENT_CUSTOMER: String = run {
    val firstMask = KeyFactor.value() xor 0x2de0f618
    val secondMask = KeyFactor.value() xor (0x178cbb56 xor 0x3a6c241e)
    // Both keys combine the KeyMask and KeyFactor values and differ only in their literal masks.
    SymbolDecoder.unshift(
        "",
        (KeyMask.value() xor firstMask).toShort(),
        (KeyMask.value() xor secondMask).toShort(),
    )
}

@JvmField
val LOAN_COLLECTION: String = run {
    val firstMask = KeyBase.value() xor 0x3b60aa5c
    val secondMask = KeySource.value() xor 0x362bb4ac
    val first = (KeyFactor.value() xor firstMask).toShort().toInt()
    val second = (KeyFactor.value() xor secondMask).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // The added shift is first + second + index; with first 2 and second 3, index 4 gains 9.
        codePoints[count] = codec.fromValue(first + count + codec.toValue(codePoint) + second)
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val LOAN_BLOC: String = run {
    val mask = KeySeed.value() xor 0x6beafd06
    val key = (KeyShift.value() xor mask).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // Removes key XOR index; with key 9, index 1 loses 8.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key xor count))
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val INSIGHTS: String = run {
    val firstMask = KeySource.value() xor (0x1da37185 xor 0x2b88e23d)
    val secondMask = KeyBase.value() xor 0x3b60f4d6
    val first = (KeyFactor.value() xor firstMask).toShort().toInt()
    val step = (KeyFactor.value() xor secondMask).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        val keys = KeyTable.KEYS
        // KeyTable.KEYS is cycled by the index modulo its size; an empty table would make % throw
        // ArithmeticException.
        val tableKey = keys[count % keys.size].toInt()
        // The shift is tableKey XOR (2*first + index*step); with tableKey 1, first 2 and step 3,
        // index 1 gives 1 xor 7 = 6, which is then added.
        val shift = tableKey xor (first + first + count * step)
        codePoints[count] = codec.fromValue(shift + codec.toValue(codePoint))
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val CREDIT_CARDS: String = run {
    val firstMask = KeySource.value() xor (0x586842f4 xor 0x6e43cf7a)
    val secondMask = KeyFactor.value() xor (0x379a4926 xor 0xe5857c01.toInt())
    val first = (KeyFactor.value() xor firstMask).toShort().toInt()
    val second = (KeyFactor.value() xor secondMask).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // Removes first + index + second; with first 1 and second 2, index 3 loses 6.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (first + count) - second)
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val CHECKING: String = run {
    val key = (KeyMask.value() xor (0x1abf03cf xor 0xe5408253.toInt())).toShort().toInt()
    val step = (KeyMask.value() xor (0x62da6730 xor 0x7183e992 xor 0xeca66eee.toInt())).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // Removes (index*step) XOR key; with step 2 and key 1, index 3 loses 6 xor 1 = 7.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) xor key))
        count++
    }
    String(codePoints, 0, count)
}

@JvmField
val ACCOUNT_CLOSURE_UK: String = run {
    val firstMask = KeyMask.value() xor 0x91c7d0e4.toInt()
    val secondMask = KeySource.value() xor 0x362bf23a
    val first = (KeySeed.value() xor firstMask).toShort().toInt()
    val step = (KeySeed.value() xor secondMask).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        val keys = KeyTable.KEYS
        val tableKey = keys[count % keys.size].toInt()
        // Removes tableKey XOR (index*step + first); with tableKey 4, step 2 and first 1, index 1
        // loses 4 xor 3 = 7.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (tableKey xor (count * step + first)))
        count++
    }
    String(codePoints, 0, count)
}
