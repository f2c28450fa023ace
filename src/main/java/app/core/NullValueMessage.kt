/*
 * Supplies the null-value warning text as a lambda. Each call reads two shorts from RandomSource2
 * and decodes the text one character at a time.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource2

object NullValueMessage : () -> String {
    override fun invoke(): String {
        val offset = (RandomSource2.seed() xor 0xfffffb1b.toInt()).toShort()
        val bias = (RandomSource2.seed() xor 0xffff9016.toInt()).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            // Subtracts the offset plus the position and adds the bias before the transform, so
            // identical input codes decode differently at each position.
            decoded[index] = codec.transform(codec.measure(code) - (offset + index) + bias)
            index++
        }
        return String(decoded, 0, index)
    }
}
