/*
 * Implements invoke for a function reference whose behaviour is picked by kind. Kind 0 writes a
 * string into the receiving TextStore. Kinds 1 to 3 wrap or replace the argument with a ListState,
 * TextMessage or EmptyMessage. Any other kind turns a list of SettingsSnapshot into StatusRecords
 * using the receiving TimestampFormatter. The constructor passes the superclass the declaring
 * class, name and signature chosen by the same kind through the companion functions, so one kind
 * value drives both the metadata and the invoke branch. Names and signatures are rebuilt at each
 * construction from seeded 16-bit keys through the shared decode helper.
 */
package app.adapters

import app.data.EmptyMessage
import app.data.TextMessage
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.LcgRandom
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.ShortTable
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder
import app.reflect2.XorShiftRandom
import app.session.TextStore
import app.state7.ListState
import app.state7.StatusRecord
import app.text3.CollectionHelper
import app.value.SettingsSnapshot
import ba0.u_2
import kotlin.jvm.internal.h_2
import app.function.k_2
import timeformat.ListStateMapper
import timeformat.MessageMapper
import timeformat.TimestampFormat
import timeformat.TimestampFormatter

/**
 * Bound one-argument function reference; [kind] selects the receiver type and the function invoked on it.
 */
class ConfirmTransferDataHolder(
    @JvmField val kind: Int,
    rule: Any?,
) : h_2(
    1, rule, ownerOf(kind), nameOf(kind), signatureOf(kind), 0,
), k_2 {

    /**
     * Each branch casts input, and where used the receiver, to the type its kind expects; a
     * mismatched argument fails with ClassCastException before any side effect.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val text = input as String
            val store = receiver as TextStore
            // Locking on the store itself makes the write exclusive with respect to other code
            // that synchronizes on the same TextStore instance.
            synchronized(store) {
                store.text = text
            }
            u_2.a
        }
        1 -> ListState(input as List<*>)
        2 -> TextMessage(input as String)
        3 -> {
            // The cast only checks that the argument is a Throwable; its content is discarded and
            // the shared EmptyMessage instance is returned for every error.
            input as Throwable
            EmptyMessage.INSTANCE
        }
        else -> {
            val source = input as List<*>
            val formatter = receiver as TimestampFormatter
            val destination = ArrayList<StatusRecord>(CollectionHelper.sizeOrDefault(source, 10))
            @Suppress("UNCHECKED_CAST")
            for (item in source as Iterable<SettingsSnapshot>) {
                destination.stamp(formatter, item)
            }
            destination
        }
    }

    /**
     * Copies active, pinned and offset unchanged and formats minimum, maximum and span only when
     * they are non-null, so a missing value stays null instead of being passed to the formatter.
     */
    private fun MutableList<StatusRecord>.stamp(formatter: TimestampFormatter, item: SettingsSnapshot) {
        add(
            StatusRecord(
                item.active,
                item.pinned,
                item.minimum?.let { formatter.format(it) },
                item.offset,
                item.maximum?.let { formatter.format(it) },
                item.span?.let { formatter.format(it) },
            )
        )
    }

    private companion object {
        /** Class that declares the referenced function for each kind. */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> ListStateMapper::class.java
            2, 3 -> MessageMapper::class.java
            4 -> TimestampFormat::class.java
            else -> TextStore::class.java
        }

        /** Name of the referenced function for each kind. */
        fun nameOf(kind: Int): String = when (kind) {
            1 -> {
                // Each key is a fresh seed() result xor a constant, cut to 16 bits and
                // sign-extended: for example 0x12345 keeps 0x2345 = 9029, so every key lies in
                // -32768..32767.
                val s = (RandomSource.seed() xor -28753).toShort().toInt()
                val s1 = (RandomSource.seed() xor -11589).toShort().toInt()
                decode("") { i, value -> s + i + value - s1 }
            }
            2 -> {
                val s = (LcgRandom.seed() xor 0xffffdcfa.toInt()).toShort().toInt()
                // ShortTable.KEYS is indexed modulo its size, so text longer than the table reuses
                // its entries cyclically.
                decode("") { i, value ->
                    value - (ShortTable.KEYS[i % ShortTable.KEYS.size].toInt() xor (s + i))
                }
            }
            3 -> {
                val s = (XorShiftRandom.seed() xor -10029).toShort().toInt()
                val s1 = (XorShiftRandom.seed() xor -24704).toShort().toInt()
                decode("") { i, value -> s + i + value + s1 }
            }
            // This kind delegates to TextDecoder with a single 16-bit key instead of the local
            // decode helper.
            4 -> TextDecoder.decode("", (RandomSource.seed() xor -31160).toShort())
            else -> {
                val s = (MersenneRandom.seed() xor -21491).toShort().toInt()
                val s1 = (MersenneRandom.seed() xor -20190).toShort().toInt()
                decode("") { i, value ->
                    value - (ShortTable.KEYS[i % ShortTable.KEYS.size].toInt() xor (i * s1 + s))
                }
            }
        }

        /** JVM signature of the referenced function for each kind. */
        fun signatureOf(kind: Int): String = when (kind) {
            1 -> {
                val s3 = (PcgRandom.seed() xor 0xffffeac2.toInt()).toShort().toInt()
                val s4 = (PcgRandom.seed() xor -14759).toShort().toInt()
                decode("") { i, value ->
                    (ShortTable.KEYS[i % ShortTable.KEYS.size].toInt() xor (s3 + s3 + i * s4)) + value
                }
            }
            // decodeKeyed receives two separately derived 16-bit keys, both taken from PcgRandom.
            2 -> StringDecoder.decodeKeyed(
                "",
                (PcgRandom.seed() xor -7869).toShort(),
                (PcgRandom.seed() xor -13374).toShort(),
            )
            3 -> {
                val s3 = (PcgRandom.seed() xor 0xffffd103.toInt()).toShort().toInt()
                decode("") { i, value -> value - (s3 + s3 + i) }
            }
            4 -> StringDecoder.decode("", (XorShiftRandom.seed() xor 0xffff8144.toInt()).toShort())
            else -> {
                val s3 = (PcgRandom.seed() xor -10492).toShort().toInt()
                val s4 = (PcgRandom.seed() xor -9781).toShort().toInt()
                decode("") { i, value -> (i * s4 xor s3) + value }
            }
        }

        /** Decodes [text] code point by code point; [transform] maps (index, value) to the output value. */
        inline fun decode(text: String, transform: (Int, Int) -> Int): String {
            // Sized to the UTF-16 length, which is an upper bound on the code point count because
            // a surrogate pair yields a single code point.
            val out = IntArray(text.length)
            val cursor = CharCursor(text)
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is mapped to a value by the codec chosen for it, transformed
                // together with its index, and converted back by that same codec.
                out[i] = codec.fromValue(transform(i, codec.toValue(codePoint)))
                i++
            }
            // Only the first i slots are filled, so input containing surrogate pairs produces
            // fewer code points than the array holds.
            return String(out, 0, i)
        }
    }
}
