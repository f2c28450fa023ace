/*
 * Describes the settings tab as a route with no fields. It pairs SummaryCodec with false, writes
 * nothing, and matches other instances by exact class. Unlike the other tab routes, its KEY is an
 * AccountRole, whose value d() returns. c() decodes inline from SeedSourceF-derived keys, and
 * name() decodes through AppBootstrap.
 */
package app.model22

import app.codec9.SummaryCodec
import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.reflect2.SeedSourceF
import app.api.d0_2
import app.api.l_2
import app.api.x_2
import modes2.AccountRole
import json.e_2

class SettingsTabRoute : d0_2 {

    override fun a() = x_2(SummaryCodec, false)

    override fun b(writer: e_2, context: l_2) {
        // Nothing to write.
    }

    override fun c(): String {
        val first = (SeedSourceF.seed() xor 0xffffd2da.toInt()).toShort()
        val second = (SeedSourceF.seed() xor -10474).toShort()
        // Decode the value character by character.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val step = index * second
            // This subtracts first xor (index times second): first 4 and second 2 at index 3 give
            // 4 xor 6 = 2.
            codes[index] = codec.fromCode(codec.toCode(ch) - (first.toInt() xor step))
            index++
        }
        return String(codes, 0, index)
    }

    override fun d(): String = KEY.value()

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == SettingsTabRoute::class.java

    override fun hashCode(): Int = SettingsTabRoute::class.hashCode()

    override fun name(): String {
        val first = (PcgRandom.seed() xor -25964).toShort()
        val second = (PcgRandom.seed() xor -16020).toShort()
        // Both keys come from PcgRandom, whereas c() draws its keys from SeedSourceF.
        return AppBootstrap.decodeWithKeys("", first, second)
    }

    companion object {
        @JvmField
        val KEY = AccountRole(10, 0)
    }
}
