/*
 * Describes the profile tab as a route with no fields. It pairs ObjectCodec with false, writes
 * nothing, and returns the value of RouteKey(13, 0) from d(). c() decodes through AppBootstrap
 * with two SeedProvider-derived keys, while name() decodes inline with SeedSourceD-derived keys.
 * Equality and hashing go by exact class.
 */
package app.model22

import app.codec9.ObjectCodec
import app.context4.RouteKey
import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.api.d0_2
import app.api.l_2
import app.api.x_2
import json.e_2

class ProfileTabRoute : d0_2 {

    override fun a() = x_2(ObjectCodec, false)

    override fun b(writer: e_2, context: l_2) {
        // Nothing to write.
    }

    override fun c(): String {
        val first = (SeedProvider.seed() xor 0x1d8b).toShort()
        val second = (SeedProvider.seed() xor 0x7ad8).toShort()
        return AppBootstrap.decodeWithKeys("", first, second)
    }

    override fun d(): String = KEY.value()

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == ProfileTabRoute::class.java

    override fun hashCode(): Int = ProfileTabRoute::class.hashCode()

    override fun name(): String {
        val first = (SeedSourceD.seed() xor 0xffffb684.toInt()).toShort()
        val second = (SeedSourceD.seed() xor -5667).toShort()
        // Decode the name character by character.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // The mask mixes position and key: first 1 and second 3 at index 2 give 6 xor 1 = 7,
            // which is added to the code rather than subtracted.
            val mask = (index * second) xor first.toInt()
            codes[index] = codec.fromCode(mask + codec.toCode(ch))
            index++
        }
        // Only the codes the loop filled are used.
        return String(codes, 0, index)
    }

    companion object {
        @JvmField
        val KEY = RouteKey(13, 0)
    }
}
