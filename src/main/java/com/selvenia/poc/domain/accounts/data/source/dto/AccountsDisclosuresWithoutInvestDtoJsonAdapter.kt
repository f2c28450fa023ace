/*
 * Converts AccountsDisclosuresWithoutInvestDto to and from a JSON object with two string
 * properties, disclosure and userIdentity, which share one string adapter. The property names are
 * rebuilt at runtime from key-shifted character loops: once in init for the selection options, and
 * again on every toJson call and every pass of fromJson. The order of names in options ties
 * selectName results to fields: index 0 is disclosure and index 1 is userIdentity. fromJson
 * rejects an explicit null for either property and requires both to be present before it builds
 * the object.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.activity.b_2
import collections.EmptySet
import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonreader.Options
import jsonutil.Util
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable

public class AccountsDisclosuresWithoutInvestDtoJsonAdapter(moshi: Moshi): JsonAdapter<AccountsDisclosuresWithoutInvestDto>() {
    /**
     * Built once in init; the order of names here decides which branch of the when in fromJson
     * each property takes.
     */
    val options: Options

    /**
     * Serves both properties; it is requested with the rebuilt first property name as an extra
     * argument.
     */
    val stringAdapter: JsonAdapter<String>

    init {
        // The key is cut to its low 16 bits by toShort before it is passed to decodeString.
        val userIdentityName = ReflectiveUtils.decodeString("", (PcgRandom.getInt() xor -13990).toShort())
        // Decode the name of the first property.
        val key = (SeedProvider.getSeedInt() xor 0x4baf).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        // Each character is decoded by its own codec, shifted by (i xor key) and encoded again;
        // for example, key 5 at index 2 gives a shift of 7. i counts the filled slots, so the
        // String uses only those.
        while(cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            codes[i] = codec.encode((i xor key) + codec.decode(code))
            i++
        }
        val disclosureName = String(codes, 0, i)
        // disclosureName comes first, so selectName returns 0 for it and 1 for userIdentityName.
        options = Options.of(disclosureName, userIdentityName)
        stringAdapter = moshi.adapter(String::class.java, EmptySet.INSTANCE, disclosureName)
    }

    public override fun toString(): String {
        val key = (MersenneRandom.nextInt() xor -22282).toShort().toInt()
        // key1 is inverted after the xor and before it is cut to 16 bits; each character below is
        // shifted by key + i + key1.
        val key1 = (MersenneRandom.nextInt() xor 0x7429).inv().toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while(cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            codes[i] = codec.encode(key + i + codec.decode(code) + key1)
            i++
        }
        val first = String(codes, 0, i)
        val key2 = (SeedSourceF.seed() xor 0x3c4e).inv().toShort().toInt()
        val codes1 = IntArray("".length)
        val cursor1 = CharCursor("")
        var j = 0
        while(cursor1.hasNext()) {
            val code = cursor1.next()
            val codec = CharCodec.forChar(code)
            // This subtracts rather than adds; for example, key2 3 at index 1 removes 7 from the
            // code.
            codes1[j] = codec.encode(codec.decode(code) - (key2 + key2 + j))
            j++
        }
        return b_2.g(57, first, String(codes1, 0, j))
    }

    public override fun toJson(writer: JsonWriter, value: AccountsDisclosuresWithoutInvestDto?) {
        // A null value is refused with a NullPointerException whose message comes from the loop
        // below.
        if(value == null) {
            // Decode the null value message.
            val key = (SeedSourceF.seed() xor -11062).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while(cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forChar(code)
                // The table entry cycles with the index; for a table of 4 entries, index 5 uses
                // entry 1. The shift is ((2*key + i) xor tableKey).
                val tableKey = ShortTable.VALUES[i % ShortTable.VALUES.size].toInt()
                codes[i] = codec.encode(((key + key + i) xor tableKey) + codec.decode(code))
                i++
            }
            throw NullPointerException(String(codes, 0, i))
        }

        writer.beginObject()
        val firstKey = (RandomSource.nextInt2() xor -26618).toShort()
        val seed = RandomSource.nextInt2()
        // The two keys come from two successive nextInt2 calls, and the second one is inverted
        // after its xor.
        writer.name(CheckUtils.decodeWithKeys("", firstKey, (seed xor 0x623a).inv().toShort()))
        this.stringAdapter.toJson(writer, value.disclosure)
        val key = (SeedSourceD.seed() xor 0x3ada).inv().toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while(cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            // The shift is 3*key + i; for example, key 2 at index 1 shifts by 7.
            codes[i] = codec.encode(key + key + key + i + codec.decode(code))
            i++
        }
        writer.name(String(codes, 0, i))
        this.stringAdapter.toJson(writer, value.userIdentity)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): AccountsDisclosuresWithoutInvestDto {
        reader.beginObject()
        // A null here means the property has not been read yet; a repeated property overwrites the
        // earlier value.
        var disclosure: String? = null
        var userIdentity: String? = null
        lateinit var disclosureName: String
        lateinit var userIdentityName: String
        // Both names are rebuilt before hasNext is checked, so they are set even for an empty
        // object. The missingProperty calls after the loop read them, and an unset lateinit would
        // throw instead.
        while(true) {
            val hasNext = reader.hasNext()
            // The property names are decoded again on every pass.
            val key = (MersenneRandom.nextInt() xor -1384).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while(cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forChar(code)
                codes[i] = codec.encode(key + key + i + codec.decode(code))
                i++
            }
            disclosureName = String(codes, 0, i)
            val key1 = (RandomSource2.nextInt() xor -18182).toShort().toInt()
            val step = (RandomSource2.nextInt() xor -23045).toShort().toInt()
            val codes1 = IntArray("".length)
            val cursor1 = CharCursor("")
            var j = 0
            while(cursor1.hasNext()) {
                val code = cursor1.next()
                val codec = CharCodec.forChar(code)
                // Infix xor binds looser than *, so this subtracts (j*step) xor key1; for example,
                // step 2, key1 1 and j 3 give 6 xor 1 = 7.
                codes1[j] = codec.encode(codec.decode(code) - (j * step xor key1))
                j++
            }
            userIdentityName = String(codes1, 0, j)
            if(!hasNext) {
                break
            }

            when(reader.selectName(this.options)) {
                0 -> {
                    disclosure = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is reported as unexpectedNull, which is kept separate
                    // from an absent property.
                    if(disclosure == null) {
                        throw Util.unexpectedNull(disclosureName, disclosureName, reader)
                    }

                }
                1 -> {
                    userIdentity = this.stringAdapter.fromJson(reader)
                    if(userIdentity == null) {
                        throw Util.unexpectedNull(userIdentityName, userIdentityName, reader)
                    }

                }
                -1 -> {
                    // An unknown property is skipped by both name and value, so the reader stays
                    // aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // These checks run only after endObject, so an absent property is reported once the whole
        // object has been read.
        if(disclosure == null) {
            throw Util.missingProperty(disclosureName, disclosureName, reader)
        }

        if(userIdentity == null) {
            throw Util.missingProperty(userIdentityName, userIdentityName, reader)
        }

        return AccountsDisclosuresWithoutInvestDto(disclosure, userIdentity)
    }
}
