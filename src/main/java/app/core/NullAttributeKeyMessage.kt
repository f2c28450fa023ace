/*
 * Supplies the null-key warning text as a lambda and decodes it again on every call. Each input
 * code is measured, then combined with a table entry and with the seed-derived offset plus its
 * position.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable

object NullAttributeKeyMessage : () -> String {
    override fun invoke(): String {
        val offset = (SeedSourceD.seed() xor 0xffff9578.toInt()).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            // The position wraps modulo the table size, so input longer than the table reuses
            // entries from the start.
            val tableValue = ShortTable.table[index % ShortTable.table.size]
            decoded[index] = codec.transform(measured - (tableValue.toInt() xor (offset + index)))
            index++
        }
        return String(decoded, 0, index)
    }
}
