/*
 * Turns optional domain values into UI state as a one-argument function whose behaviour is chosen
 * by kind. invoke casts both the argument and the receiver given at construction to the types that
 * kind expects. Absent cases map to the matching Absent object, present ones go through the
 * holder's mapper, and any other subtype throws y_2(12). The companion computes the owner class,
 * name and signature passed to the h_2 superclass, so they are fixed when the instance is built.
 */
package app.model39

import androidx.fragment.app.y_2
import domain.NoEntry
import domain.NoItem
import domain.NoItems
import domain.NoRecords
import domain.OptionalEntry
import domain.OptionalItem
import domain.OptionalItems
import domain.OptionalRecords
import domain.SomeEntry
import domain.SomeItem
import domain.SomeItems
import domain.SomeRecords
import kotlin.jvm.internal.h_2
import mapping.ConverterHolder
import mapping.MapperHolder
import mapping.SubscriptionHolder
import textcodec.AlphaDecoder
import textcodec.AlphaSeed
import textcodec.BetaDecoder
import textcodec.BetaSeed
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import textcodec.DeltaDecoder
import textcodec.DeltaSeed
import textcodec.EpsilonDecoder
import textcodec.EpsilonSeed
import textcodec.GammaDecoder
import textcodec.GammaSeed
import textcodec.ZetaDecoder
import textcodec.ZetaSeed
import uimodel.EntryAbsent
import uimodel.EntryPresent
import uimodel.EntryState
import uimodel.RecordsAbsent
import uimodel.RecordsPresent
import uimodel.RecordsState

// One function reference per [kind]: 0 and 1 map through SubscriptionHolder, 2 through MapperHolder, the rest through ConverterHolder.
class RemoteMapper(@JvmField val kind: Int, receiver: Any?) : h_2(
    1,
    receiver,
    ownerOf(kind),
    nameOf(kind),
    signatureOf(kind),
    0,
), (Any?) -> Any? {

    /**
     * An argument or receiver of the wrong type for this kind fails at the cast with
     * ClassCastException, before any mapping runs.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val item = value as OptionalItem
                val holder = this.receiver as SubscriptionHolder
                // NoItem is matched by equality, whereas the other branches in this method match
                // by type.
                val state: ItemState = when (item) {
                    NoItem -> ItemAbsent
                    is SomeItem -> ItemPresent(holder.itemMapper.map(item.item))
                    else -> throw y_2(12)
                }
                return state
            }

            1 -> {
                val items = value as OptionalItems
                val holder = this.receiver as SubscriptionHolder
                // Elements are mapped in order, so an empty SomeItems gives ItemsPresent with an
                // empty list, not ItemsAbsent.
                val state: ItemsState = when (items) {
                    is SomeItems -> ItemsPresent(items.items.map { holder.itemMapper.map(it) })
                    is NoItems -> ItemsAbsent
                    else -> throw y_2(12)
                }
                return state
            }

            2 -> {
                val entry = value as OptionalEntry
                val holder = this.receiver as MapperHolder
                val state: EntryState = when (entry) {
                    is NoEntry -> EntryAbsent
                    is SomeEntry -> EntryPresent(holder.itemMapper.map(entry.item))
                    else -> throw y_2(12)
                }
                return state
            }

            else -> {
                // Every kind other than 0, 1 or 2, negative ones included, lands here and needs a
                // ConverterHolder receiver.
                val records = value as OptionalRecords
                val holder = this.receiver as ConverterHolder
                // Records go through entityMapper, unlike the item-based branches.
                val state: RecordsState = when (records) {
                    is NoRecords -> RecordsAbsent
                    is SomeRecords -> RecordsPresent(records.records.map { holder.entityMapper.map(it) })
                    else -> throw y_2(12)
                }
                return state
            }
        }
    }

    companion object {

        /**
         * Kind 0 has no case of its own, so it takes the else branch, which gives the same owner
         * as kind 1.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> SubscriptionHolder::class.java
            2 -> MapperHolder::class.java
            3 -> ConverterHolder::class.java
            else -> SubscriptionHolder::class.java
        }

        // Referenced method names are stored encoded and decoded at construction.
        private fun nameOf(kind: Int): String = when (kind) {
            // Both shorts come from a single EpsilonSeed value xored with two constants, and
            // toShort keeps only the low 16 bits.
            1 -> EpsilonDecoder.decode(
                "",
                (EpsilonSeed.value() xor -30249).toShort(),
                (EpsilonSeed.value() xor -4288).toShort(),
            )

            2 -> DeltaDecoder.decode("", (GammaSeed.value() xor -29296).toShort())

            3 -> {
                val first = (BetaSeed.value() xor 12742).toShort()
                val second = (BetaSeed.value() xor 21316).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextCode()
                    val codec = CharCodec.of(ch)
                    // The added offset grows by one with each position, so the same character at
                    // two positions gets different offsets.
                    codes[index] = codec.fromCode(first + index + codec.toCode(ch) + second)
                    index++
                }
                // Only the first index entries of codes are filled, so the string is built from
                // that prefix alone.
                String(codes, 0, index)
            }

            else -> AlphaDecoder.decode("", (AlphaSeed.value() xor -5971).toShort())
        }

        /**
         * Kind 0 and any unknown kind share the else branch here, just as they do in nameOf.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> ZetaDecoder.decode(
                "",
                (ZetaSeed.value() xor -14637).toShort(),
                (ZetaSeed.value() xor -2007).toShort(),
            )

            2 -> {
                // Both values come from the same DeltaSeed read and differ only in the constant
                // they are xored with.
                val first = (DeltaSeed.value() xor -13902).toShort()
                val second = (DeltaSeed.value() xor -5092).toShort()
                BetaDecoder.decodePair("", first, second)
            }

            3 -> GammaDecoder.decode("", (GammaSeed.value() xor -18556).toShort())

            else -> BetaDecoder.decode("", (BetaSeed.value() xor 27635).toShort())
        }
    }
}
