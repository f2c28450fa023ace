/*
 * Describes the home tab in the same shape as the other tab routes. It pairs LeftAdapter with
 * false, writes nothing, and takes its key value from RouteKey(8, 0). Equality is class-based, and
 * c() and name() return strings decoded from RandomSource-derived keys.
 */
package app.model22

import app.codec9.LeftAdapter
import app.context4.RouteKey
import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.api.d0_2
import app.api.l_2
import app.api.x_2
import json.e_2

class HomeTabRoute : d0_2 {

    override fun a() = x_2(LeftAdapter, false)

    override fun b(writer: e_2, context: l_2) {
        // Nothing to write.
    }

    override fun c(): String =
        AppBootstrap.decodeWithKey("", (RandomSource.seed() xor 0xffffbbc2.toInt()).toShort())

    override fun d(): String = KEY.value()

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == HomeTabRoute::class.java

    override fun hashCode(): Int = HomeTabRoute::class.hashCode()

    override fun name(): String {
        val first = (RandomSource.seed() xor -6995).toShort()
        val second = (RandomSource.seed() xor 0xffffa357.toInt()).toShort()
        // Decode the name character by character.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each code drops by first plus index, then by second; with first 4 and second 1,
            // index 2 lowers it by 7.
            codes[index] = codec.fromCode(codec.toCode(ch) - (first + index) - second)
            index++
        }
        // Only the first index entries of codes become the string.
        return String(codes, 0, index)
    }

    companion object {
        @JvmField
        val KEY = RouteKey(8, 0)
    }
}
