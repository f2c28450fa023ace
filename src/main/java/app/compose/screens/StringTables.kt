/*
 * Rebuilds strings from embedded character data and adds a set of small helpers. Each decode
 * function picks a branch by index and derives 16-bit keys from the seed sources. It then either
 * passes the data and keys to a library decoder, or walks the characters itself and shifts each
 * code by a key mixed with its position and, in some branches, a cyclic ShortTable.table entry.
 * The helpers are hash steps of the form (hash + acc) * multiplier, string joiners, factories that
 * wrap state into composable blocks, and two checks that throw NullPointerException on a zero
 * flag.
 */
package app.compose.screens

import androidx.compose.ui.platform.o2_2
import app.reflect2.ArchiveUtils
import app.reflect2.ByteCodec
import app.reflect2.ByteOps
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.IntegrityChecker
import app.reflect2.KeySource
import app.reflect2.MaskSource
import app.reflect2.NetProbe
import app.reflect2.NonceSource
import app.reflect2.OffsetSource
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.ReflectiveUtils
import app.reflect2.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.ShiftSource
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import app.reflect2.StringMask
import app.reflect2.TextCodec
import assemble.ValueBuilder
import async.ResumeCallback
import block.ComposableBlock
import builder.BuiltValue
import cardlist.CardListContent
import cards.CardState
import cardview.CardContent
import checks.NullChecks
import collect.IndexedCollector
import com.launchdarkly.sdk.android.j_2
import com.launchdarkly.sdk.android.o0_2
import composition.ComposeSession
import composition.Node
import composition.NodeScope
import composition.StateHolder
import info.Detail
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.flow.g_2
import kotlinx.coroutines.flow.h_2
import layout.LayoutSpec
import model.Key
import nodes.NodeApplier
import payload.Payload
import relay.IndexedRelay
import screens.StateContent
import source.ValueSource
import tuple.Pair2

// Decodes the embedded string selected by index.
fun decryptTableA(index: Int): String =
    when (index) {
        // Index 1: key is the seed xor a constant, cut to 16 bits and sign-extended by
        // toShort().toInt(). key2 uses an xnor form: (-1288).inv() is 0x507, so the expression
        // equals seed xor -1288, cut the same way.
        1 -> {
            val key = (OffsetSource.seed() xor 0xffffbf90.toInt()).toShort().toInt()
            val seed = OffsetSource.seed()
            val key2 = (((-1288).inv() and seed) or (seed.inv() and 0x507.inv())).toShort().toInt()
            // codes gets one slot per source char, and i counts filled slots, so String(codes, 0,
            // i) reads only written entries; that constructor treats ints as Unicode code points
            // and throws IllegalArgumentException on an invalid one.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                // The table is reused cyclically through i % size, so an empty table would throw
                // ArithmeticException. Example: table entry 4, i = 1, key2 = 2, key = 3 gives 4
                // xor 5 = 1, so value 100 becomes 99.
                codes[i] = codec.fromValue(codec.toValue(code) - (ShortTable.table[i % ShortTable.table.size].toInt() xor (i * key2 + key)))
                // (i and 1) + (i or 1) always equals i + 1, because for any two ints and plus or
                // is their sum.
                i = (i and 1) + (i or 1)
            }
            String(codes, 0, i)
        }
        // Index 2 hands the data to IntegrityChecker with two keys, each the seed xor a constant,
        // cut to a Short.
        2 -> IntegrityChecker.decodeString("", (NonceSource.seed() xor 0xffffb12b.toInt()).toShort(),
            (NonceSource.seed() xor 0xffff93f7.toInt()).toShort())
        3 -> {
            val key = (MaskSource.seed() xor 0xffff8659.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                // Each loop adds carry into sum without using +: xor gives the carry-free sum, and
                // the shifted and gives the carries, repeated until none remain. Starting both at
                // key gives 2 * key; the next loop adds i.
                var sum = key
                var carry = key
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                var carry2 = i
                while (carry2 != 0) {
                    val t = sum xor carry2
                    carry2 = (sum and carry2) shl 1
                    sum = t
                }
                // Example: key 5, i 3, value 70 gives 70 + 10 + 3 = 83.
                codes[i] = codec.fromValue(sum + value)
                // The same carry loop with 1 increments i.
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        4 -> {
            val seed = MaskSource.seed()
            // The expression is the xnor of seed and 0x4168, which equals seed xor -16745, cut to
            // 16 bits.
            ByteStreams.decodeString("", (((-16745).inv() and seed) or (seed.inv() and 0x4168.inv())).toShort())
        }
        5 -> {
            val key = (SaltSource.seed() xor 0xffff9728.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                val mask = key xor i
                // (mask and value) + (mask or value) equals mask + value. Example: key 6, i 3
                // gives mask 5, so 65 becomes 70.
                codes[i] = codec.fromValue((mask and value) + (mask or value))
                i++
            }
            String(codes, 0, i)
        }
        else -> {
            // The else branch covers 0, negatives and every index above 5.
            val key = (KeySource.seed() xor 0x135b).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                // (i.inv() and key) or (key.inv() and i) is i xor key. Example: key 6, i 2
                // subtracts 4.
                codes[i] = codec.fromValue(codec.toValue(code) - ((i.inv() and key) or (key.inv() and i)))
                i = (i and 1) + (i or 1)
            }
            String(codes, 0, i)
        }
    }

