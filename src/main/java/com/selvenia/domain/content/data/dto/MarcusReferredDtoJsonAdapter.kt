/*
 * Converts MarcusReferredDto to and from a reader and a writer. The constructor builds the two
 * property names, an options object from them, and a single String adapter shared by both fields.
 * b reads title and description and requires both, and e writes them back in that order. The key
 * strings used for errors and output are recomputed from seeds at each use.
 */
package com.selvenia.domain.content.data.dto

import androidx.activity.b_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.HashSeed
import codec.IndexDecoder
import codec.KeySource
import codec.MaskSource
import codec.PairDecoder
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import codec.ShiftDecoder
import codec.ShiftSource
import app.reflect2.ShortTable
import codec.StringDecoder
import codec.TextDecoder
import app.consent2.r_2
import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2
import json.reflect.e_2

class MarcusReferredDtoJsonAdapter(moshi: c0_2) : l_2<MarcusReferredDto>() {

    /**
     * Built from title then description, matching branches 0 and 1 in b.
     */
    private val options: r_2

    /**
     * Serves both properties, since each is a non-null String.
     */
    private val stringAdapter: l_2<String>

    init {
        val descriptionSeed = HashSeed.seed()
        // (-18520).inv() is 0x4857, so a bit is set where descriptionSeed agrees with 0x4857,
        // which is the complement of their xor.
        val descriptionKey = (((-18520).inv() and descriptionSeed) or (descriptionSeed.inv() and 0x4857.inv())).toShort()
        val descriptionCodes = IntArray("".length)
        val descriptionCursor = CharCursor("")
        var index = 0
        while (descriptionCursor.hasMore()) {
            val code = descriptionCursor.nextCode()
            val codec = CharCodec.forCode(code)
            var value = codec.measure(code)
            // mixed starts as key xor index before the carry loop adds the measured code; for
            // example, key 6 at index 3 gives 5.
            var mixed = descriptionKey.toInt() xor index
            while (value != 0) {
                val sum = mixed xor value
                value = (mixed and value) shl 1
                mixed = sum
            }
            descriptionCodes[index] = codec.transform(mixed)
            // (i and 1) + (i or 1) equals i + 1.
            index = (index and 1) + (index or 1)
        }
        val description = String(descriptionCodes, 0, index)
        val titleSeed = RandomSource.seed()
        val title = StringDecoder.decode("", ((titleSeed or 0xffffe967.toInt()) and (titleSeed.inv() or (-5785).inv())).toShort())
        options = r_2.g(title, description)
        stringAdapter = moshi.b(String::class.java, emptySet(), title)
    }

