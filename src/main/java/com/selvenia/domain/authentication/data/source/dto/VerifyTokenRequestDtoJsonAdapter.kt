/*
 * Reads and writes VerifyTokenRequestDto as a JSON object with one string property. The init block
 * builds that property name at runtime from seed-derived numbers, and both the reader options and
 * the string adapter use it. fromJson matches names against those options, keeps the passcode and
 * skips any other property. toJson writes a separately decoded name followed by the passcode, and
 * rejects a null value by throwing NullPointerException. toString joins a runtime-built prefix, a
 * type name and a closing parenthesis.
 */
package com.selvenia.domain.authentication.data.source.dto

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeySource
import app.reflect2.MaskSource
import app.reflect2.NonceSource
import app.reflect2.PairKeyDecoder
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.ShortKeyDecoder
import app.reflect2.ShortTable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyTokenRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyTokenRequestDto>() {
    /**
     * Holds exactly one name, so selectName in fromJson answers 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options

    /**
     * Reads and writes the passcode value; it is created with the same name as options.
     */
    private val stringAdapter: JsonAdapter<String>

    init {
        // Decodes the obfuscated property name shared by the options and the adapter
        val seed = NonceSource.seed()
        // The key mixes the runtime seed with fixed masks and is cut to a Short, so its value
        // depends on what NonceSource.seed returns when the adapter is built.
        val key = (((-777).inv() and seed) or (seed.inv() and 0x308.inv())).toShort()
        val offset = (NonceSource.seed() xor 0xffff8ad5.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each character's code is shifted by the key, its position i and the offset, then
            // re-encoded with the codec that matched that character.
            codes[i] = codec.encode(codec.decode(ch) + key + i + offset)
            i++
        }
        // Only the first i codes are used, one per character the cursor returned.
        val name = String(codes, 0, i)
        // Both options and stringAdapter need the finished name, so they are set only after the
        // loop completes.
        options = JsonReader.Options.of(name)
        stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            name
        )
    }

    override fun fromJson(reader: JsonReader): VerifyTokenRequestDto {
        var passcode: String? = null
        reader.beginObject()
        val maskSeed = MaskSource.seed()
        // This name appears only in error messages and is decoded once per call, before any
        // property is read.
        val propertyName = ShortKeyDecoder.decode("", (maskSeed xor 0xffffab11.toInt()).toShort())
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws instead of leaving passcode null. If the key repeats, the
                // last value wins.
                0 -> passcode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(propertyName, propertyName, reader)

                -1 -> {
                    // An unknown property is skipped by both its name and its value, so the reader
                    // stays lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the passcode key never appeared, passcode is still null and missingProperty throws.
        return VerifyTokenRequestDto(
            passcode = passcode ?: throw Util.missingProperty(propertyName, propertyName, reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyTokenRequestDto?) {
        if (value == null) {
            // Decodes the obfuscated exception message
            val seed = SeedProvider.seed()
            val key = ((1014.inv() and seed) or (seed.inv() and 0x3f6)).toShort()
            val stepSeed = SeedProvider.seed()
            val step = ((stepSeed or 0x72a9) and (stepSeed.inv() or 29353.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The mask cycles through ShortTable.values by position. For example, with four
                // entries, position 5 uses entry 1.
                val mask = ShortTable.values[i % ShortTable.values.size]
                // Doubling the key and adding i times step gives each position its own shift.
                val shift = key + key + i * step
                codes[i] = codec.encode((mask.toInt() xor shift) + codec.decode(ch))
                i++
            }
            throw NullPointerException(String(codes, 0, i))
        }
        writer.beginObject()
        val nameSeed = KeySource.seed()
        val nameSeed2 = KeySource.seed()
        // This name is decoded separately rather than taken from options, so fromJson can read the
        // output back only if both names are equal.
        writer.name(
            PairKeyDecoder.decode(
                "",
                ((10659 and nameSeed) or (nameSeed.inv() and 0x29a3.inv())).toShort(),
                (nameSeed2 xor 0xffff96cf.toInt()).toShort()
            )
        )
        stringAdapter.toJson(writer, value.passcode)
        writer.endObject()
    }

    override fun toString(): String {
        // Decodes the obfuscated prefix
        val prefixSeed = MaskSource.seed()
        // Each prefix character below is lowered by this key plus its position.
        val prefixKey = (((-30486).inv() and prefixSeed) or (prefixSeed.inv() and 0x7715.inv())).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var i = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = CharCodec.of(ch)
            prefixCodes[i] = codec.encode(codec.decode(ch) - (prefixKey + i))
            i++
        }
        val prefix = String(prefixCodes, 0, i)

        // Decodes the obfuscated type name
        val typeSeed = RandomSource.seed()
        val typeKey = (((-30255).inv() and typeSeed) or (typeSeed.inv() and 0x762e.inv())).toShort()
        val offsetSeed = RandomSource.seed()
        val typeOffset = (offsetSeed xor 0xffffc41a.toInt()).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var j = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val codec = CharCodec.of(ch)
            // Type-name characters are lowered by the key plus position, then by typeOffset.
            typeCodes[j] = codec.encode(codec.decode(ch) - (typeKey + j) - typeOffset)
            j++
        }
        val typeName = String(typeCodes, 0, j)

        // 43 is only the builder's starting capacity. Longer results still fit.
        return buildString(43) {
            append(prefix)
            append(typeName)
            append(')')
        }
    }
}