fun decryptTableB(index: Int): String =
    when (index) {
        // Table B has three branches; every index other than 1 and 2, including 0 and negatives,
        // takes the else branch.
        1 -> SignatureUtils.decodeString("", (SaltSource.seed() xor 0xffffbcea.toInt()).toShort())
        2 -> TextCodec.decode("", (MaskSource.seed() xor 0xffffdc7a.toInt()).toShort())
        else -> {
            val seed = SeedProvider.seed()
            // The first key equals seed xor -14503 by the same xnor identity; the second key reads
            // SeedProvider again.
            CheckUtils.decodeWithKeys("", (((-14503).inv() and seed) or (seed.inv() and 0x38a6.inv())).toShort(),
                (SeedProvider.seed() xor 0xffffb630.toInt()).toShort())
        }
    }

fun decryptTableC(index: Int): String =
    when (index) {
        1 -> {
            val seed = ShiftSource.seed()
            // (seed or C) and (seed.inv() or D) equals seed xor C whenever D is C.inv(). Here
            // 0xffffc2bb as an Int is -15685, so the key is seed xor -15685.
            ProbeUtil.decodeString("", ((seed or 0xffffc2bb.toInt()) and (seed.inv() or (-15685).inv())).toShort())
        }
        2 -> {
            val seed = RandomSource.seed()
            NetProbe.decodeShifted("", ((seed or 0xffffbd22.toInt()) and (seed.inv() or (-17118).inv())).toShort())
        }
        else -> ArchiveUtils.decodeString("", (SeedProvider.seed() xor 0xffff8b59.toInt()).toShort(),
            (SeedProvider.seed() xor 0xffffe8d6.toInt()).toShort())
    }

fun decryptTableD(index: Int): String =
    when (index) {
        1 -> ""
        2 -> ""
        else -> ""
    }

