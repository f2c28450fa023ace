/*
 * Maps a Boolean result to a toggle value, true to Enabled and false to Disabled.
 */
package app.flow11

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.toggle.Disabled
import app.toggle.Enabled
import app.util3.Objects2

object BooleanResultMapper : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val value = input as Boolean
        val key = (MersenneRandom.getInt() xor 0xffffcbfd.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        // The null-check parameter name is built by adding three times the MersenneRandom-derived
        // key, plus the index, to each source code point.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint))
            index++
        }
        Objects2.checkNotNullParameter(value, String(codes, 0, index))
        return if (value) Enabled else Disabled
    }
}
