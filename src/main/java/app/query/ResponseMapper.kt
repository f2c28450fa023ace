/*
 * Adapts a Mapper into a one-argument function whose behaviour is fixed by an integer variant. The
 * public constructor first asks the companion's refInfo for an owner class, a name and a
 * signature. Each is assembled by running seed-derived keys over character data. These are handed,
 * with the receiver, to the superclass. invoke then switches on the same variant. Variants 0, 2, 4
 * and 6 cast the argument, run it through the receiver's toRecord or toDetails, and wrap the
 * result. Every other variant returns a fixed object without reading the argument.
 */
package app.query

import app.credentials.Footer
import app.credentials.ItemList
import app.credentials.JoinedList
import app.credentials.Labeled
import app.credentials.Marker
import app.credentials.Placeholder
import app.credentials.Sentinel
import app.credentials.TaggedValue
import app.format3.RecordEntry
import app.format3.Track
import app.function.UnaryFunction
import app.mapping10.Mapper
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyCipher
import app.reflect2.LabelCipher
import app.reflect2.MaskSeed
import app.reflect2.MixSeed
import app.reflect2.NameCipher
import app.reflect2.OffsetSeed
import app.reflect2.PadSeed
import app.reflect2.ShiftSeed
import app.reflect2.ShortTable
import app.reflect2.StepSeed
import app.reflect2.StringCipher
import app.reflect2.SymbolCipher
import app.reflect2.TermCipher
import app.reflect2.TokenCipher
import app.reflect2.WordCipher
import kotlin.jvm.internal.h_2

/**
 * Bound function reference on a [Mapper]; [variant] selects which mapping or
 * fallback result [invoke] produces.
 */