fun decryptTableE(index: Int): String =
    when (index) {
        // Table E, index 1: the code becomes 2 * key + i + value. Example: key 3, i 1, value 40
        // gives 47.
        1 -> {
            val key = (OffsetSource.seed() xor 0xffffcbda.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                codes[i] = codec.fromValue(key + key + i + codec.toValue(code))
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        2 -> {
            val seed = KeySource.seed()
            // (K.inv() and seed) or (seed.inv() and K) with K = 0x530a (21258) is seed xor K.
            ByteStreams.decodeString("", ((21258.inv() and seed) or (seed.inv() and 0x530a)).toShort())
        }
        3 -> {
            val seed = OffsetSource.seed()
            // The same xor identity as above: 0xffffcbd1 as an Int is -13359.
            NetProbe.decodeText("", ((seed or 0xffffcbd1.toInt()) and (seed.inv() or (-13359).inv())).toShort())
        }
        4 -> {
            val key = (SeedProvider.seed() xor 0xffffe0b0.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                // (key or i) and (key.inv() or i.inv()) is key xor i, subtracted from each code.
                codes[i] = codec.fromValue(codec.toValue(code) - ((key or i) and (key.inv() or i.inv())))
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        5 -> {
            val seed = KeySource.seed()
            // 0xad3 is 2771, so the key is seed xor 0xad3.
            CheckUtils.decodeString("", ((seed or 0xad3) and (seed.inv() or 2771.inv())).toShort())
        }
        6 -> {
            val seed = RandomSource.seed()
            ByteCodec.decodeString("", ((seed or 0xffff9249.toInt()) and (seed.inv() or (-28087).inv())).toShort(),
                (RandomSource.seed() xor 0xffffaf1a.toInt()).toShort())
        }
        7 -> {
            val seed = OffsetSource.seed()
            ByteOps.decodeChars("", (((-14053).inv() and seed) or (seed.inv() and 0x36e4.inv())).toShort())
        }
        8 -> {
            val seed = ShiftSource.seed()
            val seed2 = ShiftSource.seed()
            // Each key reads ShiftSource separately and reduces to a seed xor constant.
            ByteStreams.decodeKeyed("",
                ((seed or 0xffffe3eb.toInt()) and (seed.inv() or (-7189).inv())).toShort(),
                ((seed2 or 0xffffb650.toInt()) and (seed2.inv() or (-18864).inv())).toShort())
        }
        9 -> {
            val seed = SaltSource.seed()
            val seed2 = SaltSource.seed()
            // Both keys use the xnor form, so each equals its seed xor the negative constant.
            StringMask.unmask("",
                (((-3968).inv() and seed) or (seed.inv() and 0xf7f.inv())).toShort(),
                (((-4790).inv() and seed2) or (seed2.inv() and 0x12b5.inv())).toShort())
        }
        10 -> {
            val seed = RandomSource.seed()
            val seed2 = RandomSource.seed()
            SignatureUtils.decodeWith("",
                ((seed or 0xffffd5e4.toInt()) and (seed.inv() or (-10780).inv())).toShort(),
                (((-14961).inv() and seed2) or (seed2.inv() and 0x3a70.inv())).toShort())
        }
        else -> throw NullPointerException()
    }

// One step of a combined hash: (hash + acc) * multiplier.
fun hashFloat(value: Float, acc: Int, multiplier: Int): Int {
    // Float.hashCode is the float's raw bits, so 0.0f and -0.0f give different steps. The loop
    // adds acc by carries. Example: hash 5, acc 3, multiplier 31 gives 248; the product wraps on
    // overflow.
    var hashCode = value.hashCode()
    var carry = acc
    while (carry != 0) {
        val t = hashCode xor carry
        carry = (hashCode and carry) shl 1
        hashCode = t
    }
    return hashCode * multiplier
}

/**
 * Int.hashCode is the value itself, so hashInt(7, 2, 31) is 279.
 */
fun hashInt(value: Int, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

fun hashLong(value: Long, acc: Int, multiplier: Int): Int {
    // Long.hashCode xors the high and low 32-bit halves, and (a and b) + (a or b) is a + b.
    // Example: value 0x1_0000_0001 hashes to 1 xor 1 = 0, so with acc 4 and multiplier 3 the step
    // is 12.
    val hashCode = value.hashCode()
    return ((hashCode and acc) + (hashCode or acc)) * multiplier
}

fun hashString(value: String, acc: Int, multiplier: Int): Int {
    // String.hashCode depends only on the characters, so equal strings always give the same step.
    val hashCode = value.hashCode()
    return ((hashCode and acc) + (hashCode or acc)) * multiplier
}

/**
 * By the List contract the hash depends on element order, so [1, 2] and [2, 1] usually give
 * different steps.
 */
fun hashList(list: List<*>, acc: Int, multiplier: Int): Int = (list.hashCode() + acc) * multiplier

fun hashKey(key: Key, acc: Int, multiplier: Int): Int {
    // The step uses whatever Key.hashCode returns, then the same add-by-carries loop as hashFloat.
    var hashCode = key.hashCode()
    var carry = acc
    while (carry != 0) {
        val t = hashCode xor carry
        carry = (hashCode and carry) shl 1
        hashCode = t
    }
    return hashCode * multiplier
}

fun buildFromSource(source: ValueSource, builder: ValueBuilder): BuiltValue {
    // put must run before build so the built value includes the source's value.
    builder.put(source.value())
    return builder.build()
}

fun collectIndexed(collector: h_2, index: Int, flow: g_2, callback: ResumeCallback): Any? =
    flow.d(IndexedCollector(collector, index), callback)

fun joinInts(prefix: String, first: Int, middle: String, second: Int): String =
    StringBuilder(prefix).append(first).append(middle).append(second).toString()

fun joinLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()

fun appendLong(builder: StringBuilder, value: Long, suffix: String): String {
    // This appends to the caller's builder, so the builder keeps the added text and the returned
    // string includes whatever it already held.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendList(builder: StringBuilder, list: List<*>, suffix: String): String {
    // StringBuilder.append(Object) uses the list's toString, so [1, 2] and suffix ";" append "[1,
    // 2];".
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun appendDetail(builder: StringBuilder, detail: Detail, suffix: String): String {
    // The detail is appended through its own toString, then the suffix; the builder stays changed
    // afterwards.
    builder.append(detail)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Key and payload are paired into a Pair2 and passed to o0_2.g1, and the result is returned as an
 * untyped Map.
 */
fun singletonMap(key: String, payload: Payload): Map<*, *> = o0_2.g1(Pair2(key, payload))

fun nodeScope(node: Node, view: o2_2, spec: LayoutSpec, session: ComposeSession, scopeNode: Node): NodeScope {
    // Attach runs before session.finish. The returned scope wraps scopeNode, not the node just
    // attached.
    NodeApplier.attach(node, view, spec)
    session.finish()
    return NodeScope(scopeNode)
}

fun stateBlock(state: StateHolder, index: Int, session: ComposeSession, flags: Int): ComposableBlock =
    i_2.m(session, flags, StateContent(state, index))

fun cardBlock(card: CardState, index: Int, enabled: Boolean, flags: Int): ComposableBlock =
    i_2.n(enabled, flags, CardContent(card, index))

// Throws a NullPointerException naming the parameter when the flag is zero.
fun requireNonZero(flag: Int, name: String) {
    // Only zero fails; every other flag value returns without effect. The message comes from
    // NullChecks.buildMessage, and the exception is passed with NullChecks' class name to
    // trimStackTrace before it is thrown.
    if (flag == 0) {
        val e = NullPointerException(NullChecks.buildMessage(name))
        NullChecks.trimStackTrace(NullChecks::class.java.name, e)
        throw e
    }
}

fun collectRelayed(collector: h_2, index: Int, flow: g_2, callback: ResumeCallback): Any? =
    flow.d(IndexedRelay(collector, index), callback)

fun cardListBlock(card: CardState, index: Int, enabled: Boolean, flags: Int): ComposableBlock =
    i_2.n(enabled, flags, CardListContent(card, index))

fun requireNonZeroValue(flag: Int, name: String) {
    if (flag == 0) {
        // The message joins name with a decoded string through j_2.h; the decoder gets two keys,
        // each a seed xor a constant.
        val e = NullPointerException(j_2.h(name,
            IntegrityChecker.decodeString("", (SeedProvider.seed() xor 0xffffed06.toInt()).toShort(),
                (SeedProvider.seed() xor 0xffffb99e.toInt()).toShort())))
        NullChecks.trimStackTrace(NullChecks::class.java.name, e)
        throw e
    }
}

fun decryptTableF(index: Int): String =
    when (index) {
        // Table F, index 1: StringMask receives two keys read from separate RandomSource calls.
        1 -> StringMask.unmask("", (RandomSource.seed() xor 0xffffc6be.toInt()).toShort(),
            (RandomSource.seed() xor 0xffffd4b8.toInt()).toShort())
        2 -> {
            val seed = SaltSource.seed()
            val seed2 = SaltSource.seed()
            // The first key uses the or/and xor form, the second the xnor form; both reduce to
            // seed xor a constant.
            SignatureUtils.decodeWith("", ((seed or 0xffff88fd.toInt()) and (seed.inv() or (-30467).inv())).toShort(),
                (((-20288).inv() and seed2) or (seed2.inv() and 0x4f3f.inv())).toShort())
        }
        3 -> {
            val seed = SaltSource.seed()
            ProbeUtil.decodeString("", (((-10195).inv() and seed) or (seed.inv() and 0x27d2.inv())).toShort())
        }
        4 -> {
            val seed = MaskSource.seed()
            // 0xffffc507 as an Int is -15097, so the key is seed xor -15097, cut to 16 bits.
            val key = ((seed or 0xffffc507.toInt()) and (seed.inv() or (-15097).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                var sum = key
                var carry = key
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                // The carry loop doubles key, so the code becomes value minus (2 * key + i).
                // Example: key 4, i 2, value 90 gives 80.
                codes[i] = codec.fromValue(value - (sum + i))
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        5 -> {
            val seed = RandomSource.seed()
            val seed2 = RandomSource.seed()
            ArchiveUtils.decodeString("", (((-262).inv() and seed) or (seed.inv() and 0x105.inv())).toShort(),
                ((seed2 or 0xffffb48a.toInt()) and (seed2.inv() or (-19318).inv())).toShort())
        }
        6 -> {
            val seed = KeySource.seed()
            // 0x3302 is 13058, so the key is seed xor 0x3302.
            val key = ((seed or 0x3302) and (seed.inv() or 13058.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                val tableValue = ShortTable.table[i % ShortTable.table.size].toInt()
                val doubled = (key and key) + (key or key)
                // doubled is 2 * key, and the and/or sum adds i. The table entry is xored with
                // that, then added to the value. Example: table 1, key 2, i 3 gives 1 xor 7 = 6,
                // so 60 becomes 66.
                codes[i] = codec.fromValue((tableValue xor ((doubled and i) + (doubled or i))) + value)
                i++
            }
            String(codes, 0, i)
        }
        7 -> {
            val seed = MaskSource.seed()
            TextCodec.decode("", ((seed or 0xffffc587.toInt()) and (seed.inv() or (-14969).inv())).toShort())
        }
        8 -> {
            val seed = OffsetSource.seed()
            CheckUtils.decodeWithKeys("", ((seed or 0xffffb888.toInt()) and (seed.inv() or (-18296).inv())).toShort(),
                (OffsetSource.seed() xor 0xffffeacb.toInt()).toShort())
        }
        9 -> {
            val seed = ShiftSource.seed()
            val seed2 = ShiftSource.seed()
            ByteOps.decodeCharsKeyed("", ((seed or 0xffffebe9.toInt()) and (seed.inv() or (-5143).inv())).toShort(),
                ((seed2 or 0xfffff49a.toInt()) and (seed2.inv() or (-2918).inv())).toShort())
        }
        else -> throw NullPointerException()
    }

fun decryptTableG(index: Int): String =
    when (index) {
        // Table G, index 1: one key, RandomSource xor a constant, passed to SignatureUtils.
        1 -> SignatureUtils.decodeString("", (RandomSource.seed() xor 0xfffff3d2.toInt()).toShort())
        2 -> {
            val seed = KeySource.seed()
            // 0x3082 is 12418, so the key is seed xor 0x3082.
            TextCodec.decode("", ((seed or 0x3082) and (seed.inv() or 12418.inv())).toShort())
        }
        3 -> {
            val seed = SeedProvider.seed()
            CheckUtils.decodeWithKeys("", ((seed or 0xfffff5c9.toInt()) and (seed.inv() or (-2615).inv())).toShort(),
                (SeedProvider.seed() xor 0xffffc797.toInt()).toShort())
        }
        4 -> {
            val seed = OffsetSource.seed()
            // key equals seed xor -10247 by the xnor identity; key2 reads OffsetSource again and
            // xors a different constant.
            val key = (((-10247).inv() and seed) or (seed.inv() and 0x2806.inv())).toShort().toInt()
            val key2 = (OffsetSource.seed() xor 0xffffa885.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                val tableValue = ShortTable.table[i % ShortTable.table.size].toInt()
                var sum = i * key2
                var carry = key
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                // sum is i * key2 + key, and the or/and form is tableValue xor sum. Example: table
                // 2, i 1, key2 3, key 1 gives sum 4 and 2 xor 4 = 6, so 50 becomes 44.
                codes[i] = codec.fromValue(value - ((tableValue or sum) and (tableValue.inv() or sum.inv())))
                i++
            }
            String(codes, 0, i)
        }
        5 -> {
            val seed = MaskSource.seed()
            val seed2 = MaskSource.seed()
            IntegrityChecker.decodeString("", (((-18827).inv() and seed) or (seed.inv() and 0x498a.inv())).toShort(),
                (((-30865).inv() and seed2) or (seed2.inv() and 0x7890.inv())).toShort())
        }
        6 -> {
            val seed = ShiftSource.seed()
            val key = (((-6894).inv() and seed) or (seed.inv() and 0x1aed.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                val doubled = (key and key) + (key or key)
                // The and/or sum is 2 * key + i, added to the value. Example: key 3, i 2, value 30
                // gives 38.
                codes[i] = codec.fromValue((doubled and i) + (doubled or i) + value)
                i++
            }
            String(codes, 0, i)
        }
        7 -> {
            val key = (KeySource.seed() xor 0x187f).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                var value = codec.toValue(code)
                // The loop adds value to key + i by carries, so the code becomes key + i + value.
                var sum = key + i
                while (value != 0) {
                    val t = sum xor value
                    value = (sum and value) shl 1
                    sum = t
                }
                codes[i] = codec.fromValue(sum)
                i = (i and 1) + (i or 1)
            }
            String(codes, 0, i)
        }
        8 -> {
            val seed = RandomSource.seed()
            val key = ((seed or 0xffffb2d5.toInt()) and (seed.inv() or (-19755).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                var value = codec.toValue(code)
                // (key or i) and (key.inv() or i.inv()) is key xor i; the loop then adds the
                // value.
                var sum = (key or i) and (key.inv() or i.inv())
                while (value != 0) {
                    val t = sum xor value
                    value = (sum and value) shl 1
                    sum = t
                }
                codes[i] = codec.fromValue(sum)
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        9 -> {
            val seed = SaltSource.seed()
            ReflectiveUtils.decodeString("", ((seed or 0xffffefdb.toInt()) and (seed.inv() or (-4133).inv())).toShort())
        }
        10 -> {
            val key = (SaltSource.seed() xor 0xffff99c9.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                // (key and key) + (key or key) is 2 * key, so 3 * key + i is subtracted. Example:
                // key 2, i 1 subtracts 7.
                codes[i] = codec.fromValue(codec.toValue(code) - ((key and key) + (key or key) + key + i))
                i++
            }
            String(codes, 0, i)
        }
        11 -> {
            val seed = RandomSource.seed()
            val key = ((seed or 0xffff9a32.toInt()) and (seed.inv() or (-26062).inv())).toShort().toInt()
            val key2 = (RandomSource.seed() xor 0xffffb9f4.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                var sum = key
                var carry = i
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                // sum is key + i, so the code becomes value - key - i - key2.
                codes[i] = codec.fromValue(value - sum - key2)
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        // Index 12 passes a single NonceSource-derived key to ByteOps.decodeChars.
        12 -> ByteOps.decodeChars("", (NonceSource.seed() xor 0xffffc4c6.toInt()).toShort())
        else -> {
            val seed = OffsetSource.seed()
            // The else branch covers 0, negatives and indexes above 12. Both keys reduce to seed
            // xor a negative constant by the xnor identity.
            val key = (((-16517).inv() and seed) or (seed.inv() and 0x4084.inv())).toShort().toInt()
            val seed2 = OffsetSource.seed()
            val key2 = (((-646).inv() and seed2) or (seed2.inv() and 0x285.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                val tableValue = ShortTable.table[i % ShortTable.table.size].toInt()
                var sum = key
                var carry = key
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                val product = i * key2
                // sum is 2 * key, and the and/or sum adds i * key2. The mask is the table entry
                // xor that total, then added to the value by the and/or identity.
                val mask = tableValue xor ((sum and product) + (sum or product))
                codes[i] = codec.fromValue((mask and value) + (mask or value))
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
    }

fun decryptTableH(index: Int): String =
    when (index) {
        1 -> {
            // Table H, index 1: the code becomes value - (key + i) + key2. Example: key 10, i 2,
            // key2 1, value 80 gives 69.
            val key = (SeedProvider.seed() xor 0xffffb521.toInt()).toShort().toInt()
            val seed = SeedProvider.seed()
            val key2 = (((-804).inv() and seed) or (seed.inv() and 0x323.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                var sum = key
                var carry = i
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                codes[i] = codec.fromValue(value - sum + key2)
                i = (i and 1) + (i or 1)
            }
            String(codes, 0, i)
        }
        2 -> {
            val seed = KeySource.seed()
            // 0x6024 is 24612, so the key is seed xor 0x6024.
            ProbeUtil.decodeString("", ((24612.inv() and seed) or (seed.inv() and 0x6024)).toShort())
        }
        3 -> {
            val seed = SeedProvider.seed()
            // The key equals seed xor -30138 by the xnor identity.
            NetProbe.decodeShifted("", (((-30138).inv() and seed) or (seed.inv() and 0x75b9.inv())).toShort())
        }
        else -> {
            val seed = RandomSource.seed()
            val seed2 = RandomSource.seed()
            // Every index other than 1..3 takes this branch, with two RandomSource-derived keys.
            ArchiveUtils.decodeString("", ((seed or 0xffff9bf0.toInt()) and (seed.inv() or (-25616).inv())).toShort(),
                (((-20347).inv() and seed2) or (seed2.inv() and 0x4f7a.inv())).toShort())
        }
    }

fun decryptTableI(index: Int): String =
    when (index) {
        1 -> {
            val key = (SeedProvider.seed() xor 0xffffddc2.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val value = codec.toValue(code)
                var sum = key
                var carry = key
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                // Table I, index 1: the carry loop doubles key, so the code becomes 2 * key + i +
                // value.
                codes[i] = codec.fromValue(sum + i + value)
                i++
            }
            String(codes, 0, i)
        }
        // Index 2 uses a single NonceSource key xored with a constant.
        2 -> ByteStreams.decodeString("", (NonceSource.seed() xor 0xffffa607.toInt()).toShort())
        3 -> {
            val seed = SeedProvider.seed()
            NetProbe.decodeText("", (((-17372).inv() and seed) or (seed.inv() and 0x43db.inv())).toShort())
        }
        4 -> {
            val seed = RandomSource.seed()
            val key = (((-1016).inv() and seed) or (seed.inv() and 0x3f7.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                // Each code is lowered by key xor i. Example: key 5, i 1 subtracts 4.
                codes[i] = codec.fromValue(codec.toValue(code) - (key xor i))
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        5 -> {
            val seed = KeySource.seed()
            // 0x529 is 1321, so the key is seed xor 0x529.
            CheckUtils.decodeString("", ((1321.inv() and seed) or (seed.inv() and 0x529)).toShort())
        }
        6 -> {
            val key = (RandomSource.seed() xor 0xfffff29b.toInt()).toShort().toInt()
            val seed = RandomSource.seed()
            val key2 = ((seed or 0xffffcec4.toInt()) and (seed.inv() or (-12604).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                // Example: key 3, key2 2, i 1 subtracts 4 then 2, so 50 becomes 44.
                codes[i] = codec.fromValue(codec.toValue(code) - (key + i) - key2)
                var one = 1
                while (one != 0) {
                    val t = i xor one
                    one = (i and one) shl 1
                    i = t
                }
            }
            String(codes, 0, i)
        }
        7 -> {
            val seed = SaltSource.seed()
            ByteOps.decodeChars("", (((-32086).inv() and seed) or (seed.inv() and 0x7d55.inv())).toShort())
        }
        8 -> {
            val key = (KeySource.seed() xor 0x707b).toShort().toInt()
            val key2 = (KeySource.seed() xor 0x29b6).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                var value = codec.toValue(code)
                val tableValue = ShortTable.table[i % ShortTable.table.size].toInt()
                // sum starts at 2 * key, the loop adds i * key2, the result is xored with the
                // table entry, and the second loop adds the value.
                var sum = (key and key) + (key or key)
                var carry = i * key2
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                var mixed = tableValue xor sum
                while (value != 0) {
                    val t = mixed xor value
                    value = (mixed and value) shl 1
                    mixed = t
                }
                codes[i] = codec.fromValue(mixed)
                i++
            }
            String(codes, 0, i)
        }
        else -> {
            val seed = RandomSource.seed()
            val seed2 = RandomSource.seed()
            // Indexes outside 1..8 land here, and StringMask receives two keys from separate
            // RandomSource reads.
            StringMask.unmask("", ((seed or 0xffffc4e3.toInt()) and (seed.inv() or (-15133).inv())).toShort(),
                ((seed2 or 0xffffd896.toInt()) and (seed2.inv() or (-10090).inv())).toShort())
        }
    }
