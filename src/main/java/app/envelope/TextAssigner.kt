/*
 * Builds a text value one character at a time and stores it on the given descriptor, returning
 * that same descriptor. Each character is read from a cursor, measured by its codec, offset by a
 * table key and a position mask, then transformed back into the output buffer.
 */
package app.envelope

import app.billing.BaseDescriptor
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import app.util3.Objects2

object TextAssigner : (BaseDescriptor) -> BaseDescriptor {
    override fun invoke(mods: BaseDescriptor): BaseDescriptor {

        val keyMask = (SeedProvider.publicId() xor 0x1ef4).toShort()
        val seed = SeedProvider.publicId()
        val scramble = (seed xor 0xb47).toShort()

        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var outLen = 0

        // Decode each character using a position-dependent key
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()

            val codec = CharCodec.forCode(ch)
            val measure = codec.measure(ch)
            // The modulo cycles through the table entries by output position.
            val kVal = ShortTable.table[outLen % ShortTable.table.size]

            // The short scramble and keyMask widen to Int here, so the mask grows linearly with
            // position.
            val mVal = outLen * scramble + keyMask
            val encoded = measure - (kVal.toInt() xor mVal)
            chars[outLen] = codec.transform(encoded)
            outLen++
        }

        // Only the first outLen buffer entries become the text.
        Objects2.setText(mods, String(chars, 0, outLen))

        return mods
    }
}
