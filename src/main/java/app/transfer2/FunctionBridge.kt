/*
 * Turns one integer kind into a one-argument callable: the kind picks which branch invoke runs and
 * which owner class, name text and signature text go to the h_2 superclass constructor. Those
 * texts are rebuilt at construction time from per-kind seeds, either by outside codecs or by
 * decodeLoop with a per-kind shift. invoke casts its argument to the type its branch expects.
 * Callers must therefore pair each kind with a matching argument, and kinds 4 and 6 also need a
 * TransactionMapper receiver.
 */
package app.transfer2

import androidx.fragment.app.y_2
import app.mapper.Absent
import app.mapper.Identifier
import app.mapper.LongValue
import app.model25.AbstractHolder
import app.model25.Empty
import app.model25.Holder
import app.model25.Result
import app.model25.Timestamped
import app.model39.NamedValue
import app.model39.NamedValueResult
import app.model39.Sentinel
import app.payload.Payload
import transfer.ui.ResultListHelper
import kotlin.jvm.internal.h_2
import app.reflect2.AppBootstrap
import app.reflect2.ByteCodec
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.FileUtils2
import app.reflect2.IntegrityChecker
import app.reflect2.KeySource
import app.reflect2.MersenneRandom
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import app.function.k_2

// Bound function references to ResultListHelper and TransactionMapper members, chosen by kind.
class FunctionBridge(
    val kind: Int,
    receiver: Any?,
) : h_2(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0), k_2 {
    /**
     * Each branch casts p0 first, so an argument of the wrong type fails with ClassCastException
     * before any mapping. Sealed-style inputs with a subtype the branch does not list end in
     * y_2(12).
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val t = p0 as TransferEvent
                // Only the two TransferEvents constants are accepted. WITH_PAYLOAD gets a new
                // Payload, WITHOUT_PAYLOAD gets null, and any other event throws before a
                // TransferResultEvent is built.
                val payload = if (t == TransferEvents.WITH_PAYLOAD) {
                    Payload()
                } else {
                    if (t != TransferEvents.WITHOUT_PAYLOAD) {
                        throw y_2(12)
                    }
                    null
                }
                return TransferResultEvent(payload)
            }
            1 -> {
                val h = p0 as AbstractHolder
                return resolve(h)
            }
            2 -> {
                val av = p0 as Identifier
                // An Absent identifier is rejected with an IllegalArgumentException whose message
                // comes from decodeThrowText(2). A LongValue yields its wrapped value.
                when (av) {
                    is Absent ->
                        throw IllegalArgumentException(decodeThrowText(kind))
                    is LongValue ->
                        return av.value
                    else ->
                        throw y_2(12)
                }
            }
            3 -> {
                val p = p0 as NamedValueResult
                // This branch follows the same pattern for names. A Sentinel throws with the text
                // from decodeThrowText(3), and a NamedValue returns its source.
                when (p) {
                    is Sentinel ->
                        throw IllegalArgumentException(decodeThrowText(kind))
                    is NamedValue ->
                        return p.source
                    else ->
                        throw y_2(12)
                }
            }
            4, 6 -> {
                val src = p0 as Timestamped
                // The bound receiver must be a TransactionMapper, or this cast fails. Kinds 4 and
                // 6 share this path and both convert the Timestamped through the mapper's clock.
                val helper = receiver as TransactionMapper
                return helper.clock.toSessionBase(src)
            }
            5 -> {
                val p = p0 as Result
                // An Empty result throws with the message from decodeThrowText(5), and a Holder
                // hands back its delegate.
                when (p) {
                    is Empty ->
                        throw IllegalArgumentException(decodeThrowText(kind))
                    is Holder ->
                        return p.delegate
                    else ->
                        throw y_2(12)
                }
            }
            7 -> {
                val h = p0 as AbstractHolder
                return resolve(h)
            }
            else -> {
                // Any kind not listed above, including 8 and negative values, gets the same list
                // conversion as kinds 1 and 7.
                val h = p0 as AbstractHolder
                return resolve(h)
            }
        }
    }

    /**
     * Kinds 1, 7 and the fallback all use this helper, so changing it changes all three.
     */
    fun resolve(h: AbstractHolder): List<Any> {
        return ResultListHelper.toList(h)
    }

    /**
     * These helpers run while the superclass constructor arguments are evaluated, before the
     * instance exists. Their results can therefore depend only on kind and static seed sources.
     */
    companion object {
        /**
         * Kinds 1, 2, 3, 5, 7 and 8 map to ResultListHelper. Kinds 0, 4 and 6 map to
         * TransactionMapper, and so does any other value through the else branch.
         */
        private fun ownerOf(kind: Int): Class<*> =
            when (kind) {
                0 -> TransactionMapper::class.java
                1 -> ResultListHelper::class.java
                2 -> ResultListHelper::class.java
                3 -> ResultListHelper::class.java
                4 -> TransactionMapper::class.java
                5 -> ResultListHelper::class.java
                6 -> TransactionMapper::class.java
                7 -> ResultListHelper::class.java
                8 -> ResultListHelper::class.java
                else -> TransactionMapper::class.java
            }

        /**
         * Every branch passes kind through unchanged, so the result always equals
         * decodeNameText(kind). The same holds for signatureOf below.
         */
        private fun nameOf(kind: Int): String =
            when (kind) {
                0 -> decodeNameText(0)
                1 -> decodeNameText(1)
                2 -> decodeNameText(2)
                3 -> decodeNameText(3)
                4 -> decodeNameText(4)
                5 -> decodeNameText(5)
                6 -> decodeNameText(6)
                7 -> decodeNameText(7)
                else -> decodeNameText(kind)
            }

        private fun signatureOf(kind: Int): String =
            when (kind) {
                0 -> decodeSignatureText(0)
                1 -> decodeSignatureText(1)
                2 -> decodeSignatureText(2)
                3 -> decodeSignatureText(3)
                4 -> decodeSignatureText(4)
                5 -> decodeSignatureText(5)
                6 -> decodeSignatureText(6)
                7 -> decodeSignatureText(7)
                else -> decodeSignatureText(kind)
            }

        // Decodes each code point of the text, shifting it by a function of (value, index).
        private inline fun decodeLoop(encoded: String, shift: (Int, Int) -> Int): String {
            // The array is sized by char count. i counts how many values the cursor actually
            // yields, so it may end below encoded.length.
            val out = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // The codec is chosen per code. measure gives the number the shift works on, and
                // transform turns the shifted number back into the output value.
                out[i] = codec.transform(shift(codec.measure(code), i))
                i++
            }
            // Only the first i entries become the string, so unused trailing slots are dropped.
            return String(out, 0, i)
        }

        /**
         * There is no branch for kind 0, so it falls to the else case.
         */
        private fun decodeNameText(kind: Int): String =
            when (kind) {
                1 -> ReflectiveUtils.decode("", (SeedSourceD.seed() xor 0xffffb479.toInt()).toShort())
                2 -> ByteCodec.decodePair(
                    "",
                    (SeedSourceD.seed() xor 0xfffffad5.toInt()).toShort(),
                    (SeedSourceD.seed() xor 0xffff8aad.toInt()).toShort(),
                )
                3 -> {
                    // Each seed is XORed and then cut to 16 bits and sign-extended. For example,
                    // an XOR result of 0x00018000 becomes the Short -32768 and then the Int
                    // -32768.
                    val key = (KeySource.seed() xor 0xffffceb0.toInt()).toShort().toInt()
                    val step = (KeySource.seed() xor 0xffffcb41.toInt()).toShort().toInt()
                    decodeLoop("") { measured, i ->
                        val mask = ShortTable.table[i % ShortTable.table.size].toInt()
                        (mask xor (key + key + i * step)) + measured
                    }
                }
                4 -> SignatureUtils.decodePair(
                    "",
                    (SlotStore.seed() xor -15702).toShort(),
                    (SlotStore.seed() xor 0xffff840e.toInt()).toShort(),
                )
                5 -> NetProbe.decodeText("", (MersenneRandom.seed() xor -31934).toShort())
                6 -> SignatureUtils.decode("", (RandomSource.seed() xor -28234).toShort())
                7 -> {
                    val key = (MersenneRandom.seed() xor 0xffffd3eb.toInt()).toShort().toInt()
                    val step = (MersenneRandom.seed() xor 0xffffcf88.toInt()).toShort().toInt()
                    // Here the index times step is XORed with key and then added to the measured
                    // value. Int overflow wraps silently.
                    decodeLoop("") { measured, i -> ((i * step) xor key) + measured }
                }
                8 -> IntegrityChecker.decodePair(
                    "",
                    (RandomSource.seed() xor 0xffff8103.toInt()).toShort(),
                    (RandomSource.seed() xor 0xffffe8d6.toInt()).toShort(),
                )
                else -> {
                    // The shift here grows by one for each position. For example, with key 5,
                    // position 0 adds 5 and position 3 adds 8 to the measured value.
                    val key = (PcgRandom.seed() xor -26332).toShort().toInt()
                    decodeLoop("") { measured, i -> key + i + measured }
                }
            }

        /**
         * As with names, kind 0 has no branch here and uses the else shift.
         */
        private fun decodeSignatureText(kind: Int): String =
            when (kind) {
                1 -> NetProbe.decode("", (MersenneRandom.seed() xor 0xfffffea8.toInt()).toShort())
                2 -> {
                    val key = (PcgRandom.seed() xor 0xffffcf05.toInt()).toShort().toInt()
                    // This is the only signature shift that subtracts: three times key plus the
                    // index is taken from each measured value.
                    decodeLoop("") { measured, i -> measured - (key + key + key + i) }
                }
                3 -> AppBootstrap.decode("", (SeedProvider.seed() xor 0xaaa).toShort())
                4 -> {
                    val key = (SeedSourceD.seed() xor -19418).toShort().toInt()
                    val offset = (SeedSourceD.seed() xor 0xffffac4d.toInt()).toShort().toInt()
                    // Kinds 4 and 6 build the same sum of key, index and measured value from the
                    // same seed source. They differ only in whether the offset is subtracted or
                    // added.
                    decodeLoop("") { measured, i -> key + i + measured - offset }
                }
                5 -> ProbeUtil.decode("", (SeedSourceD.seed() xor 0xffffac47.toInt()).toShort())
                6 -> {
                    val key = (SeedSourceD.seed() xor 0xffff9b8e.toInt()).toShort().toInt()
                    val offset = (SeedSourceD.seed() xor -7421).toShort().toInt()
                    decodeLoop("") { measured, i -> key + i + measured + offset }
                }
                7 -> FileUtils2.decode("", (SeedSourceD.seed() xor 0xffff8561.toInt()).toShort())
                8 -> {
                    val base = (SeedProvider.seed() xor 0x542a).toShort().toInt()
                    val step = (SeedProvider.seed() xor 32075).toShort().toInt()
                    decodeLoop("") { measured, i ->
                        val mask = ShortTable.table[i % ShortTable.table.size].toInt()
                        // The mask is XORed with a linear term in i and then subtracted.
                        // decodeThrowText(3) repeats the same scheme with other seeds.
                        measured - (mask xor (i * step + base))
                    }
                }
                else -> {
                    val key = (RandomSource.seed() xor 0xffff9822.toInt()).toShort().toInt()
                    decodeLoop("") { measured, i -> key + key + i + measured }
                }
            }

        /**
         * Only invoke kinds 2, 3 and 5 call this. Kind 5 has no branch of its own and uses the
         * IntegrityChecker pair.
         */
        private fun decodeThrowText(kind: Int): String =
            when (kind) {
                2 -> {
                    val key = (SeedSourceF.seed() xor -17738).toShort().toInt()
                    val step = (SeedSourceF.seed() xor -21203).toShort().toInt()
                    decodeLoop("") { measured, i -> ((i * step) xor key) + measured }
                }
                3 -> {
                    val base = (SlotStore.seed() xor 0xfffffbfc.toInt()).toShort().toInt()
                    val step = (SlotStore.seed() xor 0xffffd683.toInt()).toShort().toInt()
                    decodeLoop("") { measured, i ->
                        val mask = ShortTable.table[i % ShortTable.table.size].toInt()
                        // The index times step plus base is combined with the table mask before
                        // subtraction. The result is only a message text for the thrown exception.
                        measured - (mask xor (i * step + base))
                    }
                }
                else -> IntegrityChecker.decodePair(
                    "",
                    (SeedSourceF.seed() xor -9610).toShort(),
                    (SeedSourceF.seed() xor 0xffffe5ef.toInt()).toShort(),
                )
            }
    }
}
