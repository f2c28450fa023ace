/*
 * Implements d0_2 for another feature: a() pairs ItemsCodec with false, and b() writes nothing.
 * c(), d() and name() each build a string in a loop that reads every character, measures it with
 * its CharCodec and subtracts a position-dependent amount. c() subtracts key + index, d() also
 * subtracts a second shift, and name() subtracts three times the key plus index. equals and
 * hashCode rely on the runtime class alone.
 */
package app.model38

import app.codec15.ItemsCodec
import app.api.d0_2
import app.api.l_2
import app.api.x_2
import json.e_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedProvider

internal class VirtualCardSettingsFeature : d0_2 {
    override fun a() = x_2(ItemsCodec, false)

    override fun b(writer: e_2, adapters: l_2) {
        // No variables to write.
    }

    override fun c(): String {
        val seed = RandomSource.nextInt()
        val key = ((seed or 0xffffb2b1.toInt()) and (seed.inv() or (-19791).inv())).toShort().toInt()
        val result = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            // (key and index) + (key or index) is key + index, so with key 7 at index 2 the code
            // drops by 9.
            result[index] = codec.transform(codec.measure(code) - ((key and index) + (key or index)))
            // Advances index by one; index also ends as the output length.
            index = (index and 1) + (index or 1)
        }
        return String(result, 0, index)
    }

    override fun d(): String {
        val seed = SeedProvider.nextInt()
        val key = ((seed or 0xffff8329.toInt()) and (seed.inv() or (-31959).inv())).toShort().toInt()
        val secondSeed = SeedProvider.nextInt()
        // A second draw from the same provider gives the shift, so the two nextInt calls must stay
        // in this order.
        val shift = ((secondSeed or 0xffffd933.toInt()) and (secondSeed.inv() or (-9933).inv())).toShort().toInt()
        val result = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            // Subtracts key + index + shift. For example, key 2, index 1 and shift 3 remove 6.
            result[index] = codec.transform(codec.measure(code) - ((key and index) + (key or index)) - shift)
            index = (index and 1) + (index or 1)
        }
        return String(result, 0, index)
    }

    override fun equals(other: Any?): Boolean =
        other != null && other::class.java == VirtualCardSettingsFeature::class.java

    override fun hashCode(): Int = VirtualCardSettingsFeature::class.hashCode()

    override fun name(): String {
        val key = (PcgRandom.nextInt() xor 0xffffebf6.toInt()).toShort().toInt()
        val result = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val value = codec.measure(code)
            // Adds the key to itself twice by carry propagation.
            var sum = key + key
            // The loop then adds one more key to the doubled key, ending with three times the key.
            // For key 2, sum 4 and carry 2 give 6, and the next carry is 0.
            var carry = key
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // The final offset is 3·key + index, again formed by the and-plus-or identity.
            result[index] = codec.transform(value - ((sum and index) + (sum or index)))
            index = (index and 1) + (index or 1)
        }
        return String(result, 0, index)
    }
}
