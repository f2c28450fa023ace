/*
 * Reads and writes DisclosuresDto as an object with four String properties: contact, disclaimer,
 * moneyProtection and userIdentity. The constructor decodes the four property names once, stores
 * them in options in a fixed order, and obtains one String adapter that b and e share for every
 * property. b reads until hasNext is false, maps each name to an index through options, and fails
 * on a null value or on any property still unset at the end. e writes the same names in the same
 * order, each followed by its value, and every decoder key is a helper seed combined with a fixed
 * mask.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import app.collections.y_2
import app.reflect2.CharCodec
import decoder.CodePointCursor
import decoder.ErrorTextDecoder
import decoder.Flags
import decoder.KeyDecoder
import decoder.KeySource
import decoder.LabelDecoder
import decoder.NameDecoder
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import decoder.SeedSource
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import decoder.SuffixDecoder
import decoder.TextDecoder
import app.consent2.r_2
import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2
import json.reflect.e_2

/**
 * options and stringAdapter are set once in init and are only read after that.
 */
public class DisclosuresDtoJsonAdapter(
    moshi: c0_2,
) : l_2<DisclosuresDto>() {
    /**
     * This name table's order fixes the indexes b switches on: 0 contact, 1 disclaimer, 2
     * moneyProtection, 3 userIdentity. Reordering the arguments to r_2.g without changing the when
     * branches would store values in the wrong property.
     */
    public val options: r_2
    /**
     * One String adapter is reused for all four properties, in both b and e.
     */
    public val stringAdapter: l_2<String>

    init {
        // JSON property names are stored obfuscated and decoded at runtime.
        val moneyProtectionName = run {
            val firstSeed = SeedSource.seed()
            // (m.inv() and s) or (s.inv() and m) equals s xor m, here with m = 12183 = 0x2f97.
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so key lies in
            // -32768..32767.
            val key = ((12183.inv() and firstSeed) or (firstSeed.inv() and 0x2f97)).toShort().toInt()
            val secondSeed = SeedSource.seed()
            val shift = ((10815.inv() and secondSeed) or (secondSeed.inv() and 0x2a3f)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            // For each code point, the output unit is the decoded unit + key + index - shift, and
            // it passes back through the same codec.
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                var addend = codec.decodeUnit(codePoint)
                // (a and b) + (a or b) equals a + b, so sum starts at key + index; for example,
                // key 6 and index 3 give 2 + 7 = 9.
                var sum = (key and index) + (key or index)
                // This carry loop adds addend into sum: xor adds without carries, and (and) shl 1
                // moves the carries up until none is left. For example, 5 + 3 steps through
                // sum/carry 6/2, 4/4, 0/8, 8/0 and ends at 8.
                while (addend != 0) {
                    val partial = sum xor addend
                    addend = (sum and addend) shl 1
                    sum = partial
                }
                // codePoints has one slot per UTF-16 char, which is at least the number of code
                // points, so index stays in range. String(codePoints, 0, index) keeps only the
                // filled slots.
                codePoints[index] = codec.encodeUnit(sum - shift)
                index++
            }
            String(codePoints, 0, index)
        }
        val firstFlag = Flags.seed()
        val secondFlag = Flags.seed()
        val userIdentityName = TextDecoder.decodeDual(
            "",
            (((-8661).inv() and firstFlag) or (firstFlag.inv() and 0x21d4.inv())).toShort(),
            (((-12135).inv() and secondFlag) or (secondFlag.inv() and 0x2f66.inv())).toShort(),
        )
        val slotSeed = SlotStore.seed()
        val contactName = LabelDecoder.decode("", (((-3611).inv() and slotSeed) or (slotSeed.inv() and 0xe1a.inv())).toShort())
        val disclaimerName = run {
            val firstSeed = RandomSource.seed()
            // (s or m) and (s.inv() or m.inv()) is again s xor m, with m as the 32-bit pattern of
            // -28797.
            val key = ((firstSeed or 0xffff8f83.toInt()) and (firstSeed.inv() or (-28797).inv())).toShort().toInt()
            val secondSeed = RandomSource.seed()
            val shift = ((secondSeed or 0xffffc226.toInt()) and (secondSeed.inv() or (-15834).inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val unit = codec.decodeUnit(codePoint)
                var sum = key
                var addend = index
                while (addend != 0) {
                    val partial = sum xor addend
                    addend = (sum and addend) shl 1
                    sum = partial
                }
                // Unlike the first decoder, key + index is subtracted from the unit here, together
                // with shift.
                codePoints[index] = codec.encodeUnit(unit - sum - shift)
                index++
            }
            String(codePoints, 0, index)
        }
        // The argument order here defines the field indexes that b's when expects.
        options = r_2.g(contactName, disclaimerName, moneyProtectionName, userIdentityName)
        stringAdapter = moshi.b(String::class.java, y_2.b, contactName)
    }

    override fun b(reader: p_2): DisclosuresDto {
        reader.b()
        var contact: String? = null
        var disclaimer: String? = null
        var moneyProtection: String? = null
        var userIdentity: String? = null
        var contactName: String
        var disclaimerName: String
        var moneyProtectionName: String
        var userIdentityName: String
        do {
            // hasNext is read first but acted on only after the names are decoded, so the break
            // still leaves all four names assigned for the missing-property checks after the loop.
            val hasNext = reader.hasNext()
            // The property names used in error messages are decoded again on every pass.
            contactName = NameDecoder.decode("", (KeySource.seed() xor 0xffffd95d.toInt()).toShort())
            disclaimerName = run {
                val seed = Flags.seed()
                val key = (((-12183).inv() and seed) or (seed.inv() and 0x2f96.inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // (key or index) and (key.inv() or index.inv()) is key xor index, added to the
                    // unit. The index step (index and 1) + (index or 1) equals index + 1; for
                    // example, 2 gives 0 + 3 = 3.
                    codePoints[index] = codec.encodeUnit(((key or index) and (key.inv() or index.inv())) + codec.decodeUnit(codePoint))
                    index = (index and 1) + (index or 1)
                }
                String(codePoints, 0, index)
            }
            moneyProtectionName = TextDecoder.decode("", (SeedProvider.seed() xor 0xfffffc74.toInt()).toShort())
            userIdentityName = run {
                val seed = KeySource.seed()
                val key = (((-16699).inv() and seed) or (seed.inv() and 0x413a.inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val unit = codec.decodeUnit(codePoint)
                    // sum starts at 2 * key, and the carry loop then adds index, so the output is
                    // unit + 2 * key + index.
                    var sum = key + key
                    var addend = index
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    codePoints[index] = codec.encodeUnit(sum + unit)
                    index++
                }
                String(codePoints, 0, index)
            }
            if (!hasNext) {
                break
            }
            // Indexes follow the options order. -1 takes the else branch, so that property is not
            // stored.
            val fieldIndex: Int = reader.K(options)
            if (fieldIndex != -1) {
                when (fieldIndex) {
                    0 -> {
                        // A repeated name overwrites the earlier value. A null value throws at
                        // once, before any later properties are read.
                        contact = stringAdapter.b(reader)
                        if (contact == null) {
                            throw e_2.l(contactName, contactName, reader)
                        }
                    }
                    1 -> {
                        disclaimer = stringAdapter.b(reader)
                        if (disclaimer == null) {
                            throw e_2.l(disclaimerName, disclaimerName, reader)
                        }
                    }
                    2 -> {
                        moneyProtection = stringAdapter.b(reader)
                        if (moneyProtection == null) {
                            throw e_2.l(moneyProtectionName, moneyProtectionName, reader)
                        }
                    }
                    3 -> {
                        userIdentity = stringAdapter.b(reader)
                        if (userIdentity == null) {
                            throw e_2.l(userIdentityName, userIdentityName, reader)
                        }
                    }
                }
            } else {
                // Names outside options land here and leave all four values untouched.
                reader.M()
                reader.n()
            }
        } while (true)
        // The checks run in property order, so when several properties are absent, the exception
        // names contact first.
        reader.t()
        if (contact == null) {
            throw e_2.g(contactName, contactName, reader)
        }
        if (disclaimer == null) {
            throw e_2.g(disclaimerName, disclaimerName, reader)
        }
        if (moneyProtection == null) {
            throw e_2.g(moneyProtectionName, moneyProtectionName, reader)
        }
        if (userIdentity == null) {
            throw e_2.g(userIdentityName, userIdentityName, reader)
        }
        // Every value is non-null here, since each one passed its check above.
        return DisclosuresDto(contact, disclaimer, moneyProtection, userIdentity)
    }

    override fun e(writer: u_2, value: DisclosuresDto?) {
        // A null value is rejected with a NullPointerException before anything is written.
        if (value == null) {
            val seed = SeedProvider.seed()
            throw NullPointerException(
                ErrorTextDecoder.decodeDual(
                    "",
                    ((seed or 0xffffd0f7.toInt()) and (seed.inv() or (-12041).inv())).toShort(),
                    (SeedProvider.seed() xor 0xffffb9f6.toInt()).toShort(),
                )
            )
        }
        writer.b()
        val nameSeed = PcgRandom.seed()
        // Each name is written directly before its value, and the four pairs go out in the same
        // order as options.
        writer.y(LabelDecoder.decodeDual("", (((-30153).inv() and nameSeed) or (nameSeed.inv() and 0x75c8.inv())).toShort(), (PcgRandom.seed() xor 0xffffcd3d.toInt()).toShort()))
        stringAdapter.e(writer, value.contact)
        writer.y(run {
            val key = (PcgRandom.seed() xor 0xffff8518.toInt()).toShort().toInt()
            val seed = PcgRandom.seed()
            val factor = ((seed or 0xffffa2d9.toInt()) and (seed.inv() or (-23847).inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                var addend = codec.decodeUnit(codePoint)
                // The result is unit + ((index * factor) xor key). The index step (index and 1) +
                // (index or 1) is index + 1.
                var sum = (index * factor) xor key
                while (addend != 0) {
                    val partial = sum xor addend
                    addend = (sum and addend) shl 1
                    sum = partial
                }
                codePoints[index] = codec.encodeUnit(sum)
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        })
        stringAdapter.e(writer, value.disclaimer)
        val keySeed = Flags.seed()
        writer.y(KeyDecoder.decode("", ((keySeed or 0xffffd3f6.toInt()) and (keySeed.inv() or (-11274).inv())).toShort()))
        stringAdapter.e(writer, value.moneyProtection)
        writer.y(run {
            val seed = SlotStore.seed()
            val key = (((-7736).inv() and seed) or (seed.inv() and 0x1e37.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val unit = codec.decodeUnit(codePoint)
                // ShortTable is indexed modulo its size, so it repeats for texts longer than the
                // table. The two carry loops make sum 2 * key + index, and the output is
                // (tableValue xor sum) + unit.
                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                var sum = key
                var addend = key
                while (addend != 0) {
                    val partial = sum xor addend
                    addend = (sum and addend) shl 1
                    sum = partial
                }
                var offset = index
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (sum and offset) shl 1
                    sum = partial
                }
                codePoints[index] = codec.encodeUnit((tableValue xor sum) + unit)
                index++
            }
            String(codePoints, 0, index)
        })
        stringAdapter.e(writer, value.userIdentity)
        writer.l()
    }

    override fun toString(): String {
        val seed = PcgRandom.seed()
        // This is seed xor m again, written as (s or m) and (s.inv() or m.inv()), and then
        // narrowed to 16 bits.
        val key = ((seed or 0xfffffbee.toInt()) and (seed.inv() or (-1042).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val unit = codec.decodeUnit(codePoint)
            // key and key and key or key are both key, so doubled is 2 * key. The next expression
            // subtracts doubled + index from the unit.
            val doubled = (key and key) + (key or key)
            codePoints[index] = codec.encodeUnit(unit - ((doubled and index) + (doubled or index)))
            index++
        }
        val prefix = String(codePoints, 0, index)
        val suffixSeed = SlotStore.seed()
        // The result comes from b_2.g, called with 36, the decoded prefix and the decoded suffix.
        return b_2.g(36, prefix, SuffixDecoder.decode("", (((-30729).inv() and suffixSeed) or (suffixSeed.inv() and 0x7808.inv())).toShort()))
    }
}
