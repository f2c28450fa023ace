/*
 * Supplies a message string as a Kotlin function object. Each invoke decodes the string again from
 * encoded text, subtracting 3*shift + i from the codec value of character i.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD

internal object StringProvider : () -> String {
    override fun invoke(): String {
        // Decodes the message text character by character.
        val shift = (SeedSourceD.seed() xor -28830).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[i] = codec.fromValue(codec.toValue(ch) - (shift + shift + shift + i))
            i++
        }
        return String(codes, 0, i)
    }
}
