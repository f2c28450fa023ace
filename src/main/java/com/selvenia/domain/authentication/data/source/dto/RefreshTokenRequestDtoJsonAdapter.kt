/*
 * Converts RefreshTokenRequestDto to and from a one-key JSON object for Moshi. Every piece of text
 * it uses is rebuilt when needed from a seed value and a fixed constant: the option key, the names
 * passed to error helpers, the toString label and the null-value message. So the decoders and seed
 * objects must be usable before any method here runs. The token value itself is read and written
 * by one String adapter obtained in init.
 */
package com.selvenia.domain.authentication.data.source.dto

import app.reflect2.CharCodec
import cipher.CodePointCursor
import cipher.KeySeed
import cipher.LabelDecoder
import cipher.MaskSeed
import cipher.MixedDecoder
import cipher.OffsetSeed
import cipher.SaltSeed
import cipher.ShiftDecoder
import cipher.ShiftSeed
import cipher.TextDecoder
import cipher.TitleDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequestDto>() {

    /**
     * Built once at construction; selectName in fromJson returns 0 for its single entry and -1 for
     * any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(TextDecoder.decode("", (MaskSeed.value() xor 0xffffd729.toInt()).toShort()))

    private val stringAdapter: JsonAdapter<String>

    init {
        // The adapter's field name is decoded code point by code point at runtime.
        val hM = KeySeed.value()
        // Since -4147 inverted is 0x1032, this evaluates to the bitwise inverse of (seed xor
        // 0x1032), cut to 16 bits.
        val key = (((-4147).inv() and hM) or (hM.inv() and 0x1032.inv())).toShort()
        // The array is sized by the UTF-16 length of the source, which is never smaller than its
        // code point count, so i stays in bounds and ends as the output length.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by twice the key plus its position; Short plus Short
            // widens to Int, so the sum does not wrap at 16 bits.
            codes[i] = codec.encode(key + key + i + codec.decode(codePoint))
            i++
        }
        // The third argument is the field name Moshi records for this lookup; the returned adapter
        // is reused for every read and write.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), String(codes, 0, i))
    }

    override fun toString(): String {
        val prefix = ShiftDecoder.decodeShifted("", (SaltSeed.value() xor 0xffffd700.toInt()).toShort())
        val hM = OffsetSeed.value()
        val name = TitleDecoder.decode("", (((-22611).inv() and hM) or (hM.inv() and 0x5852.inv())).toShort())
        // 44 is only a starting capacity; the result is the prefix, then the name, then a closing
        // parenthesis.
        return buildString(44) {
            append(prefix).append(name).append(')')
        }
    }

    /**
     * Expects the reader at an object start; unknown keys are skipped, and a key seen twice keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): RefreshTokenRequestDto {
        reader.beginObject()
        var refreshToken: String? = null
        var jsonName: String
        var propertyName: String
        while (true) {
            val hasNext = reader.hasNext()
            val hM2 = ShiftSeed.value()
            val hM3 = ShiftSeed.value()
            // Both names are recomputed on each pass, including the last one that breaks, which
            // lets the compiler treat them as assigned after the loop. Each argument has the form
            // (h or K) and (h.inv() or K.inv()), which equals h xor K, with K = 0x2b32 (11058) and
            // 0x480d (18445).
            jsonName = MixedDecoder.decodeStepped(
                "",
                ((hM2 or 0x2b32) and (hM2.inv() or 11058.inv())).toShort(),
                ((hM3 or 0x480d) and (hM3.inv() or 18445.inv())).toShort()
            )
            val xorKey = (ShiftSeed.value() xor 0x5e09).toShort()
            val hM4 = ShiftSeed.value()
            val step = ((hM4 or 0x6d15) and (hM4.inv() or 27925.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift is (i * step) xor key, so it changes with position; at i = 0 it is the
                // key alone.
                codes[i] = codec.encode(((i * step) xor xorKey.toInt()) + codec.decode(codePoint))
                i++
            }
            propertyName = String(codes, 0, i)
            // This check comes after the name work so that the final pass still assigns both
            // names.
            if (!hasNext) {
                break
            }
            when (reader.selectName(options)) {
                // An explicit JSON null for the token fails through Util.unexpectedNull instead of
                // being stored.
                0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(propertyName, jsonName, reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // endObject runs first, so an absent key is reported only after the whole object has been
        // consumed.
        return RefreshTokenRequestDto(refreshToken ?: throw Util.missingProperty(propertyName, jsonName, reader))
    }

    override fun toJson(writer: JsonWriter, value: RefreshTokenRequestDto?) {
        // A null value aborts with a NullPointerException whose message is rebuilt here, and
        // nothing is written.
        if (value == null) {
            val hM = KeySeed.value()
            val base = (((-2898).inv() and hM) or (hM.inv() and 0xb51.inv())).toShort()
            val hM1 = KeySeed.value()
            val offset = (((-9535).inv() and hM1) or (hM1.inv() and 0x253e.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point moves by base plus offset plus its position i.
                codes[i] = codec.encode(base + i + codec.decode(codePoint) + offset)
                i++
            }
            throw NullPointerException(String(codes, 0, i))
        }

        writer.beginObject()
        // Exactly one name/value pair is written, with the name decoded at call time.
        writer.name(LabelDecoder.decode("", (KeySeed.value() xor 0xffffb047.toInt()).toShort()))
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
