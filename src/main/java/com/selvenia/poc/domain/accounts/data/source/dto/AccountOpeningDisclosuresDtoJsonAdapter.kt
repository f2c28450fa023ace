/*
 * Converts AccountOpeningDisclosuresDto to and from a JSON object holding three required string
 * properties. The constructor builds three property names at runtime from seed reads and
 * per-code-point arithmetic, puts them into an Options table, and looks up one String adapter that
 * both directions share. fromJson rebuilds the names on every pass so that error messages can use
 * them, matches each incoming name against the table, and skips unknown ones. toJson writes the
 * names through separate decoders, in the fixed order disclaimer, moneyProtection, userIdentity.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.activity.b_2

import jsonoptions.Options

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import moshiinternal.Util

import textcodec.BiasSeed
import textcodec.CodePointReader
import textcodec.CrossDecoder
import textcodec.GlyphMapper
import textcodec.MaskSeed
import textcodec.MixedDecoder
import textcodec.OffsetSeed
import textcodec.PairDecoder
import textcodec.RotateDecoder
import textcodec.SaltSeed
import textcodec.ShiftDecoder
import textcodec.ShiftSeed
import textcodec.StepSeed

/**
 * The Moshi instance is used only during init to look up the String adapter, and no reference to
 * it is kept.
 */
class AccountOpeningDisclosuresDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountOpeningDisclosuresDto>() {

    /**
     * The order of names passed to Options.of sets the indices 0, 1 and 2 that fromJson maps to
     * disclaimer, moneyProtection and userIdentity.
     */
    private val options: Options

