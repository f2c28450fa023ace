/*
 * Converts AuthenticationRequestDto to and from JSON with Moshi. It reads two string properties
 * and writes them back in a fixed order. The init block builds the option names once and shares
 * them with a single String adapter, and fromJson matches incoming names against those options by
 * position. Property names, error messages and the toString text are produced at runtime by
 * key-driven decoders or by decodeString, not held as literals.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import cipher.CharCipher
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import cipher.CharDecoder
import cipher.CodeDecoder
import cipher.KeySource
import cipher.MaskSource
import cipher.NonceSource
import cipher.OffsetSource
import app.reflect2.ShortTable
import cipher.StringDecoder
import cipher.SymbolDecoder
import cipher.TweakSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationRequestDto>() {

    /**
     * Option order decides what selectName returns: fromJson handles index 0 as email and index 1
     * as password, so swapping firstName and secondName swaps the fields.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    init {
        val secondName = CharCipher.decode("", (NonceSource.key() xor -12069).toShort())
        val firstName = CharDecoder.decode("", (KeySource.key() xor 0x3ff9).toShort())
        options = JsonReader.Options.of(firstName, secondName)
        stringAdapter = moshi.adapter(String::class.java, emptySet(), firstName)
    }

    // Rebuilds a string char by char, mapping each decoded char index through the given shift.
    private inline fun decodeString(text: String, shift: (Int, Int) -> Int): String {
        // The array is sized to the input length as an upper bound, and length counts what the
        // cursor actually yields.
        val chars = IntArray(text.length)
        val cursor = CharCursor(text)
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // shift gets the output position and the char's index in its codec, and the result is
            // mapped back through the same codec. For example, with code - (2*mask + index), mask
            // 3, position 1 and index 20 give index 13.
            chars[length] = codec.charAt(shift(length, codec.indexOf(ch)))
            length++
        }
        return String(chars, 0, length)
    }

    override fun fromJson(reader: JsonReader): AuthenticationRequestDto {

        reader.beginObject()

        var email: String? = null
        var password: String? = null

        // These names are decoded on every call and are used only in null and missing-property
        // errors.
        val emailName = StringDecoder.decode(
            "",
            (TweakSource.key() xor -3230).toShort(),
            (TweakSource.key() xor -28973).toShort()
        )
        val passwordName = CodeDecoder.decode(
            "",
            (KeySource.key() xor 0x342e).toShort(),
            (KeySource.key() xor 0x1b2e).toShort()
        )

        // A repeated key overwrites the earlier value, and unknown keys (selectName -1) are
        // skipped along with their values.
        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                // An explicit JSON null fails at once instead of counting as absent.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(emailName, emailName, reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(passwordName, passwordName, reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both properties are required, and a missing one throws only after the whole object has
        // been consumed.
        return AuthenticationRequestDto(
            email ?: throw Util.missingProperty(emailName, emailName, reader),
            password ?: throw Util.missingProperty(passwordName, passwordName, reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthenticationRequestDto?) {

        // A null DTO is rejected with a decoded message rather than written as JSON null.
        if (value == null) {

            val mask = (KeySource.key() xor 0x46f8).toShort().toInt()
            throw NullPointerException(decodeString("") { index, code -> code - (mask + mask + index) })
        }

        writer.beginObject()
        val nameMask = (MaskSource.key() xor -1918).toShort().toInt()
        writer.name(decodeString("") { index, code ->
            code + (ShortTable.values[index % ShortTable.values.size].toInt() xor (nameMask + nameMask + index))
        })
        stringAdapter.toJson(writer, value.email)
        val nameStart = (KeySource.key() xor 0x57cf).toShort().toInt()
        val nameEnd = (KeySource.key() xor 0x687e).toShort().toInt()
        writer.name(decodeString("") { index, code -> nameStart + index + code + nameEnd })
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String {

        val offset = (OffsetSource.key() xor -6781).toShort().toInt()
        val prefix = decodeString("") { index, code ->
            code - ((offset + index) xor ShortTable.values[index % ShortTable.values.size].toInt())
        }
        // The result comes from b_2.g with the constant 46, the decoded prefix and a second
        // decoded string.
        return b_2.g(
            46,
            prefix,
            SymbolDecoder.decode("", (MaskSource.key() xor -14494).toShort(), (MaskSource.key() xor -31554).toShort())
        )
    }
}
