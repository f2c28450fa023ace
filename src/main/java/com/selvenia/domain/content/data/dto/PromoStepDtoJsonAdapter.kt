/*
 * Reads and writes a PromoStepDto as two fields: title as a string through stringAdapter, and
 * isEstimated as a boolean through booleanAdapter. Init decodes both field names, builds options
 * in title-then-estimated order and gets both adapters from the moshi argument. b() loops over the
 * reader, decoding the names again on each pass. It fills the values by the index that
 * reader.K(options) returns and throws if either is missing or null. e() writes title then
 * isEstimated and throws NullPointerException on null input.
 */
package com.selvenia.domain.content.data.dto

import androidx.activity.b_2

import app.collections.y_2

import app.reflect2.CharCodec
import app.reflect2.PcgRandom
import app.reflect2.ShortTable
import app.reflect2.RandomSource
import app.reflect2.SignatureUtils
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import decoding.Hasher
import app.reflect2.SeedSourceD
import app.reflect2.ProbeUtil
import app.reflect2.MersenneRandom
import app.reflect2.ArchiveUtils
import app.reflect2.RandomSource2

import app.consent2.r_2

import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2

import json.reflect.e_2

class PromoStepDtoJsonAdapter(moshi: c0_2) : l_2() {
    /**
     * Title is at position 0 and the estimated name at position 1. b() maps index 0 to title and 1
     * to isEstimated.
     */
    @JvmField
    val options: r_2

    @JvmField
    val stringAdapter: l_2

    /**
     * Requested with Boolean::class.javaPrimitiveType, yet b() still casts its result to Boolean?
     * and rejects null.
     */
    @JvmField
    val booleanAdapter: l_2

    init {
        val titleSeed = SeedSourceD.seed()
        val titleKey = (titleSeed xor -28771).toShort()
        val titleCodes = IntArray("".length)
        val titleCursor = CharCursor("")
        var titleLength = 0
        while (titleCursor.hasNext()) {
            val character = titleCursor.next()
            val codec = CharCodec.of(character)
            val code = codec.codeOf(character)
            // The table index wraps with % size, so names longer than the table reuse its entries
            // from the start.
            val tableValue = ShortTable.VALUES[titleLength % ShortTable.VALUES.size]
            // The offset is the table value XOR (2 * key + position), added to the code. For
            // example, table value 12 with key 4 at position 1 gives 12 xor 9 = 5.
            val mixed = tableValue.toInt() xor (titleKey + titleKey + titleLength)
            titleCodes[titleLength] = codec.charOf(mixed + code)
            titleLength++
        }
        val titleName = String(titleCodes, 0, titleLength)
        val estimatedFirstSeed = RandomSource2.seed()
        val estimatedSecondSeed = RandomSource2.seed()
        val estimatedName = ArchiveUtils.decodeKeyed(
            "",
            (estimatedFirstSeed xor -28298).toShort(),
            (estimatedSecondSeed xor -103).toShort()
        )
        options = r_2.g(arrayOf(titleName, estimatedName))
        val annotations = y_2.b
        stringAdapter = moshi.b(String::class.java, annotations, titleName)
        // Both adapters receive the same annotations value, y_2.b, but each receives its own field
        // name.
        booleanAdapter = moshi.b(Boolean::class.javaPrimitiveType, annotations, estimatedName)
    }

