/*
 * Wraps a SharedPreferences instance whose name is assembled once in the constructor, and reads
 * one boolean flag from it. Both the store name and the flag key are built character by character
 * from a cursor. Each code is shifted by an amount derived from a seeded key and the character's
 * index. hasFlag depends on prefs having been set in init, and returns false when the flag was
 * never stored.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.Config
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable

class PrefsStore(context: Context) {
    val prefs: SharedPreferences

    init {
        val seed = Config.value()
        val key = ((seed or 0xffffb0e4.toInt()) and (seed.inv() or (-20252).inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val codec = CharCodec.forChar(current)
            val value = codec.decode(current)
            // (a and a) + (a or a) equals a + a, so doubled is twice the key, and shift then
            // becomes three times the key before the index is added. For example, a key of 5 gives
            // doubled 10 and shift 15.
            val doubled = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
            var shift = (doubled and key.toInt()) + (doubled or key.toInt())
            var carry = index
            while (carry != 0) {
                val sum = shift xor carry
                carry = (shift and carry) shl 1
                shift = sum
            }
            codePoints[index] = codec.encode(shift + value)
            // (i and 1) + (i or 1) always equals i + 1, which advances to the next slot.
            index = (index and 1) + (index or 1)
        }
        val name = String(codePoints, 0, index)
        prefs = NamedPreferences(context, name)
    }

    fun hasFlag(): Boolean {
        val preferences = prefs
        val key = (SeedSourceF.value() xor 0xffff9ec9.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val codec = CharCodec.forChar(current)
            val value = codec.decode(current)
            val mask = ShortTable.VALUES[index % ShortTable.VALUES.size]
            var doubled = key.toInt()
            var carry = key.toInt()
            // This loop doubles the key by adding it to itself through xor and carry.
            while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
            }
            // Adding index to doubled with the and/or sum means each code grows by the table entry
            // xor (2 × key + index).
            val mixed = mask.toInt() xor ((doubled and index) + (doubled or index))
            codePoints[index] = codec.encode((mixed and value) + (mixed or value))
            index++
        }
        return preferences.getBoolean(String(codePoints, 0, index), false)
    }

    companion object
}
