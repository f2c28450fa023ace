/*
 * Supplies either a fixed number or one random character, depending on variant; ZERO and ONE are
 * the shared instances.
 */
package app.state13

import app.codec4.BitMixer
import app.reflect2.CharCursor
import app.codec4.KeyTable
import app.reflect2.SlotStore
import app.function.Function0
import app.random.DefaultRandom
import kotlin.jvm.internal.Lambda

class Constants(
    val variant: Int,
) : Function0<Any>, Lambda<Any>(0) {
    companion object {
        val ZERO = Constants(0)
        val ONE = Constants(1)
    }

    override fun invoke(): Any {
        return when(variant) {
            // Variant 0 returns 52 without touching the random source.
            0 -> 52
            else -> {
                val random = DefaultRandom.instance
                // Index lies in 0..61, so the decoded table needs at least 62 characters or the
                // lookup at the end throws.
                val index = random.nextInt(62)
                // decodes the character table the random character is picked from
                val seed = (SlotStore.getIntHashSeed() xor -25003).toShort()
                val step = (SlotStore.getIntHashSeed() xor -22069).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var position = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val mixer = BitMixer.forCode(code)
                    val measured = mixer.measure(code)
                    val key = KeyTable.table[position % KeyTable.table.size]
                    codes[position] = mixer.transform(
                        (key.toInt() xor (seed + seed + position * step)) + measured
                    )
                    // (p and 1) + (p or 1) equals p + 1 for non-negative p: p = 2 gives 0 + 3 = 3,
                    // p = 3 gives 1 + 3 = 4.
                    position = (position and 1) + (position or 1)
                }
                String(codes, 0, position)[index]
            }
        }
    }
}