    /**
     * Loops until hasNext is false, rebuilding both keys on every pass, then fails if either
     * property never arrived.
     */
    override fun b(reader: p_2): MarcusReferredDto {
        reader.b()

        var title: String? = null
        var description: String? = null
        var titleKey = ""
        var descriptionKey = ""

        // The property names are decoded on every pass, including the last one.
        while (true) {
            val hasNext = reader.hasNext()

            // This is the seed xor 0xffffd010 cut to 16 bits; the step below uses the xor identity
            // with 0xffff9125, whose Int value is -28379.
            val titleBase = (MaskSource.seed() xor 0xffffd010.toInt()).toShort()
            val titleSeed = MaskSource.seed()
            val titleStep = ((titleSeed or 0xffff9125.toInt()) and (titleSeed.inv() or (-28379).inv())).toShort()
            val titleCodes = IntArray("".length)
            val titleCursor = CharCursor("")
            var titleIndex = 0
            while (titleCursor.hasMore()) {
                val code = titleCursor.nextCode()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                val scaled = titleIndex * titleStep.toInt()
                // Subtracts (index times step) xor base; with step 2, base 1 and index 3 that is 6
                // xor 1 = 7.
                titleCodes[titleIndex] = codec.transform(value - ((scaled or titleBase.toInt()) and (scaled.inv() or titleBase.toInt().inv())))
                var increment = 1
                while (increment != 0) {
                    val sum = titleIndex xor increment
                    increment = (titleIndex and increment) shl 1
                    titleIndex = sum
                }
            }
            titleKey = String(titleCodes, 0, titleIndex)

            val descriptionSeed = ShiftSource.seed()
            val descriptionBase = ((descriptionSeed or 0xffffe70b.toInt()) and (descriptionSeed.inv() or (-6389).inv())).toShort()
            val descriptionStepSeed = ShiftSource.seed()
            val descriptionStep = ((descriptionStepSeed or 0xffff9991.toInt()) and (descriptionStepSeed.inv() or (-26223).inv())).toShort()
            val descriptionCodes = IntArray("".length)
            val descriptionCursor = CharCursor("")
            var descriptionIndex = 0
            while (descriptionCursor.hasMore()) {
                val code = descriptionCursor.nextCode()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                val tableValue = ShortTable.values[descriptionIndex % ShortTable.values.size].toInt()
                // offset is index times step plus descriptionBase via the carry loop, and its xor
                // with the table entry is subtracted from the code.
                var offset = descriptionIndex * descriptionStep.toInt()
                var carry = descriptionBase.toInt()
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                descriptionCodes[descriptionIndex] = codec.transform(value - ((offset.inv() and tableValue) or (tableValue.inv() and offset)))
                var increment = 1
                while (increment != 0) {
                    val sum = descriptionIndex xor increment
                    increment = (descriptionIndex and increment) shl 1
                    descriptionIndex = sum
                }
            }
            descriptionKey = String(descriptionCodes, 0, descriptionIndex)

            // Exits only after both keys are rebuilt, since the checks after the loop pass them to
            // e_2.g.
            if (!hasNext) {
                break
            }

            // On -1 the reader's M and n are called and neither field changes.
            when (reader.K(options)) {
                -1 -> {
                    reader.M()
                    reader.n()
                }
                0 -> {
                    title = stringAdapter.b(reader)
                    // A null value for a present property throws at once through e_2.l.
                    if (title == null) throw e_2.l(titleKey, titleKey, reader)
                }
                1 -> {
                    description = stringAdapter.b(reader)
                    if (description == null) throw e_2.l(descriptionKey, descriptionKey, reader)
                }
            }
        }

        reader.t()

        // Both properties are required, and one absent from the input throws through e_2.g with
        // its key.
        if (title == null) throw e_2.g(titleKey, titleKey, reader)
        if (description == null) throw e_2.g(descriptionKey, descriptionKey, reader)

        return MarcusReferredDto(title, description)
    }

    /**
     * Refuses null with a NullPointerException, then writes title and description, each as a
     * computed name passed to writer.y followed by the shared adapter's output, between writer.b
     * and writer.l.
     */
    override fun e(writer: u_2, value: MarcusReferredDto?) {
        if (value == null) {
            val messageSeed = ShiftSource.seed()
            val messageStepSeed = ShiftSource.seed()
            throw NullPointerException(IndexDecoder.decodeWithStep("", ((messageSeed or 0xffffd53f.toInt()) and (messageSeed.inv() or (-10945).inv())).toShort(), ((messageStepSeed or 0xffffb3bb.toInt()) and (messageStepSeed.inv() or (-19525).inv())).toShort()))
        }

        writer.b()
        val titleSeed = SeedProvider.seed()
        writer.y(ShiftDecoder.decode("", ((titleSeed or 0xffff98a1.toInt()) and (titleSeed.inv() or (-26463).inv())).toShort()))
        stringAdapter.e(writer, value.title)
        val descriptionSeed = ShiftSource.seed()
        writer.y(PairDecoder.decode("", (((-29043).inv() and descriptionSeed) or (descriptionSeed.inv() and 0x7172.inv())).toShort()))
        stringAdapter.e(writer, value.description)
        writer.l()
    }

    override fun toString(): String {
        val prefixSeed = HashSeed.seed()
        val prefix = TextDecoder.decode("", ((prefixSeed or 0xffffdb8b.toInt()) and (prefixSeed.inv() or (-9333).inv())).toShort())
        val suffixKey = (KeySource.seed() xor 0xffffd5b2.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CharCursor("")
        var index = 0
        while (suffixCursor.hasMore()) {
            val code = suffixCursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.measure(code)
            val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
            // offset is suffixKey plus index through (a and b) + (a or b), and its xor with the
            // table entry, indexed modulo the table size, is subtracted from each code.
            val offset = (suffixKey.toInt() and index) + (suffixKey.toInt() or index)
            suffixCodes[index] = codec.transform(value - ((offset.inv() and tableValue) or (tableValue.inv() and offset)))
            index = (index and 1) + (index or 1)
        }
        // Both pieces are rebuilt on every call and passed to b_2.g after the argument 39.
        return b_2.g(39, prefix, String(suffixCodes, 0, index))
    }
}
