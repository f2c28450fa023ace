/*
 * Serializes and deserializes ChangePasswordRequestDto as a JSON object with two string
 * properties. The init block rebuilds the two JSON names at runtime and stores them in options,
 * whose order fixes the indices that selectName returns in fromJson. fromJson reads both values
 * through the shared stringAdapter and rejects null or absent ones. toJson writes the two names
 * and values in a fixed order, and toString assembles its text from two parts rebuilt the same
 * way.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import codec.Char16HashSetUtils
import app.reflect2.CharCodec
import codec.CodePointCursor
import codec.DualKeyDecoder
import codec.KeyOffset
import codec.KeySalt
import app.reflect2.MersenneRandom
import codec.MessageDecoder
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedSourceD
import codec.ShortKeyDecoder
import jsonoptions.Options
import jsonutil.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class ChangePasswordRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequestDto>() {
    /**
     * Name table for selectName: index 0 maps to currentPassword and index 1 to newPassword,
     * following the argument order passed to Options.of.
     */
    val options: Options

    /**
     * One adapter serves both properties, since both are non-null Strings.
     */
    val stringAdapter: JsonAdapter<String>

    init {
        // The JSON names are stored obfuscated and decoded at runtime.
        val seed = SeedSourceD.nextValue()
        // Mixes the seed with a fixed mask through bitwise operations and truncates the result to
        // Short, so only the low 16 bits reach the shift below.
        val key = ((seed or 0xffffc6d3.toInt()) and (seed.inv() or (-14637).inv())).toShort()
        // Sized by the source's char length; the cursor yields one code point per step and a
        // surrogate pair takes two chars, so count never exceeds this size.
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by twice the key plus its index; with key 3, the
            // third code point (count 2) drops by 8.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + count))
            count++
        }
        // Only the first count slots are used, because unused tail slots are left when pairs
        // collapse.
        val secondJsonName = String(codePoints, 0, count)
        val firstJsonName = ProbeUtil.decodeString("", (RandomSource.nextInt2() xor 0xffffbade.toInt()).toShort())
        options = Options.of(firstJsonName, secondJsonName)
        stringAdapter = moshi.adapter(String::class.java, emptySet(), firstJsonName)
    }

    override fun fromJson(reader: JsonReader): ChangePasswordRequestDto {
        var currentPassword: String? = null
        var newPassword: String? = null
        var firstJsonName: String
        var secondJsonName: String

        reader.beginObject()
        while (true) {
            val hasNext = reader.hasNext()
            // The names are rebuilt on every pass and before the hasNext check, so both vars are
            // definitely assigned when the loop breaks and can be used in the error messages after
            // it.
            val firstSeed = MersenneRandom.nextInt()
            val secondSeed = MersenneRandom.nextInt()
            firstJsonName = Char16HashSetUtils.decodeString(
                "",
                ((firstSeed or 0xffffd103.toInt()) and (firstSeed.inv() or (-12029).inv())).toShort(),
                (((-25780).inv() and secondSeed) or (secondSeed.inv() and 0x64b3.inv())).toShort()
            )
            val thirdSeed = KeyOffset.current()
            val fourthSeed = KeyOffset.current()
            secondJsonName = DualKeyDecoder.decode(
                "",
                ((thirdSeed or 0xffff9252.toInt()) and (thirdSeed.inv() or (-28078).inv())).toShort(),
                (((-1823).inv() and fourthSeed) or (fourthSeed.inv() and 0x71e.inv())).toShort()
            )
            if (!hasNext) {
                break
            }
            // Any unknown key returns -1, and both its name and value are skipped so parsing
            // continues.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. A repeated key overwrites the earlier
                // value.
                0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(firstJsonName, firstJsonName, reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(secondJsonName, secondJsonName, reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is only detected after the whole object is consumed, and currentPassword is
        // checked first.
        return ChangePasswordRequestDto(
            currentPassword = currentPassword ?: throw Util.missingProperty(firstJsonName, firstJsonName, reader),
            newPassword = newPassword ?: throw Util.missingProperty(secondJsonName, secondJsonName, reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequestDto?) {
        // A null value throws before anything is written, so the writer never holds a half-open
        // object.
        if (value == null) {
            val seed = KeySalt.current()
            throw NullPointerException(MessageDecoder.decode("", (((-25643).inv() and seed) or (seed.inv() and 0x642a.inv())).toShort()))
        }
        writer.run {
            beginObject()
            val firstSeed = MersenneRandom.nextInt()
            // Two independent keys are used: each code point shifts down by firstKey plus its
            // index, then by secondKey.
            val firstKey = (((-1747).inv() and firstSeed) or (firstSeed.inv() and 0x6d2.inv())).toShort()
            val secondSeed = MersenneRandom.nextInt()
            val secondKey = (((-4378).inv() and secondSeed) or (secondSeed.inv() and 0x1119.inv())).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.encode(codec.decode(codePoint) - (firstKey + count) - secondKey)
                count++
            }
            // Every value must follow its name, so each name call comes immediately before the
            // matching stringAdapter call.
            name(String(codePoints, 0, count))
            stringAdapter.toJson(this, value.currentPassword)
            val thirdSeed = SeedSourceD.nextValue()
            // The second name uses a different decoder from the first but follows the same
            // name-then-value order.
            name(ShortKeyDecoder.decode("", (((-15342).inv() and thirdSeed) or (thirdSeed.inv() and 0x3bed.inv())).toShort()))
            stringAdapter.toJson(this, value.newPassword)
            endObject()
        }
    }

    override fun toString(): String {
        val firstSeed = RandomSource.nextInt2()
        val firstKey = ((firstSeed or 0xffffa072.toInt()) and (firstSeed.inv() or (-24462).inv())).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = CodePointCursor("")
        var firstCount = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.next()
            val codec = CharCodec.of(codePoint)
            // XORs the key with the index before adding, unlike the subtractive shifts above.
            firstCodes[firstCount] = codec.encode((firstKey.toInt() xor firstCount) + codec.decode(codePoint))
            firstCount++
        }
        val firstPart = String(firstCodes, 0, firstCount)
        val secondSeed = RandomSource2.nextInt()
        val secondKey = (((-2452).inv() and secondSeed) or (secondSeed.inv() and 0x993.inv())).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = CodePointCursor("")
        var secondCount = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.next()
            val codec = CharCodec.of(codePoint)
            secondCodes[secondCount] = codec.encode(secondKey + secondCount + codec.decode(codePoint))
            secondCount++
        }
        // Passes 46 and both rebuilt parts to b_2.g and returns its result.
        return b_2.g(46, firstPart, String(secondCodes, 0, secondCount))
    }
}
