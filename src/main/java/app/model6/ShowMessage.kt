/*
 * Calls b_2.C on the argument, then builds a string character by character from two seed-derived
 * keys and the cyclic ShortTable, and tags a null target with it.
 */
package app.model6

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.util3.Objects2

object ShowMessage : (Any?) -> Unit {
    override operator fun invoke(o: Any?) {
        androidx.activity.b_2.C(o)
        val seed = SlotStore.getIntHashSeed()
        // This equals seed xor 0xffffbc0b as 16 bits. The icKey line below is the complement of
        // keySeed xor 0x5fca.
        val salt = ((seed or 0xffffbc0b.toInt()) and (seed.inv() or (-17397).inv())).toShort()
        val keySeed = SlotStore.getIntHashSeed()
        val icKey = (((-24523).inv() and keySeed) or (keySeed.inv() and 0x5fca.inv())).toShort()
        val viewToPatch = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val nextChar = cursor.nextChar()
            val codec = CharCodec.forCode(nextChar)
            val shaped = codec.measure(nextChar)
            // The table is reused cyclically, so position i reads entry i mod table size.
            val secondKeyChar = ShortTable.table[i % ShortTable.table.size].toInt()
            val step = i * icKey
            // This sum equals step + salt, so each code point is measure minus (table entry xor (i
            // * icKey + salt)).
            val mixed = (step and salt.toInt()) + (step or salt.toInt())
            viewToPatch[i] =
                codec.transform(shaped - ((secondKeyChar or mixed) and (secondKeyChar.inv() or mixed.inv())))
            i++
        }
        Objects2.tag(null, String(viewToPatch, 0, i))
    }
}
