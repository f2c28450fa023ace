/*
 * Implements d0_2 for one feature: a() pairs WrapperCodec with false, and b() writes nothing. c(),
 * d() and name() each compute a string character by character. Each draws a key from a seed
 * source, shifts every measured code by an amount that depends on position, and transforms it
 * back. equals and hashCode depend only on the runtime class, so all instances are
 * interchangeable.
 */
package app.model38

import app.codec15.WrapperCodec
import app.api.d0_2
import app.api.l_2
import app.api.x_2
import json.e_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable

internal class VirtualCardFeature : d0_2 {
    override fun a() = x_2(WrapperCodec, false)

    override fun b(writer: e_2, adapters: l_2) {
        // No variables to write.
    }

    override fun c(): String {
        val seed = SeedProvider.nextInt()
        // The seed is combined with two fixed masks and narrowed to Short to form the key; a
        // second draw follows for the shift.
        val key = ((seed or 0xffff8834.toInt()) and (seed.inv() or (-30668).inv())).toShort().toInt()
        val secondSeed = SeedProvider.nextInt()
        val shift = (((-13844).inv() and secondSeed) or (secondSeed.inv() and 0x3613.inv())).toShort().toInt()
        val result = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val value = codec.measure(code)
            // (a and b) + (a or b) equals a + b, so offset is key + index.
            val offset = (key and index) + (key or index)
            // This adds offset, value and shift, so each code becomes value + key + index + shift.
            // For example, key 5, index 2, shift 1 and value 100 give 108.
            result[index] = codec.transform((offset and value) + (offset or value) + shift)
            index++
        }
        return String(result, 0, index)
    }

    override fun d(): String {
        val key = (SeedSourceF.nextInt() xor 0x24f4).toShort().toInt()
        val result = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val value = codec.measure(code)
            val doubled = key + key
            // Subtracts 2·key + index; with key 4 at index 3, 11 is taken off the measured value.
            result[index] = codec.transform(value - ((doubled and index) + (doubled or index)))
            // Increments index by one through the same sum identity.
            index = (index and 1) + (index or 1)
        }
        return String(result, 0, index)
    }

    /**
     * The exact class is compared, so an instance of a subclass never equals this one.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class.java == VirtualCardFeature::class.java

    override fun hashCode(): Int = VirtualCardFeature::class.hashCode()

    override fun name(): String {
        val key = (SeedSourceD.nextInt() xor 0xfffff813.toInt()).toShort().toInt()
        val result = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            result[index] = codec.transform(
                codec.measure(code) -
                    (ShortTable.table[index % ShortTable.table.size].toInt() xor ((key and index) + (key or index)))
            )
            index++
        }
        return String(result, 0, index)
    }
}
