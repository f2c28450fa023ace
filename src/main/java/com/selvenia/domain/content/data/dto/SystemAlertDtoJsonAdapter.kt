/*
 * Reads and writes SystemAlertDto as a JSON object with two string properties, using Moshi. The
 * constructor builds the two property names at runtime, registers them in a JsonReader.Options for
 * name matching and gets one String adapter that both directions share. Each name comes from
 * walking a CharCursor over source text and shifting each character code by a seed-derived amount,
 * sometimes combined with its position. fromJson and toJson rebuild their own copies of the names,
 * for error messages and for writing output. Reading requires both properties to be present and
 * non-null, and writing rejects a null dto.
 */
package com.selvenia.domain.content.data.dto

import androidx.activity.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.reflect2.ArchiveUtils
import app.reflect2.ByteCodec
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoding.Flags
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SlotStore
import decoding.TextCodec

class SystemAlertDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SystemAlertDto>() {

    /**
     * Index 0 of these options is firstKey and index 1 is secondKey, and the branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    init {
        val secondKeySeed = PcgRandom.getInt()
        val secondKeySeed2 = PcgRandom.getInt()
        val secondKey = ArchiveUtils.decode(
            "",
            ((secondKeySeed or 0xffffb42b.toInt()) and (secondKeySeed.inv() or (-19413).inv())).toShort(),
            (((-4895).inv() and secondKeySeed2) or (secondKeySeed2.inv() and 0x131e.inv())).toShort()
        )
        val firstKeySeed = PcgRandom.getInt()
        val firstKeyShift =
            (((-30564).inv() and firstKeySeed) or (firstKeySeed.inv() and 0x7763.inv())).toShort()
        // The array is sized to the source length and index counts the filled slots, so
        // String(codes, 0, index) takes only the codes the loop wrote.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            val offset = firstKeyShift + firstKeyShift
            // The amount subtracted grows by one at each position: with firstKeyShift 3, position
            // 0 subtracts 6 and position 2 subtracts 8 before the transform.
            codes[index] = codec.transform(measured - (offset + index))
            index++
        }
        val firstKey = String(codes, 0, index)
        options = JsonReader.Options.of(firstKey, secondKey)
        // firstKey is passed as the name Moshi uses for this adapter when it reports errors.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), firstKey)
    }

    override fun fromJson(reader: JsonReader): SystemAlertDto {
        reader.beginObject()
        var message: String? = null
        var title: String? = null
        // The name rebuilt here is used only in unexpectedNull and missingProperty messages,
        // because matching goes through options.
        val firstKeyShift = (SeedProvider.getInt() xor 0x67ac).toShort()
        val firstKeyMaskSeed = SeedProvider.getInt()
        val firstKeyMask =
            ((17153.inv() and firstKeyMaskSeed) or (firstKeyMaskSeed.inv() and 0x4301)).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            codes[index] = codec.transform(measured - (firstKeyShift + index) + firstKeyMask)
            index++
        }
        val firstKey = String(codes, 0, index)
        val secondKey = TextCodec.decode(
            "",
            (MersenneRandom.getInt() xor 0xffff906f.toInt()).toShort(),
            (MersenneRandom.getInt() xor 0xffffc0d4.toInt()).toShort()
        )

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other name, so
            // unknown properties and their values are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here at once, while an absent property is only
                    // caught after endObject by missingProperty; if a key appears twice, its later
                    // value wins.
                    if (message == null) {
                        throw Util.unexpectedNull(firstKey, firstKey, reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(secondKey, secondKey, reader)
                    }
                }
            }
        }
        reader.endObject()
        // The constructor takes message first and then title, matching option indices 0 and 1.
        return SystemAlertDto(
            message
                ?: throw Util.missingProperty(firstKey, firstKey, reader),
            title
                ?: throw Util.missingProperty(secondKey, secondKey, reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: SystemAlertDto?) {
        // A null dto raises NullPointerException with a rebuilt message rather than writing a JSON
        // null.
        if (dto == null) {
            val seed = SeedProvider.getInt()
            val shift = ((seed or 0x5685) and (seed.inv() or 22149.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.forCode(code)
                val measured = codec.measure(code)
                val offset = shift + shift + shift
                codes[index] = codec.transform(measured - (offset + index))
                index++
            }
            throw NullPointerException(String(codes, 0, index))
        }
        // Properties are always written in a fixed order: the first rebuilt name with message,
        // then the second name with title.
        writer.beginObject()
        val nameShift = (RandomSource.getInt() xor 0xffff8d2f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val codec = CharCodec.forCode(code)
            codes[index] = codec.transform(codec.measure(code) - (nameShift + index))
            index++
        }
        writer.name(String(codes, 0, index))
        val stringAdapter: JsonAdapter<String> = this.stringAdapter
        stringAdapter.toJson(writer, dto.message)
        val seed = MersenneRandom.getInt()
        val seed2 = MersenneRandom.getInt()
        writer.name(
            ByteCodec.decode(
                "",
                (((-13767).inv() and seed) or (seed.inv() and 0x35c6.inv())).toShort(),
                ((seed2 or 0xffffbaef.toInt()) and (seed2.inv() or (-17681).inv())).toShort()
            )
        )
        stringAdapter.toJson(writer, dto.title)
        writer.endObject()
    }

    override fun toString(): String {
        val prefix = ReflectiveUtils.decode("", (Flags.getInt() xor 0xffffe72c.toInt()).toShort())
        val seed = SlotStore.getInt()
        val shift = ((seed or 0xffffb48e.toInt()) and (seed.inv() or (-19314).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            // This expression equals shift xor index, so with shift 5 at index 3 it gives 6, which
            // is then added to the measured code.
            val mixed = (shift.toInt() or index) and (shift.toInt().inv() or index.inv())
            codes[index] = codec.transform(mixed + measured)
            index++
        }
        return b_2.g(36, prefix, String(codes, 0, index))
    }
}