    override fun b(reader: p_2): Any {
        reader.b()

        var title: String? = null
        // Nullable, so null can mean the field has not been seen yet. The value is passed to
        // PromoStepDto only after the null check below.
        var isEstimated: Boolean? = null
        // Assigned on every pass before the break, so both are definitely set for the checks after
        // the loop.
        var titleName: String
        var estimatedName: String

        while (true) {
            val hasNext = reader.hasNext()

            // The names are decoded afresh on every pass over the object.
            val titleSeed = RandomSource.seed()
            titleName = ProbeUtil.decode("", (titleSeed xor -10807).toShort())
            val estimatedFirstSeed = RandomSource2.seed()
            val estimatedSecondSeed = RandomSource2.seed()
            estimatedName = SignatureUtils.decodeKeyed(
                "",
                (estimatedFirstSeed xor -25567).toShort(),
                (estimatedSecondSeed xor -2298).toShort()
            )

            // The break follows the decoding so that the post-loop errors have the names.
            if (!hasNext) {
                break
            }
            // An index of 0 reads title, 1 reads isEstimated, -1 calls reader.M() and reader.n(),
            // and any other value loops again.
            val index = reader.K(options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue
                    }
                    // A repeated key overwrites the earlier value, so only the last one is kept.
                    isEstimated = booleanAdapter.b(reader) as Boolean?
                    if (isEstimated == null) {
                        throw e_2.l(estimatedName, estimatedName, reader)
                    }
                    continue
                }
                title = stringAdapter.b(reader) as String?
                if (title == null) {
                    throw e_2.l(titleName, titleName, reader)
                }
                continue
            }
            // Only index -1 reaches these two calls before the next hasNext() check.
            reader.M()
            reader.n()
        }

        reader.t()

        // Title is checked before isEstimated, so an object missing both fields reports title.
        if (title == null) {
            throw e_2.g(titleName, titleName, reader)
        }
        if (isEstimated == null) {
            throw e_2.g(estimatedName, estimatedName, reader)
        }
        return PromoStepDto(title, isEstimated)
    }

    override fun e(writer: u_2, value: Any?) {
        // A non-null value of another type fails this cast with ClassCastException.
        val dto = value as PromoStepDto?
        if (dto != null) {
            writer.b()
            val titleKey = (MersenneRandom.seed() xor 0xfffff43b.toInt()).toShort()
            val titleFactor = (MersenneRandom.seed() xor 0xffffbbca.toInt()).toShort()
            val titleCodes = IntArray("".length)
            val titleCursor = CharCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val character = titleCursor.next()
                val codec = CharCodec.of(character)
                val code = codec.codeOf(character)
                val tableValue = ShortTable.VALUES[titleLength % ShortTable.VALUES.size]
                // This matches the init formula except that the position is multiplied by a
                // factor. Position 2 with factor 3 adds 6 instead of 2 to the doubled key.
                val mixed = tableValue.toInt() xor (titleKey + titleKey + titleLength * titleFactor)
                titleCodes[titleLength] = codec.charOf(mixed + code)
                titleLength++
            }
            // Title is written before isEstimated, each preceded by its name passed to writer.y.
            writer.y(String(titleCodes, 0, titleLength))
            stringAdapter.e(writer, dto.title)
            val estimatedSeed = PcgRandom.seed()
            writer.y(Hasher.decode("", (estimatedSeed xor -18283).toShort()))
            val estimated = dto.isEstimated
            booleanAdapter.e(writer, estimated)
            writer.l()
            return
        }
        // Null input ends here with a NullPointerException whose message is decoded below.
        val messageKey = (MersenneRandom.seed() xor 0xffffe86d.toInt()).toShort()
        val maskSeed = MersenneRandom.seed()
        val messageMask = (maskSeed xor -23802).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = CharCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val character = messageCursor.next()
            val codec = CharCodec.of(character)
            messageCodes[messageLength] =
                codec.charOf(codec.codeOf(character) - (messageKey + messageLength) - messageMask)
            messageLength++
        }
        throw NullPointerException(String(messageCodes, 0, messageLength))
    }

    override fun toString(): String {
        val nameSeed = SeedSourceD.seed()
        val nameKey = (nameSeed xor -7606).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val character = nameCursor.next()
            val codec = CharCodec.of(character)
            // The offset is three times the key plus position. Key 2 at position 1 subtracts 7.
            nameCodes[nameLength] = codec.charOf(codec.codeOf(character) - (nameKey + nameKey + nameKey + nameLength))
            nameLength++
        }
        val name = String(nameCodes, 0, nameLength)
        val suffixSeed = SeedProvider.seed()
        val suffixKey = (suffixSeed xor 0x1f54).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val character = suffixCursor.next()
            val codec = CharCodec.of(character)
            // The offset is key XOR position. Key 5 at position 1 subtracts 4.
            suffixCodes[suffixLength] = codec.charOf(codec.codeOf(character) - (suffixKey.toInt() xor suffixLength))
            suffixLength++
        }
        // Returns b_2.g applied to 34 and the two strings decoded above, rebuilt on every call.
        return b_2.g(34, name, String(suffixCodes, 0, suffixLength))
    }
}
