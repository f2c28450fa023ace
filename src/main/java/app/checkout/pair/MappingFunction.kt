/*
 * Wraps three conversions as a one-argument function object bound to a Mapper receiver. Kind 0
 * turns a ConfigHolder into an ItemKey, kind 1 turns a ListHolder into a list of ResourceKey, and
 * any other kind passes a StringValue's text to DefaultMapper.map. Every branch casts the receiver
 * to DefaultMapper and throws IllegalArgumentException when a required field is null. The
 * companion builds the reference name and JVM signature given to FunctionReferenceImpl at
 * construction, also chosen by kind. Messages and reference strings are built at run time by
 * shifting each character code by seed-derived keys and its position.
 */
package app.checkout.pair

import app.collections.CollectionHelpers
import app.function.Function1
import app.mapping.DefaultMapper
import app.mapping.Mapper
import app.model44.ItemKey
import app.model44.ResourceKey
import app.model46.ConfigHolder
import app.model46.ListHolder
import app.model46.StringValue
import app.model46.TripleText
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.FieldSeed
import app.reflect2.ItemSeed
import app.reflect2.PairDecoder
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortDecoder
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder
import app.text3.CollectionHelper
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to one of the [Mapper] conversions; [kind] selects which one.
 */
class MappingFunction(@JvmField val kind: Int, receiver: Mapper) :
    FunctionReferenceImpl(1, receiver, Mapper::class.java, referenceName(kind), referenceSignature(kind), 0),
    Function1<Any?, Any?> {

    /**
     * Each branch first casts o to the input type it expects, so an argument of the wrong type, or
     * a receiver that is not a DefaultMapper, fails with ClassCastException before any mapping
     * starts.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = o as ConfigHolder
                receiver as DefaultMapper
                val config = holder.config
                // A null config skips to the final throw; a present config must also have both id
                // and label to produce a result.
                if (config != null) {
                    val id = config.id
                    if (id == null) {
                        val key = (SeedSourceD.seed() xor -7801).toShort()
                        throw IllegalArgumentException(StringDecoder.decode("", key))
                    }
                    val label = config.label
                    // Only label is checked here; counted is optional, and when it is null both
                    // text and count reach ItemKey as null.
                    if (label != null) {
                        val counted = config.counted
                        val count = counted?.count
                        val text = counted?.text
                        return ItemKey(id, label, text, count)
                    }
                    // Reached when label is null. Each character code is shifted by key xor index;
                    // with key 5 at index 2 the shift is 5 xor 2 = 7.
                    val key = (SeedSourceF.seed() xor -21188).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.nextChar()
                        val codec = CharCodec.forCode(c)
                        val code = codec.measure(c)
                        codes[index] = codec.transform(code + (key xor index))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
                val key = (SeedSourceD.seed() xor -703).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forCode(c)
                    val code = codec.measure(c)
                    // Here the shift is twice the key plus the position, so key 3 at index 1 adds
                    // 7.
                    codes[index] = codec.transform(code + key + key + index)
                    index++
                }
                throw IllegalArgumentException(String(codes, 0, index))
            }
            1 -> {
                val holder = o as ListHolder
                receiver as DefaultMapper
                // Null entries are dropped before mapping, so the result can be shorter than
                // holder.items; the list capacity comes from the filtered items, with 10 passed as
                // the default.
                val items = CollectionHelpers.filterNotNull(holder.items as Iterable<*>)
                val result = ArrayList<Any?>(CollectionHelper.collectionSizeOrDefault(items, 10))
                // Each remaining element must be a TripleText with first, second and third all
                // non-null. The first element that fails throws, and the keys built so far are
                // discarded.
                for (element in items) {
                    val item = element as TripleText
                    val first = item.first
                    if (first != null) {
                        val second = item.second
                        if (second != null) {
                            val third = item.third
                            if (third != null) {
                                result.add(ResourceKey(first, second, third))
                                continue
                            }
                            val message = PairDecoder.decode(
                                "",
                                (ItemSeed.seed() xor -31506).toShort(),
                                (ItemSeed.seed() xor -1192).toShort()
                            )
                            // The decoded prefix is followed by the failing item's string form, so
                            // the message shows which entry lacked third.
                            throw IllegalArgumentException(StringBuilder(message).append(item).toString())
                        }
                        val key = (SeedSourceD.seed() xor -29942).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.nextChar()
                            val codec = CharCodec.forCode(c)
                            val code = codec.measure(c)
                            // Reached when second is null; each code is reduced by three times the
                            // key plus the index, so key 2 at index 1 subtracts 7.
                            codes[index] = codec.transform(code - (key + key + key + index))
                            index++
                        }
                        val message = String(codes, 0, index)
                        throw IllegalArgumentException(StringBuilder(message).append(item).toString())
                    }
                    // Reached when first is null; each code is reduced by key xor index, the same
                    // mixing used for a missing label, but subtracted.
                    val key = (FieldSeed.seed() xor 0xffffbf91.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.nextChar()
                        val codec = CharCodec.forCode(c)
                        val code = codec.measure(c)
                        codes[index] = codec.transform(code - (key xor index))
                        index++
                    }
                    val message = String(codes, 0, index)
                    throw IllegalArgumentException(StringBuilder(message).append(item).toString())
                }
                // Returned only after every non-null entry has produced a ResourceKey.
                result
            }
            else -> {
                // The nullable cast lets a null argument reach the error path below instead of
                // failing the cast.
                val value = o as StringValue?
                val mapper = receiver as DefaultMapper
                if (value != null) {
                    val text = value.value
                    if (text != null) {
                        // This is the only branch that calls into the mapper; the other two build
                        // their keys directly.
                        return mapper.map(text)
                    }
                }
                // The seed is read twice, once per key, and each read is mixed with a different
                // constant.
                val seed = SlotStore.getIntHashSeed()
                val message = StringDecoder.decodePair(
                    "",
                    (seed xor -554).toShort(),
                    (SlotStore.getIntHashSeed() xor 0xffff91a2.toInt()).toShort()
                )
                // StringBuilder.append with a null object writes "null", so a null input still
                // produces a complete message.
                throw IllegalArgumentException(StringBuilder(message).append(value).toString())
            }
        }
    }

    /**
     * These helpers run inside the superclass constructor call, before the instance exists, so
     * they depend only on kind and global seed sources.
     */
    companion object {
        // Name of the referenced member on Mapper.
        private fun referenceName(kind: Int): String {
            // Only kinds 1 and 2 have branches of their own; kind 0 and every other value use the
            // final branch.
            if (kind == 1) {
                val key = (RandomSource2.nextInt() xor -14778).toShort()
                return TextDecoder.decode("", key)
            }
            if (kind == 2) {
                val first = (RandomSource2.nextInt() xor -6090).toShort().toInt()
                val second = (RandomSource2.nextInt() xor -22980).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forCode(c)
                    val code = codec.measure(c)
                    // Both keys and the position are added to each code; with first 1, second 2
                    // and index 3 the shift is 6.
                    codes[index] = codec.transform(code + first + index + second)
                    index++
                }
                return String(codes, 0, index)
            }
            val key = (SeedSourceD.seed() xor -17076).toShort()
            return ShortDecoder.decode("", key)
        }

        // JVM signature of the referenced member on Mapper.
        private fun referenceSignature(kind: Int): String {
            if (kind == 1) {
                val offset = (SeedProvider.getSeedInt() xor 0x61a8).toShort().toInt()
                val shift = (SeedProvider.getSeedInt() xor 23765).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forCode(c)
                    val code = codec.measure(c)
                    // Each code is reduced by the offset plus the index, and then shift is added
                    // back.
                    codes[index] = codec.transform(code - (offset + index) + shift)
                    index++
                }
                return String(codes, 0, index)
            }
            if (kind == 2) {
                val key = (RandomSource2.nextInt() xor -21262).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forCode(c)
                    val code = codec.measure(c)
                    // Each code is reduced by twice the key plus its index.
                    codes[index] = codec.transform(code - (key + key + index))
                    index++
                }
                return String(codes, 0, index)
            }
            val base = (SeedSourceF.seed() xor 0xffffd6fa.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val codec = CharCodec.forCode(c)
                val code = codec.measure(c)
                // The index wraps modulo the table size, so the mask values repeat when the string
                // is longer than ShortTable.values.
                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                // The mask is xored with twice the base plus the index, and that result is added
                // to the code; with mask 1, base 2 and index 0, 1 xor 4 = 5 is added.
                codes[index] = codec.transform((mask xor (base + base + index)) + code)
                index++
            }
            return String(codes, 0, index)
        }
    }
}
