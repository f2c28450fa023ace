/*
 * Converts TokenRequestDto to and from a two-key JSON object for Moshi. The init block builds the
 * two option keys in a fixed order, so selectName index 0 means the identifier type and index 1
 * the identifier. It also fetches one adapter per field type. Reading collects both fields, skips
 * anything else and requires only the type, while writing emits the type first and then the
 * identifier. Every name and message is rebuilt at each call from seed values mixed with fixed
 * constants.
 */
package com.selvenia.domain.authentication.data.source.dto

import app.reflect2.CharCodec
import cipher.CodePointCursor
import cipher.KeyDecoder
import cipher.KeySeed
import cipher.MaskSeed
import cipher.MixedDecoder
import cipher.OffsetSeed
import cipher.PairDecoder
import cipher.PathDecoder
import cipher.SaltSeed
import cipher.ShiftDecoder
import cipher.ShiftSeed
import cipher.StepSeed
import cipher.SymbolDecoder
import cipher.TagDecoder
import cipher.TextDecoder
import cipher.WordDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import identity.IdentifierType

class TokenRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRequestDto>() {

    private val options: JsonReader.Options

    private val otpTypeAdapter: JsonAdapter<IdentifierType>
    /**
     * Typed as nullable so that fromJson can store its result for the identifier without a null
     * check.
     */
    private val stringAdapter: JsonAdapter<String?>

    init {
        val hM = StepSeed.value()
        // Since -4134 inverted is 0x1025, the first argument is the bitwise inverse of (seed xor
        // 0x1025), cut to 16 bits.
        val first = KeyDecoder.decode(
            "",
            (((-4134).inv() and hM) or (hM.inv() and 0x1025.inv())).toShort(),
            (StepSeed.value() xor 0xffffd5b5.toInt()).toShort()
        )
        val second = TextDecoder.decodeStepped(
            "",
            (ShiftSeed.value() xor 0x6711).toShort(),
            (ShiftSeed.value() xor 0x3522).toShort()
        )
        // Order matters, because each key's position here is the index that fromJson switches on.
        options = JsonReader.Options.of(first, second)
        // The third argument is the field name Moshi records for this lookup.
        otpTypeAdapter = moshi.adapter(
            IdentifierType::class.java,
            emptySet(),
            MixedDecoder.decode("", (KeySeed.value() xor 0xfffffda8.toInt()).toShort())
        )
        val tagKey = (ShiftSeed.value() xor 0x4452).toShort()
        val hM1 = ShiftSeed.value()
        // (h or 0x7ee2) and (h.inv() or 32482.inv()) reduces to h xor 0x7ee2, since 32482 equals
        // 0x7ee2.
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            TagDecoder.decode("", tagKey, ((hM1 or 0x7ee2) and (hM1.inv() or 32482.inv())).toShort())
        )
    }

    override fun toString(): String {
        // The prefix is decoded code point by code point at runtime.
        val hM = MaskSeed.value()
        // -21706 is 0xffffab36 as an Int, so this is the seed xor that value, kept to 16 bits; the
        // next key follows the same pattern with -4519 and 0xffffee59.
        val key = ((hM or 0xffffab36.toInt()) and (hM.inv() or (-21706).inv())).toShort()
        val hM1 = MaskSeed.value()
        val step = ((hM1 or 0xffffee59.toInt()) and (hM1.inv() or (-4519).inv())).toShort()
        // Sized by the source's UTF-16 length, which is at least its code point count; i ends as
        // the number of code points written.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val product = i * step
            // The bit expression equals key xor (i * step), so each position gets its own shift;
            // at i = 0 the shift is the key alone.
            codes[i] = codec.encode(((key.toInt().inv() and product) or (product.inv() and key.toInt())) + codec.decode(codePoint))
            i++
        }
        val prefix = String(codes, 0, i)
        val hM2 = SaltSeed.value()
        val name = SymbolDecoder.decode("", ((hM2 or 0xffffa7a0.toInt()) and (hM2.inv() or (-22624).inv())).toShort())
        // 37 is only a starting capacity; the label ends with a closing parenthesis.
        return buildString(37) {
            append(prefix).append(name).append(')')
        }
    }

    /**
     * Needs the reader at an object start; repeated keys overwrite earlier values and unknown keys
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): TokenRequestDto {
        reader.beginObject()
        var otpType: IdentifierType? = null
        var identifier: String? = null
        var jsonName: String
        var propertyName: String
        while (true) {
            val hasNext = reader.hasNext()
            val hM1 = StepSeed.value()
            // These names serve only in error reports, and they are rebuilt before the hasNext
            // check so they are assigned when the loop breaks.
            jsonName = PathDecoder.decode("", ((hM1 or 0xffffb88a.toInt()) and (hM1.inv() or (-18294).inv())).toShort())
            val hM2 = OffsetSeed.value()
            propertyName = ShiftDecoder.decode("", (((-5663).inv() and hM2) or (hM2.inv() and 0x161e.inv())).toShort())
            if (!hasNext) {
                break
            }
            when (reader.selectName(options)) {
                // A null type value is rejected, but a null identifier is kept as null.
                0 -> otpType = otpTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(propertyName, jsonName, reader)
                1 -> identifier = stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Only the type is required; if the identifier key is absent, the constructor gets null.
        return TokenRequestDto(otpType ?: throw Util.missingProperty(propertyName, jsonName, reader), identifier)
    }

    override fun toJson(writer: JsonWriter, value: TokenRequestDto?) {
        // A null value is rejected before an object is opened, so no partial output is written.
        if (value == null) {
            val first = (StepSeed.value() xor 0xfffff11a.toInt()).toShort()
            val hM1 = StepSeed.value()
            throw NullPointerException(
                MixedDecoder.decodeStepped("", first, (((-22971).inv() and hM1) or (hM1.inv() and 0x59ba.inv())).toShort())
            )
        }

        writer.beginObject()

        // The type is always written first, under a name decoded at call time.
        writer.name(WordDecoder.decode("", (KeySeed.value() xor 0xffffd848.toInt()).toShort()))
        otpTypeAdapter.toJson(writer, value.otpType)
        // For the 16 bits kept, xor with 0xffff8000 flips only the top bit of the seed's low half.
        val nameKey = (OffsetSeed.value() xor 0xffff8000.toInt()).toShort()
        val hM1 = OffsetSeed.value()
        writer.name(PairDecoder.decode("", nameKey, ((hM1 or 0xffffe245.toInt()) and (hM1.inv() or (-7611).inv())).toShort()))
        // The identifier is passed to the adapter even when it is null.
        stringAdapter.toJson(writer, value.identifier)
        writer.endObject()
    }
}
