/*
 * Builds a new HashMap of two header entries on every call, producing each key and value at run
 * time from encoded text. Three of the four strings are decoded inline by walking a CharCursor,
 * turning each character into a value through its CharCodec, shifting that value by a seed-derived
 * amount, and converting it back. The remaining key comes from NetProbe.decode. The seeds are read
 * again for each string, so the results depend on what those sources return.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.NetProbe
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore

object HeaderMap {
    @JvmStatic
    fun createHeaderMap(): Map<String, String> {
        // A fresh map is made per call, so a caller that modifies it does not change later
        // results.
        val map = HashMap<String, String>()

        // Each key and value is decoded character by character from its encoded form.
        val firstKeyShift = (SeedSourceD.seed() xor 0xfffff803.toInt()).toShort()
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = CharCursor("")
        var i = 0
        while (firstKeyCursor.hasNext()) {
            val ch = firstKeyCursor.next()
            val codec = CharCodec.of(ch)
            val value = codec.toValue(ch)
            val tableEntry = ShortTable.keys[i % ShortTable.keys.size].toInt()
            // The mask grows with position: with shift s, index 3 uses 2s + 3, which is XORed with
            // the table entry chosen by i modulo the table size.
            val mask = firstKeyShift + firstKeyShift + i
            firstKeyCodes[i] = codec.fromValue((tableEntry xor mask) + value)
            i++
        }
        // Only the i filled entries become the string.
        val firstKey = String(firstKeyCodes, 0, i)

        val firstValueShift = (SeedSourceF.seed() xor -19925).toShort()
        val firstValueOffset = (SeedSourceF.seed() xor -30879).toShort()
        val firstValueCodes = IntArray("".length)
        val firstValueCursor = CharCursor("")
        var j = 0
        while (firstValueCursor.hasNext()) {
            val ch = firstValueCursor.next()
            val codec = CharCodec.of(ch)
            val value = codec.toValue(ch)
            // No table is used here; character j is moved by shift + j + offset.
            firstValueCodes[j] = codec.fromValue(firstValueShift + j + value + firstValueOffset)
            j++
        }
        map.put(firstKey, String(firstValueCodes, 0, j))

        val secondKey = NetProbe.decode("", (SeedSourceD.seed() xor -458).toShort())
        val secondValueShift = (SlotStore.seed() xor -15320).toShort()
        val secondValueCodes = IntArray("".length)
        val secondValueCursor = CharCursor("")
        var k = 0
        while (secondValueCursor.hasNext()) {
            val ch = secondValueCursor.next()
            val codec = CharCodec.of(ch)
            val value = codec.toValue(ch)
            val tableEntry = ShortTable.keys[k % ShortTable.keys.size].toInt()
            // Unlike the first key, the masked table entry is subtracted from the value rather
            // than added.
            secondValueCodes[k] = codec.fromValue(value - (tableEntry xor (secondValueShift + k)))
            k++
        }
        map.put(secondKey, String(secondValueCodes, 0, k))
        return map
    }
}