class ResponseMapper private constructor(
    @JvmField val variant: Int,
    info: Triple<Class<*>, String, String>,
    receiver: Mapper
) : h_2(
    1,
    receiver,
    info.first,
    info.second,
    info.third,
    0
),
    UnaryFunction<
            Any?,
            Any?> {

    /**
     * Derives the reference metadata from variant before delegating, so callers supply only the
     * variant and the Mapper. Because the receiver parameter is typed Mapper, invoke can read
     * receiver back as Mapper.
     */
    constructor(variant: Int, receiver: Mapper) : this(
        variant,
        refInfo(variant),
        receiver
    )

    /**
     * refInfo lives in the companion because the arguments of a this(...) delegation are computed
     * before any instance exists, so they cannot use instance members. Its branches are numbered 1
     * to 7 plus else, unlike invoke's 0 to 6. As a result, variant 0, negative values and values
     * above 7 all take the else branch here.
     */
    private companion object {
        // Owner class, decoded name and decoded signature of the referenced member.
        private fun refInfo(variant: Int): Triple<Class<*>, String, String> = when (variant) {
            // Each branch draws its seeds in a fixed order, so reordering or merging the nextInt
            // calls changes which result feeds which key. The shape (s or C) and (s.inv() or
            // D.inv()), with D equal to C as an Int, is s xor C. Here that gives nameSeed xor
            // 0xffffd98e, cut to a Short.
            1 -> {
                val nameSeed = MaskSeed.nextInt()
                val name = NameCipher.decode(
                    "",
                    ((nameSeed or 0xffffd98e.toInt()) and (nameSeed.inv() or (-9842).inv())).toShort()
                )
                val signatureSeed = MixSeed.nextInt()
                // The shape (K.inv() and s) or (s.inv() and B.inv()), where K.inv() equals B, is
                // the complement of s xor B, which equals s xor K. Here that is signatureSeed xor
                // -32189.
                Triple(
                    Mapper::class.java,
                    name,
                    StringCipher.decode(
                        "",
                        (((-32189).inv() and signatureSeed) or (signatureSeed.inv() and 0x7dbc.inv())).toShort()
                    )
                )
            }

            2 -> {
                // The key is the seed xor a constant, truncated to its low 16 bits; reading it
                // back with toInt sign-extends it.
                val key = (PadSeed.nextInt() xor 0xffffa1ca.toInt()).toShort()
                // The buffer is sized by the source string's length. The index i serves both as
                // the write position and as the final count passed to String(buf, 0, i).
                val buf = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val rawCp = cursor.nextChar()
                    // measure and transform both come from the strategy chosen for this raw value,
                    // and the key is applied to the number between those two calls.
                    val strategy = CharCodec.forCode(rawCp)
                    // Subtracts the position-mixed key, key xor i. For example, key 5 at i 3
                    // removes 5 xor 3 = 6 from the measured value.
                    buf[i] = strategy.transform(strategy.measure(rawCp) - (key.toInt() xor i))
                    // (i and 1) + (i or 1) equals i + 1, because a + b always equals (a and b) +
                    // (a or b). For i = 2 it is 0 + 3 = 3; for i = 3 it is 1 + 3 = 4.
                    i = (i and 1) + (i or 1)
                }
                val name = String(buf, 0, i)
                val seed = MixSeed.nextInt()
                // Same complement-xor shape as before, giving seed xor -27174 as a Short.
                val key2 = (((-27174).inv() and seed) or (seed.inv() and 0x6a25.inv())).toShort()
                val buf2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var i2 = 0
                while (cursor2.hasNext()) {
                    val rawCp = cursor2.nextChar()
                    val strategy = CharCodec.forCode(rawCp)
                    val meas = strategy.measure(rawCp)
                    // mask is key2 xor i2. On the next line, (mask and meas) + (mask or meas) is
                    // mask + meas, so this loop adds its key where the first loop subtracts.
                    val mask = (key2.toInt() or i2) and (key2.toInt().inv() or i2.inv())
                    buf2[i2] = strategy.transform((mask and meas) + (mask or meas))
                    // Increments i2 by carry-propagating addition.
                    var carry = 1
                    // Trace from i2 = 3: sum 2, carry 2; sum 0, carry 4; sum 4, carry 0; the loop
                    // stops with i2 = 4.
                    while (carry != 0) {
                        val sum = i2 xor carry
                        carry = (i2 and carry) shl 1
                        i2 = sum
                    }
                }
                Triple(Mapper::class.java, name, String(buf2, 0, i2))
            }

            3 -> {
                val key = (ShiftSeed.nextInt() xor 0xffffc38b.toInt()).toShort()
                val seed = ShiftSeed.nextInt()
                val name = LabelCipher.decode(
                    "",
                    key,
                    (((-245).inv() and seed) or (seed.inv() and 0xf4.inv())).toShort()
                )
                val signatureSeed = MaskSeed.nextInt()
                Triple(
                    Mapper::class.java,
                    name,
                    TokenCipher.decode(
                        "",
                        ((signatureSeed or 0xffff8a72.toInt()) and (signatureSeed.inv() or (-30094).inv())).toShort()
                    )
                )
            }

            4 -> {
                val seed = OffsetSeed.nextInt()
                // key is seed xor -9366 by the complement-xor shape, and step is a second
                // OffsetSeed draw xor a constant.
                val key = (((-9366).inv() and seed) or (seed.inv() and 0x2495.inv())).toShort()
                val step = (OffsetSeed.nextInt() xor 0xffffe5db.toInt()).toShort()
                val buf = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val rawCp = cursor.nextChar()
                    val strategy = CharCodec.forCode(rawCp)
                    val meas = strategy.measure(rawCp)
                    // Table entries are used cyclically: i % size wraps the index, so position
                    // size reuses entry 0. An empty table would make % throw an
                    // ArithmeticException.
                    val encKey = ShortTable.table[i % ShortTable.table.size].toInt()
                    val doubled = key.toInt() + key.toInt()
                    val scaled = i * step.toInt()
                    // mask is the table entry xor (2·key + i·step), with the sum built by the a +
                    // b identity. For key 3, step 2 and i 4, that sum is 6 + 8 = 14 before the
                    // xor; overflowing products wrap as Int arithmetic does.
                    val mask = encKey xor ((doubled and scaled) + (doubled or scaled))
                    buf[i] = strategy.transform((mask and meas) + (mask or meas))
                    var carry = 1
                    while (carry != 0) {
                        val sum = i xor carry
                        carry = (i and carry) shl 1
                        i = sum
                    }
                }
                val name = String(buf, 0, i)
                val key2 = (StepSeed.nextInt() xor 0xffffaa71.toInt()).toShort()
                val buf2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var i2 = 0
                while (cursor2.hasNext()) {
                    val rawCp = cursor2.nextChar()
                    val strategy = CharCodec.forCode(rawCp)
                    // This second loop subtracts key2 + i2, so the amount removed grows by one per
                    // position.
                    buf2[i2] = strategy.transform(strategy.measure(rawCp) - (key2.toInt() + i2))
                    var carry = 1
                    while (carry != 0) {
                        val sum = i2 xor carry
                        carry = (i2 and carry) shl 1
                        i2 = sum
                    }
                }
                Triple(Mapper::class.java, name, String(buf2, 0, i2))
            }

            5 -> {
                val seed = PadSeed.nextInt()
                val name = KeyCipher.decode(
                    "",
                    (((-15641).inv() and seed) or (seed.inv() and 0x3d18.inv())).toShort(),
                    (PadSeed.nextInt() xor 0xffffcc63.toInt()).toShort()
                )
                // base and offset together set each output value as base + i + measure - offset,
                // with both additions done by carry loops.
                val base = (PadSeed.nextInt() xor 0xffffe2d1.toInt()).toShort()
                val offsetSeed = PadSeed.nextInt()
                val offset = ((offsetSeed or 0xffffaa18.toInt()) and (offsetSeed.inv() or (-21992).inv())).toShort()
                val buf = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val rawCp = cursor.nextChar()
                    val strategy = CharCodec.forCode(rawCp)
                    var meas = strategy.measure(rawCp)
                    var total = base.toInt()
                    var carry = i
                    // Adds i into total; the next loop adds meas the same way. Each loop consumes
                    // its addend variable, which is why meas is a var re-measured every iteration.
                    // Example: base 10, i 2, meas 7 and offset 4 give 10 + 2 + 7 - 4 = 15.
                    while (carry != 0) {
                        val sum = total xor carry
                        carry = (total and carry) shl 1
                        total = sum
                    }
                    while (meas != 0) {
                        val sum = total xor meas
                        meas = (total and meas) shl 1
                        total = sum
                    }
                    buf[i] = strategy.transform(total - offset)
                    i = (i and 1) + (i or 1)
                }
                Triple(Mapper::class.java, name, String(buf, 0, i))
            }

            6 -> {
                val seed = PadSeed.nextInt()
                // Both strings come directly from cipher helpers. The name key is seed xor
                // 0xffffb4e5 by the first identity shape.
                Triple(
                    Mapper::class.java,
                    SymbolCipher.decode(
                        "",
                        ((seed or 0xffffb4e5.toInt()) and (seed.inv() or (-19227).inv())).toShort()
                    ),
                    WordCipher.decode(
                        "",
                        (StepSeed.nextInt() xor 0xffffc679.toInt()).toShort()
                    )
                )
            }

            7 -> {
                val seed = OffsetSeed.nextInt()
                // key is seed xor 0xffffcf7f.
                val key = ((seed or 0xffffcf7f.toInt()) and (seed.inv() or (-12417).inv())).toShort()
                val buf = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val rawCp = cursor.nextChar()
                    val strategy = CharCodec.forCode(rawCp)
                    var meas = strategy.measure(rawCp)
                    val encKey = ShortTable.table[i % ShortTable.table.size].toInt()
                    // doubled is 2·key, since (k and k) + (k or k) is k + k. shifted is doubled +
                    // i, and total starts as the table entry xor shifted before meas is added. For
                    // key 4, i 1 and a table entry of 0: 8 + 1 = 9, then total = 9 + meas.
                    val doubled = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                    val shifted = (doubled and i) + (doubled or i)
                    var total = (encKey or shifted) and (encKey.inv() or shifted.inv())
                    while (meas != 0) {
                        val sum = total xor meas
                        meas = (total and meas) shl 1
                        total = sum
                    }
                    buf[i] = strategy.transform(total)
                    i++
                }
                val name = String(buf, 0, i)
                val firstSeed = MaskSeed.nextInt()
                // The two MaskSeed draws feed the two TermCipher keys in this order.
                val secondSeed = MaskSeed.nextInt()
                Triple(
                    Mapper::class.java,
                    name,
                    TermCipher.decode(
                        "",
                        ((firstSeed or 0xffff97db.toInt()) and (firstSeed.inv() or (-26661).inv())).toShort(),
                        (((-22083).inv() and secondSeed) or (secondSeed.inv() and 0x5642.inv())).toShort()
                    )
                )
            }

            else -> {
                val seed = PadSeed.nextInt()
                // Variant 0 and any other value without its own branch land here. The first
                // decodeWithKeys key is seed xor 0xffffb322.
                val name = TokenCipher.decodeWithKeys(
                    "",
                    ((seed or 0xffffb322.toInt()) and (seed.inv() or (-19678).inv())).toShort(),
                    (PadSeed.nextInt() xor 0xffffefab.toInt()).toShort()
                )
                val key = (MixSeed.nextInt() xor 0xffff8659.toInt()).toShort()
                val buf = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val rawCp = cursor.nextChar()
                    val strategy = CharCodec.forCode(rawCp)
                    var meas = strategy.measure(rawCp)
                    var doubled = key.toInt()
                    var carry = key.toInt()
                    // doubled starts at key and the carry loop adds key once more, ending at
                    // 2·key. total then becomes 3·key + i before meas is added. For key 2 at i 1:
                    // 4, then 4 + 2 + 1 = 7.
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    var total = doubled + key + i
                    while (meas != 0) {
                        val sum = total xor meas
                        meas = (total and meas) shl 1
                        total = sum
                    }
                    buf[i] = strategy.transform(total)
                    i = (i and 1) + (i or 1)
                }
                Triple(Mapper::class.java, name, String(buf, 0, i))
            }
        }
    }

    /**
     * Behaviour depends only on variant. Variants 1, 3 and 5, and any value outside 0 to 6, return
     * their object without touching p1, so p1 may be anything there. The casting branches throw on
     * null or on an argument of another type.
     */
    override fun invoke(p1: Any?): Any {
        return when (variant) {
            0 -> {
                val rec = p1 as RecordEntry
                val mapper = receiver as Mapper
                TaggedValue(mapper.toRecord(rec))
            }

            1 -> Sentinel
            2 -> {
                // This cast checks only that p1 is a List; an element of another type fails inside
                // map instead. Order and size are kept, so an empty input gives a JoinedList over
                // an empty list.
                val entries = p1 as List<RecordEntry>
                val mapper = receiver as Mapper
                JoinedList(entries.map { mapper.toRecord(it) })
            }

            3 -> Footer
            4 -> {
                // Same unchecked list cast and order-preserving map as variant 2, but through
                // toDetails on Track elements.
                val tracks = p1 as List<Track>
                val mapper = receiver as Mapper
                ItemList(tracks.map { mapper.toDetails(it) })
            }

            5 -> Placeholder
            6 -> {
                val track = p1 as Track
                val mapper = receiver as Mapper
                Labeled(mapper.toDetails(track))
            }

            else -> Marker
        }
    }
}
