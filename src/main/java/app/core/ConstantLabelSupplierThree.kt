/*
 * Decodes a constant label symbol by symbol. From each CharCodec-measured value it subtracts the
 * ShortTable entry for the position, xored with key plus position, and then transforms the result.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable

object ConstantLabelSupplierThree : () -> String {
    override fun invoke(): String {
        val seed = SeedSourceD.seed()
        // Complement of seed xor 0x4bec, narrowed to 16 bits and sign-extended.
        val key = (((-19437).inv() and seed) or (seed.inv() and 0x4bec.inv())).toShort().toInt()
        // Decodes an obfuscated string.
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var decLen = 0
        while (cursor.hasNext()) {
            val sym = cursor.nextChar()
            val codec = CharCodec.forCode(sym)
            val code = codec.measure(sym)
            val tableValue = ShortTable.table[decLen % ShortTable.table.size]
            var sum = key
            var addend = decLen
            // The carry loop leaves sum equal to key + decLen. The modulo index lets any input
            // length reuse the table.
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            decoded[decLen] = codec.transform(code - (tableValue.toInt() xor sum))
            // (x and 1) + (x or 1) equals x + 1, so this advances the write index.
            decLen = (decLen and 1) + (decLen or 1)
        }
        return String(decoded, 0, decLen)
    }
}
