/*
 * Reads and writes PhoneOtpMethod as a JSON object with two optional string members. The
 * constructor computes both member names and registers them with Options, firstName at index 0 for
 * identifierId and secondName at index 1 for value. It also gets one nullable String adapter that
 * both members share. fromJson collects members into locals and then builds the object, and toJson
 * writes them back in a fixed order. Each name and message is derived per character from a
 * seed-based key and the character's position.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import codec.MixSeed
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.ShortTable
import codec.StringDecoder
import codec.TextUnmasker
import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonoptions.Options

class PhoneOtpMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneOtpMethod>() {

    /**
     * The index order here decides which field each when branch in fromJson fills.
     */
    private val options: Options

    /**
     * Nullable, so a JSON null is stored as null instead of raising an error.
     */
    private val stringAdapter: JsonAdapter<String?>

    init {
        val secondName = run {
            val key = (RandomSource.nextInt2() xor -9928).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val doubled = key + key
                // With key 3, doubled is 6; code 100 at count 2 becomes 100 - 8 = 92.
                codes[count] = codec.encode(codec.decode(code) - (doubled + count))
                count++
            }
            String(codes, 0, count)
        }
        val firstName = run {
            val key = (PcgRandom.getInt() xor -6183).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val mask = ShortTable.table[count % ShortTable.table.size]
                // The mask comes from ShortTable by position modulo the table size and is xored
                // with key + count; with a table of 4 entries, count 6 uses entry 2.
                codes[count] = codec.encode(codec.decode(code) - (mask.toInt() xor (key + count)))
                count++
            }
            String(codes, 0, count)
        }
        // firstName must come first so that index 0 maps to identifierId.
        options = Options.of(firstName, secondName)
        stringAdapter = moshi.adapter(String::class.java, emptySet(), firstName)
    }

    /**
     * A missing member and a JSON null both leave the field null, and no missing-property error is
     * raised; a repeated member keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PhoneOtpMethod? {
        var identifierId: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                     reader.skipName()
                     reader.skipValue()
                 }
                0 -> {
                    identifierId = stringAdapter.fromJson(reader)}
                1 -> {
                    value = stringAdapter.fromJson(reader)}
                 else -> {}
            }
        }
        reader.endObject()
        return PhoneOtpMethod(identifierId, value)
    }

    override fun toJson(writer: JsonWriter, value: PhoneOtpMethod?) {
        if (value != null) {
            writer.beginObject()
            // The name written here must equal options index 0 for the output to read back into
            // identifierId.
            writer.name(
                StringDecoder.decodeWithKeys(
                    "",
                    (RandomSource2.nextInt() xor -23270).toShort(),
                    (RandomSource2.nextInt() xor -15257).toShort()
                )
            )
            stringAdapter.toJson(writer, value.identifierId)
            val secondName = run {
                val key = (PcgRandom.getInt() xor -25077).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    // Shift is key + position: key 4, count 1 and code 100 give 95.
                    codes[count] = codec.encode(codec.decode(code) - (key + count))
                    count++
                }
                String(codes, 0, count)
            }
            writer.name(secondName)
            stringAdapter.toJson(writer, value.value)
            writer.endObject()
        } else {
            // A null value is refused with a NullPointerException; the offset is subtracted after
            // the key: key 1, offset 2 and count 0 turn code 100 into 97.
            val message = run {
                val key = (MersenneRandom.getInt() xor -2469).toShort().toInt()
                val offset = (MersenneRandom.getInt() xor -19796).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    codes[count] = codec.encode(codec.decode(code) - (key + count) - offset)
                    count++
                }
                String(codes, 0, count)
            }
            throw NullPointerException(message)
        }
    }

    override fun toString(): String {
        val prefix = run {
            val key = (RandomSource.nextInt2() xor -10316).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Key 2, count 1 and code 100 give 100 - 7 = 93.
                codes[count] = codec.encode(codec.decode(code) - (key + key + key + count))
                count++
            }
            String(codes, 0, count)
        }
        return b_2.g(36, prefix, TextUnmasker.unmask("", (MixSeed.current() xor -357).toShort()))
    }
}
