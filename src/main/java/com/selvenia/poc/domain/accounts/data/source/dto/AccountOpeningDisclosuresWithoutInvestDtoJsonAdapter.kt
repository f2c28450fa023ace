/*
 * Reads and writes AccountOpeningDisclosuresWithoutInvestDto as a JSON object with two
 * string-valued names. Neither name is held as a literal; each is built at runtime, either by
 * per-character arithmetic or by a decoder call. The init block builds the two names once, fixes
 * their order in the options used for matching, and obtains one string adapter that fromJson and
 * toJson share. fromJson rebuilds the names on each call only to label errors, while toJson
 * rebuilds them to write the keys. Every key is derived from a source's value() at the moment of
 * the call, so the output depends on what those sources return then.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.activity.StringBuilders
import collections.EmptySetHolder
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoding.KeySource
import decoding.MaskSource
import decoding.OffsetSource
import decoding.SaltSource
import decoding.SeedSource
import decoding.ShiftSource
import decoding.StringDecoder
import decoding.TextDecoder
import json.AdapterFactory
import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import jsonutil.JsonErrors
import options.JsonOptions

class AccountOpeningDisclosuresWithoutInvestDtoJsonAdapter(
    moshi: AdapterFactory,
) : JsonAdapter<AccountOpeningDisclosuresWithoutInvestDto>() {
    /**
     * The position of a name here is the index selectName returns, so 0 means the first name and 1
     * the second.
     */
    private val options: JsonOptions

    /**
     * One adapter, set once in init, serves both properties for reading and writing.
     */
    private val stringAdapter: JsonAdapter<String>

    init {
        val secondFieldName = TextDecoder.decode(
            "",
            (SeedSource.value() xor 0xffffe948.toInt()).toShort(),
            (SeedSource.value() xor 0xffff874c.toInt()).toShort(),
        )
        // Decodes the first field name character by character.
        val key = (KeySource.value() xor 0xffffeb71.toInt()).toShort()
        // The array is sized to the input length because each input character yields exactly one
        // code; index counts the codes written, and only that count is turned into the String
        // below.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each code is shifted down by twice the key plus its position, so with key 5 the
            // character at index 2 moves down by 12.
            codes[index] = codec.encode(codec.decode(ch) - (key + key + index))
            index++
        }
        val firstFieldName = String(codes, 0, index)
        // This argument order decides which selectName index maps to which property in fromJson.
        options = JsonOptions.of(firstFieldName, secondFieldName)
        stringAdapter = moshi.adapter(String::class.java, EmptySetHolder.EMPTY, firstFieldName)
    }

    override fun fromJson(reader: JsonReader): AccountOpeningDisclosuresWithoutInvestDto {
        // Both start null so that, after the loop, a null means the name never appeared; that case
        // triggers missingProperty rather than a default.
        var disclaimer: String? = null
        var userIdentity: String? = null
        reader.beginObject()
        // Decodes the first field name character by character.
        val firstKey = (SaltSource.value() xor 0xffff8050.toInt()).toShort()
        val secondKey = (SaltSource.value() xor 0xffffafa9.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // The shift is the first key plus the position, minus the second key: with firstKey 3,
            // secondKey 1 and index 2, the code drops by 4.
            codes[index] = codec.encode(codec.decode(ch) - (firstKey + index) + secondKey)
            index++
        }
        val firstFieldName = String(codes, 0, index)
        val secondFieldName = StringDecoder.decode(
            "",
            (OffsetSource.value() xor 0xffffff2d.toInt()).toShort(),
            (OffsetSource.value() xor 0xffffe08f.toInt()).toShort(),
        )
        // A name that appears twice is assigned twice, so the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known name throws unexpectedNull at once, which
                // keeps it distinct from an absent name, reported as missingProperty below.
                0 -> disclaimer = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(firstFieldName, firstFieldName, reader)
                1 -> userIdentity = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(secondFieldName, secondFieldName, reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the DTO is built, leaving the reader past this object
        // for any caller that reads on.
        reader.endObject()
        return AccountOpeningDisclosuresWithoutInvestDto(
            disclaimer = disclaimer ?: throw JsonErrors.missingProperty(firstFieldName, firstFieldName, reader),
            userIdentity = userIdentity ?: throw JsonErrors.missingProperty(secondFieldName, secondFieldName, reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountOpeningDisclosuresWithoutInvestDto?) {
        // A null value is refused with a NullPointerException whose message is built with the key
        // counted three times: with key 2, index 1 shifts by 7.
        if (value == null) {
            val messageKey = (ShiftSource.value() xor 0xd31).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageIndex = 0
            while (messageCursor.hasNext()) {
                val ch = messageCursor.next()
                val codec = CharCodec.of(ch)
                messageCodes[messageIndex] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageKey + messageIndex))
                messageIndex++
            }
            throw NullPointerException(String(messageCodes, 0, messageIndex))
        }

        // Names and values are written in a fixed order: the first name with disclaimer, then the
        // second with userIdentity.
        writer.beginObject()
        val firstKey = (ShiftSource.value() xor 0x6308).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val ch = firstCursor.next()
            val codec = CharCodec.of(ch)
            // Codes move down by the key plus the position: with key 4, index 3 shifts by 7.
            firstCodes[firstIndex] = codec.encode(codec.decode(ch) - (firstKey + firstIndex))
            firstIndex++
        }
        writer.name(String(firstCodes, 0, firstIndex))
        stringAdapter.toJson(writer, value.disclaimer)
        val secondKey = (ShiftSource.value() xor 0x6e1c).toShort()
        val secondOffset = (ShiftSource.value() xor 0x359a).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val ch = secondCursor.next()
            val codec = CharCodec.of(ch)
            // The shift here adds a separate offset: key 2, offset 3 and index 1 lower the code by
            // 6.
            secondCodes[secondIndex] = codec.encode(codec.decode(ch) - (secondKey + secondIndex) - secondOffset)
            secondIndex++
        }
        writer.name(String(secondCodes, 0, secondIndex))
        stringAdapter.toJson(writer, value.userIdentity)
        writer.endObject()
    }

    override fun toString(): String {
        val prefixKey = (SeedSource.value() xor 0xffffd36e.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = CharCodec.of(ch)
            // The shift is the key XOR the position, not a sum: with key 6 and index 3 the code
            // drops by 5.
            prefixCodes[prefixIndex] = codec.encode(codec.decode(ch) - (prefixKey.toInt() xor prefixIndex))
            prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)
        val nameKey = (MaskSource.value() xor 0xffff80ff.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.of(ch)
            // This loop raises codes by the position XOR the key instead of lowering them.
            nameCodes[nameIndex] = codec.encode((nameIndex xor nameKey.toInt()) + codec.decode(ch))
            nameIndex++
        }
        // The prefix and the name are passed with 63 to StringBuilders.buildWithCapacity.
        return StringBuilders.buildWithCapacity(63, prefix, String(nameCodes, 0, nameIndex))
    }
}
