/*
 * A menu action that clears the holder's composition range by setting both of its ends to -1.
 * Every instance is equal to every other and all share one hash. toString builds its text one
 * character at a time from seeded values.
 */
package app.session4

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.ShiftSource
import support.menu.MenuItemHolder

class ResetAction : ConnectionMetadata {
    override fun write(holder: MenuItemHolder) {
        holder.compositionStart = -1
        holder.compositionEnd = -1
    }

    override fun equals(other: Any?): Boolean {
        return other is ResetAction
    }

    override fun hashCode(): Int {
        return ResetAction::class.hashCode()
    }

    override fun toString(): String {
        val offset = (ShiftSource.seed() xor 0xffff9888.toInt()).toShort()
        val seed = ShiftSource.seed()
        val step = (seed xor -22470).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val codec = CharCodec.forCode(code)
            // Each output code adds the seed-derived offset and step to the index and to the
            // codec's measure of the input character, then passes the sum through the codec.
            codePoints[i] = codec.transform(offset + i + codec.measure(code) + step)
            i++
        }
        return String(codePoints, 0, i)
    }
}
