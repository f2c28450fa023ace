/*
 * Builds a message with the session id and the delay, framed by three decoded strings. Each decode
 * has its own seed source: PcgRandom, SlotStore and MersenneRandom. Each also has its own
 * per-symbol rule: key xor index, key plus index, or twice the key plus index, added to the
 * CharCodec-measured value before transform. The builder, the delay and the third string are then
 * passed to q.l0_2.l.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.SlotStore

class TriggerIdDelayMessage(
    private val session: SessionData,
    private val delay: Long,
) : () -> String {
    override fun invoke(): String {
        val seed = PcgRandom.getInt()
        // Complement of seed xor 0x7871, narrowed to 16 bits.
        val key = (((-30834).inv() and seed) or (seed.inv() and 0x7871.inv())).toShort().toInt()
        // Decodes an obfuscated string.
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var decLen = 0
        while (cursor.hasNext()) {
            val sym = cursor.nextChar()
            val codec = CharCodec.forCode(sym)
            // For key 6 at index 3 the offset is 5, added to the measured value.
            decoded[decLen] = codec.transform((key xor decLen) + codec.measure(sym))
            decLen = (decLen and 1) + (decLen or 1)
        }
        val builder = StringBuilder(String(decoded, 0, decLen)).append(session.id)
        val seed1 = SlotStore.getIntHashSeed()
        // Complement of seed1 xor 0x3469, narrowed to 16 bits.
        val key1 = (((-13418).inv() and seed1) or (seed1.inv() and 0x3469.inv())).toShort().toInt()
        // Decodes an obfuscated string.
        val decoded1 = IntArray("".length)
        val cursor1 = CharCursor("")
        var decLen1 = 0
        while (cursor1.hasNext()) {
            val sym = cursor1.nextChar()
            val codec = CharCodec.forCode(sym)
            // The and/or sum equals key1 + decLen1, and the following carry loop increments the
            // index.
            decoded1[decLen1] = codec.transform((key1 and decLen1) + (key1 or decLen1) + codec.measure(sym))
            var carry = 1
            while (carry != 0) {
                val next = decLen1 xor carry
                carry = (decLen1 and carry) shl 1
                decLen1 = next
            }
        }
        val builder1 = builder.append(String(decoded1, 0, decLen1))
        val key2 = (MersenneRandom.nextInt() xor 0xffffc80c.toInt()).toShort().toInt()
        // Decodes an obfuscated string.
        val decoded2 = IntArray("".length)
        val cursor2 = CharCursor("")
        var decLen2 = 0
        while (cursor2.hasNext()) {
            val sym = cursor2.nextChar()
            val codec = CharCodec.forCode(sym)
            var addend = codec.measure(sym)
            // The carry loop adds key2 to itself; for example, 5 becomes 10.
            var doubled = key2
            var doubleCarry = key2
            while (doubleCarry != 0) {
                val partial = doubled xor doubleCarry
                doubleCarry = (doubled and doubleCarry) shl 1
                doubled = partial
            }
            // At index 3 that example gives 13 before the loop below adds the measured value.
            var sum = doubled + decLen2
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            decoded2[decLen2] = codec.transform(sum)
            // Adds one to decLen2 through carry propagation; this value is both the next write
            // slot and the final length.
            var step = 1
            while (step != 0) {
                val next = decLen2 xor step
                step = (decLen2 and step) shl 1
                decLen2 = next
            }
        }
        return q.l0_2.l(builder1, delay, String(decoded2, 0, decLen2))
    }
}
