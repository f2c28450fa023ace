/*
 * Tags the given w_2 receiver with a string built per character of a fixed literal. Each code
 * point mixes a seed-derived key, the position and the cyclic ShortTable entry.
 */
package app.theme

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import app.util3.Objects2
import app.labels2.w_2

object TextOverlay : (w_2) -> Unit {
    override operator fun invoke(receiver: w_2) {
        val msg = SeedProvider.getSeedInt()
        // This equals msg xor 0x5f71, cut to 16 bits.
        val magicNumber = ((24433.inv() and msg) or (msg.inv() and 0x5f71)).toShort()
        val textToPatch = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val nextChar = cursor.nextChar()
            val codec = CharCodec.forCode(nextChar)
            val shaped = codec.measure(nextChar)
            val secondKeyChar = ShortTable.table[i % ShortTable.table.size].toInt()
            var sum = magicNumber.toInt()
            var carry = magicNumber.toInt()
            // adds carry to sum bit by bit
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // The loop above leaves sum at twice magicNumber, and this line adds i, so mixed is
            // the table entry xor (2 * magicNumber + i).
            val withIndex = (sum and i) + (sum or i)
            val mixed = (secondKeyChar or withIndex) and (secondKeyChar.inv() or withIndex.inv())
            // (a and b) + (a or b) is a + b, so the transform input is mixed + shaped.
            textToPatch[i] = codec.transform((mixed and shaped) + (mixed or shaped))
            i++
        }
        Objects2.tag(receiver, String(textToPatch, 0, i))
    }
}
