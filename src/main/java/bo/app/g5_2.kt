/*
 * Wraps one d5_2 value; equality and hash depend only on that value, and the text form is a prefix
 * decoded at runtime followed by the value.
 */
package bo.app

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SlotStore

class g5_2(
    @JvmField val a: d5_2,
) {

    fun a(): d5_2 = a

    override fun toString(): String {
        // The prefix is stored obfuscated and decoded at runtime.
        val seed = (SlotStore.seed() xor -15873).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each code is raised by the seed plus its index, so the shift grows by one for every
            // character.
            codes[length] = codec.fromCode(codec.toCode(ch) + seed + length)
            length++
        }
        return "${String(codes, 0, length)}$a)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is g5_2) return false
        if (a != other.a) return false
        return true
    }
    override fun hashCode(): Int {
        var result = a.hashCode()
        return result
    }
}
