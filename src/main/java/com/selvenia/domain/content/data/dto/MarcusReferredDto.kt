/*
 * Holds a title and a description as two required strings, with destructuring, copy, equality and
 * hashing written out by hand over exactly these two fields, so equal objects hash alike. toString
 * builds its text from a computed prefix, a separator and a trailer placed around the two values.
 */
package com.selvenia.domain.content.data.dto

import androidx.annotation.Keep
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.HashSeed
import app.reflect2.RandomSource
import codec.SaltSource
import codec.StepDecoder
import codec.TableDecoder
import t80.j_2
import t80.m_2
import app.annotations2.a_2
import app.annotations2.b_2

@m_2(generateAdapter = true)
@b_2
@Keep
class MarcusReferredDto(
    @property:a_2("title")
    @j_2(name = "title")
    val title: String,

    @property:a_2("description")
    @j_2(name = "description")
    val description: String,
) {
    /**
     * Enables destructuring, as in val (t, d) = dto, where component1 is the title and component2
     * the description.
     */
    operator fun component1(): String = title

    operator fun component2(): String = description

    /**
     * Each parameter defaults to the current value, so copy(title = x) keeps the description.
     */
    fun copy(
        @j_2(name = "title")
        title: String = this.title,
        @j_2(name = "description")
        description: String = this.description,
    ): MarcusReferredDto = MarcusReferredDto(title, description)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarcusReferredDto) return false

        // Compares field by field with String equality, matching the two fields hashCode mixes.
        if (this.title != other.title) return false
        if (this.description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // For example, title hash 97 and description hash 98 give 31 * 97 + 98 = 3105.
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        val title = this.title
        val description = this.description
        val prefixKey = (RandomSource.seed() xor 0xffffabc8.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var index = 0
        while (prefixCursor.hasMore()) {
            val code = prefixCursor.nextCode()
            val codec = CharCodec.forCode(code)
            var value = codec.measure(code)
            // The carry loop doubles prefixKey by adding it to itself; index is then added through
            // (a and b) + (a or b), and the next loop adds the measured code.
            var offset = prefixKey.toInt()
            var carry = prefixKey.toInt()
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            var mixed = (offset and index) + (offset or index)
            while (value != 0) {
                val sum = mixed xor value
                value = (mixed and value) shl 1
                mixed = sum
            }
            prefixCodes[index] = codec.transform(mixed)
            // Adds one with the same carry loop, so index ends at the count of produced
            // characters.
            var increment = 1
            while (increment != 0) {
                val sum = index xor increment
                increment = (index and increment) shl 1
                index = sum
            }
        }
        val prefix = String(prefixCodes, 0, index)
        val separatorSeed = SaltSource.seed()
        return com.launchdarkly.sdk.android.j_2.k(
            prefix,
            title,
            StepDecoder.decodeWithStep("", (((-22551).inv() and separatorSeed) or (separatorSeed.inv() and 0x5816.inv())).toShort(), (SaltSource.seed() xor 0xffff8e28.toInt()).toShort()),
            description,
            TableDecoder.decodeWithStep("", (HashSeed.seed() xor 0xffff8f5a.toInt()).toShort(), (HashSeed.seed() xor 0xffffe617.toInt()).toShort()),
        )
    }
}
