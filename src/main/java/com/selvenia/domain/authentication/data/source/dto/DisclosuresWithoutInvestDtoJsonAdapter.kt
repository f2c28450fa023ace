/*
 * Converts DisclosuresWithoutInvestDto to and from a JSON object with three required string
 * members. The constructor computes the three member names at runtime, registers them with Options
 * in a fixed order, and gets one String adapter from Moshi that every member goes through.
 * fromJson matches each incoming name against Options and fills the local for the index it gets
 * back; toJson writes the three members in a fixed order. Every name and message here is built the
 * same way: each character code of a literal is shifted by a seed-derived key combined with the
 * character's position.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.CipherDecoder
import codec.HashSeed
import codec.MaskDecoder
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import codec.StringDecoder
import codec.TextDecoder
import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonoptions.Options
import jsonutil.Util

class DisclosuresWithoutInvestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosuresWithoutInvestDto>() {

    /**
     * Accepted member names; selectName returns 0, 1 or 2 for firstName, secondName or thirdName,
     * in the order they were passed to Options.of.
     */
    private val options: Options

    /**
     * Shared by all three members; fromJson treats a null result as an error, so a JSON null is
     * rejected for every member.
     */
    private val stringAdapter: JsonAdapter<String>

    init {
        val secondName = run {
            // toShort truncates each key to 16 bits before widening back to Int, so key and offset
            // lie in -32768..32767.
            val key = (SlotStore.getIntHashSeed() xor -29183).toShort().toInt()
            val offset = (SlotStore.getIntHashSeed() xor -20206).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // The position is added to the key, so equal characters encode differently; with
                // key 5 and offset 2, decoded code 100 at count 1 becomes 5 + 1 + 100 - 2 = 104.
                codes[count] = codec.encode(key + count + codec.decode(code) - offset)
                count++
            }
            String(codes, 0, count)
        }
        // For objects written by toJson to read back, this name must equal the third name that
        // toJson writes.
        val thirdName = StringDecoder.decodeWithKeys(
            "",
            (HashSeed.current() xor -27150).toShort(),
            (HashSeed.current() xor -22395).toShort()
        )
        val firstName = run {
            val key = (SlotStore.getIntHashSeed() xor -2309).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Here the shift is subtracted: key 5, count 2 and code 100 give 100 - (5 + 2) =
                // 93.
                codes[count] = codec.encode(codec.decode(code) - (key + count))
                count++
            }
            String(codes, 0, count)
        }
        // The argument order fixes the indices that the when branches in fromJson rely on.
        options = Options.of(firstName, secondName, thirdName)
        stringAdapter = moshi.adapter(String::class.java, emptySet(), firstName)
    }

    override fun fromJson(reader: JsonReader): DisclosuresWithoutInvestDto? {
        var first: String? = null
        var second: String? = null
        var third: String? = null
        // These local names are used only in the unexpectedNull and missingProperty messages.
        val firstName = run {
            val key = (HashSeed.current() xor -551).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // With key 4, tripled is 12; code 100 at count 1 becomes 100 - (12 + 1) = 87.
                val tripled = key + key + key
                codes[count] = codec.encode(codec.decode(code) - (tripled + count))
                count++
            }
            String(codes, 0, count)
        }
        val secondName = run {
            val key = (RandomSource.nextInt2() xor -32029).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // The shift is key xor position: key 6 at count 3 gives 5, so code 100 becomes 95.
                codes[count] = codec.encode(codec.decode(code) - (key xor count))
                count++
            }
            String(codes, 0, count)
        }
        val thirdName = run {
            val key = (HashSeed.current() xor -11482).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[count] = codec.encode((key xor count) + codec.decode(code))
                count++
            }
            String(codes, 0, count)
        }
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown member (-1) has both its name and its value skipped, so extra members are
            // ignored; a repeated known member overwrites the earlier value.
            when (reader.selectName(options)) {
                 -1 -> {
                     reader.skipName()
                     reader.skipValue()
                 }
                0 -> {
                    // An explicit JSON null fails at once instead of being treated as absent.
                    first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(firstName, firstName, reader)}
                1 -> {
                    second = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(secondName, secondName, reader)}
                2 -> {
                    third = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(thirdName, thirdName, reader)}
                 else -> {}
            }
        }
        reader.endObject()
        // A local that is still null means its member never appeared; the missing-property error
        // is raised for the first such member, checked in the order first, second, third.
        return DisclosuresWithoutInvestDto(first ?: throw Util.missingProperty(firstName, firstName, reader), second ?: throw Util.missingProperty(secondName, secondName, reader), third ?: throw Util.missingProperty(thirdName, thirdName, reader))
    }

    override fun toJson(writer: JsonWriter, value: DisclosuresWithoutInvestDto?) {
        if (value != null) {
            writer.beginObject()
            // Members are written in the order firstDisclosure, secondDisclosure, thirdDisclosure,
            // each name coming from its own decoder and 16-bit keys.
            writer.name(TextDecoder.decode("", (HashSeed.current() xor -18347).toShort()))
            stringAdapter.toJson(writer, value.firstDisclosure)
            writer.name(
                CipherDecoder.decode(
                    "",
                    (HashSeed.current() xor -3302).toShort(),
                    (HashSeed.current() xor -26301).toShort()
                )
            )
            stringAdapter.toJson(writer, value.secondDisclosure)
            writer.name(
                MaskDecoder.decode(
                    "",
                    (RandomSource.nextInt2() xor -21569).toShort(),
                    (RandomSource.nextInt2() xor -15185).toShort()
                )
            )
            stringAdapter.toJson(writer, value.thirdDisclosure)
            writer.endObject()
        } else {
            // A null value cannot be written, so a NullPointerException is thrown; for count 2,
            // step 3 and key 1, the shift is (2 * 3) xor 1 = 7.
            throw NullPointerException(run {
                val key = (SeedProvider.getSeedInt() xor 0x3107).toShort().toInt()
                val step = (SeedProvider.getSeedInt() xor 0x671f).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    codes[count] = codec.encode(((count * step) xor key) + codec.decode(code))
                    count++
                }
                String(codes, 0, count)
            })
        }
    }

    override fun toString(): String {
        val prefix = run {
            val key = (RandomSource2.nextInt() xor -20287).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Adds three times the key plus the position: key 2, count 1 and code 100 give
                // 107.
                codes[count] = codec.encode(key + key + key + count + codec.decode(code))
                count++
            }
            String(codes, 0, count)
        }
        val suffix = run {
            val key = (RandomSource2.nextInt() xor -116).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // The table index wraps with the modulo; with a table of 4 entries, count 5 uses
                // entry 1.
                val mask = ShortTable.table[count % ShortTable.table.size]
                codes[count] = codec.encode((mask.toInt() xor (key + key + count)) + codec.decode(code))
                count++
            }
            String(codes, 0, count)
        }
        return b_2.g(49, prefix, suffix)
    }
}