    /**
     * One adapter serves all three properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String>

    init {
        val shiftSeed = ShiftSeed.get()
        // The two constants are bitwise complements of each other, so this computes the complement
        // of (seed xor constant), truncated to 16 bits. For example, a seed equal to the constant
        // gives -1.
        val baseKey = ((shiftSeed or 0xffffc0cb.toInt()) and (shiftSeed.inv() or (-16181).inv())).toShort()
        val shiftSeed2 = ShiftSeed.get()
        val offsetKey = (((-16403).inv() and shiftSeed2) or (shiftSeed2.inv() and 0x4012.inv())).toShort()
        // The key's real length is secondCount, which is passed to the String constructor, not the
        // array size.
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondCount = 0
        while (secondReader.hasMore()) {
            val codePoint = secondReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // Adds the index to the key without the + operator
            var sum = baseKey.toInt()
            var carry = secondCount
            // The loop ends once no carry bits remain, so it runs at most once per bit of the int.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each value is lowered by baseKey plus the index and raised by offsetKey, then mapped
            // back through the same mapper that read it.
            secondCodes[secondCount] = mapper.fromValue(value - sum + offsetKey)
            // (n and 1) + (n or 1) equals n + 1 because (x and y) + (x or y) = x + y. For example,
            // n = 2 gives 0 + 3 = 3.
            secondCount = (secondCount and 1) + (secondCount or 1)
        }
        val secondKey = String(secondCodes, 0, secondCount)
        val offsetSeed = OffsetSeed.get()
        val offsetSeed2 = OffsetSeed.get()
        val thirdKey = PairDecoder.decode(
            "",
            (((-16860).inv() and offsetSeed) or (offsetSeed.inv() and 0x41db.inv())).toShort(),
            ((offsetSeed2 or 0xffffd651.toInt()) and (offsetSeed2.inv() or (-10671).inv())).toShort(),
        )
        val stepSeed = StepSeed.get()
        val stepSeed2 = StepSeed.get()
        val firstKey = MixedDecoder.decodePair(
            "",
            (((-24304).inv() and stepSeed) or (stepSeed.inv() and 0x5eef.inv())).toShort(),
            ((stepSeed2 or 0xffffc582.toInt()) and (stepSeed2.inv() or (-14974).inv())).toShort(),
        )
        options = Options.of(firstKey, secondKey, thirdKey)
        // firstKey is passed to the lookup as its field name.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), firstKey)
    }

    /**
     * Later duplicates of a property overwrite earlier values, because each match simply reassigns
     * the local variable.
     */
    override fun fromJson(reader: JsonReader): AccountOpeningDisclosuresDto {
        reader.beginObject()
        var disclaimer: String? = null
        var moneyProtection: String? = null
        var userIdentity: String? = null
        var firstKey = ""
        var secondKey = ""
        var thirdKey = ""

        while (true) {
            // hasNext is read before the names are rebuilt, and the break comes after. The three
            // keys therefore hold values when the loop ends, even for an empty object, where the
            // body runs once.
            val hasNext = reader.hasNext()

            val shiftSeed = ShiftSeed.get()
            val firstBase = (((-23656).inv() and shiftSeed) or (shiftSeed.inv() and 0x5c67.inv())).toShort()
            val shiftSeed2 = ShiftSeed.get()
            val firstOffset = ((shiftSeed2 or 0xffff9abe.toInt()) and (shiftSeed2.inv() or (-25922).inv())).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstCount = 0
            while (firstReader.hasMore()) {
                val codePoint = firstReader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                var sum = firstBase.toInt()
                var carry = firstCount
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Unlike the constructor's version, both the base plus the index and the offset
                // are subtracted here.
                firstCodes[firstCount] = mapper.fromValue(value - sum - firstOffset)
                // This adds 1 to firstCount through repeated xor and carry instead of the +
                // operator.
                var increment = 1
                while (increment != 0) {
                    val partial = firstCount xor increment
                    increment = (firstCount and increment) shl 1
                    firstCount = partial
                }
            }
            firstKey = String(firstCodes, 0, firstCount)

            val secondBase = (BiasSeed.get() xor 0xffff81aa.toInt()).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondCount = 0
            while (secondReader.hasMore()) {
                val codePoint = secondReader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                // (b and b) + (b or b) equals 2b.
                val doubled = (secondBase.toInt() and secondBase.toInt()) + (secondBase.toInt() or secondBase.toInt())
                secondCodes[secondCount] = mapper.fromValue(
                    value - ((doubled and secondBase.toInt()) + (doubled or secondBase.toInt()) + secondCount),
                )
                var increment = 1
                while (increment != 0) {
                    val partial = secondCount xor increment
                    increment = (secondCount and increment) shl 1
                    secondCount = partial
                }
            }
            secondKey = String(secondCodes, 0, secondCount)

            val maskSeed = MaskSeed.get()
            // As at construction, the paired constants make this the complement of (seed xor
            // constant).
            val thirdBase = ((maskSeed or 0xffff9a99.toInt()) and (maskSeed.inv() or (-25959).inv())).toShort()
            val thirdCodes = IntArray("".length)
            val thirdReader = CodePointReader("")
            var thirdCount = 0
            while (thirdReader.hasMore()) {
                val codePoint = thirdReader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // The amount subtracted is the base xor the index, not the base plus the index.
                thirdCodes[thirdCount] = mapper.fromValue(mapper.toValue(codePoint) - (thirdBase.toInt() xor thirdCount))
                thirdCount = (thirdCount and 1) + (thirdCount or 1)
            }
            thirdKey = String(thirdCodes, 0, thirdCount)

            if (!hasNext) {
                break
            }
            // selectName returns the matched name's position in options, or -1 when the name is
            // not in the table.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, naming the property, rather than being
                // treated as missing.
                0 -> disclaimer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(firstKey, firstKey, reader)
                1 -> moneyProtection = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(secondKey, secondKey, reader)
                2 -> userIdentity = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(thirdKey, thirdKey, reader)
                -1 -> {
                    // Both the unknown name and its whole value are consumed so that the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any property that never appeared throws with the name computed on the final pass.
        return AccountOpeningDisclosuresDto(
            disclaimer ?: throw Util.missingProperty(firstKey, firstKey, reader),
            moneyProtection ?: throw Util.missingProperty(secondKey, secondKey, reader),
            userIdentity ?: throw Util.missingProperty(thirdKey, thirdKey, reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountOpeningDisclosuresDto?) {
        // A null DTO is rejected with a NullPointerException whose message is decoded here, and
        // nothing is written.
        if (value == null) {
            val biasSeed = BiasSeed.get()
            val biasSeed2 = BiasSeed.get()
            throw NullPointerException(
                RotateDecoder.decode(
                    "",
                    (((-15585).inv() and biasSeed) or (biasSeed.inv() and 0x3ce0.inv())).toShort(),
                    (((-2950).inv() and biasSeed2) or (biasSeed2.inv() and 0xb85.inv())).toShort(),
                ),
            )
        }
        // Names are written in a fixed order, each produced by a different decoder from its own
        // seed-derived key.
        writer.beginObject()
        val saltSeed = SaltSeed.get()
        writer.name(
            MixedDecoder.decodeSingle(
                "",
                (((-24147).inv() and saltSeed) or (saltSeed.inv() and 0x5e52.inv())).toShort(),
            ),
        )
        stringAdapter.toJson(writer, value.disclaimer)
        val stepSeed = StepSeed.get()
        writer.name(
            ShiftDecoder.decode(
                "",
                (((-9801).inv() and stepSeed) or (stepSeed.inv() and 0x2648.inv())).toShort(),
            ),
        )
        stringAdapter.toJson(writer, value.moneyProtection)
        val maskSeed = MaskSeed.get()
        val maskSeed2 = MaskSeed.get()
        writer.name(
            CrossDecoder.decode(
                "",
                (((-30617).inv() and maskSeed) or (maskSeed.inv() and 0x7798.inv())).toShort(),
                ((maskSeed2 or 0xffff899e.toInt()) and (maskSeed2.inv() or (-30306).inv())).toShort(),
            ),
        )
        stringAdapter.toJson(writer, value.userIdentity)
        writer.endObject()
    }

    /**
     * Two strings are built from seeds and code points, then passed with 50 to b_2.g, whose result
     * is returned.
     */
    override fun toString(): String {
        val firstPartKey = (ShiftSeed.get() xor 0xffffd2ea.toInt()).toShort()
        val shiftSeed = ShiftSeed.get()
        val firstPartStep = (((-11062).inv() and shiftSeed) or (shiftSeed.inv() and 0x2b35.inv())).toShort()
        val firstPartCodes = IntArray("".length)
        val firstPartReader = CodePointReader("")
        var firstPartCount = 0
        while (firstPartReader.hasMore()) {
            val codePoint = firstPartReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // scaled grows linearly with the index, for example step 3 at index 2 gives 6.
            val scaled = firstPartCount * firstPartStep
            firstPartCodes[firstPartCount] = mapper.fromValue(
                ((firstPartKey.toInt().inv() and scaled) or (scaled.inv() and firstPartKey.toInt())) + value,
            )
            firstPartCount++
        }
        val firstPart = String(firstPartCodes, 0, firstPartCount)
        val maskSeed = MaskSeed.get()
        val secondPartKey = ((maskSeed or 0xffff9664.toInt()) and (maskSeed.inv() or (-27036).inv())).toShort()
        val secondPartCodes = IntArray("".length)
        val secondPartReader = CodePointReader("")
        var secondPartCount = 0
        while (secondPartReader.hasMore()) {
            val codePoint = secondPartReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val doubled = (secondPartKey.toInt() and secondPartKey.toInt()) + (secondPartKey.toInt() or secondPartKey.toInt())
            // shift equals 3 times the key plus the index, as in fromJson's second key.
            val shift = (doubled and secondPartKey.toInt()) + (doubled or secondPartKey.toInt()) + secondPartCount
            // (shift and value) + (shift or value) equals shift + value, so here the amount is
            // added rather than subtracted.
            secondPartCodes[secondPartCount] = mapper.fromValue((shift and value) + (shift or value))
            var increment = 1
            while (increment != 0) {
                val partial = secondPartCount xor increment
                increment = (secondPartCount and increment) shl 1
                secondPartCount = partial
            }
        }
        return b_2.g(50, firstPart, String(secondPartCodes, 0, secondPartCount))
    }
}
