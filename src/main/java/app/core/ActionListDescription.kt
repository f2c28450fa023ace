/*
 * Builds a text from a decoded prefix, the size of the session list and a decoded suffix, computed
 * each time the function object is invoked. Each decoded part walks its input with CharCursor,
 * picks a CharCodec for every symbol and shifts the measured value by a key from a seed source
 * plus the output position. The position also serves as the count passed to String.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable
import app.reflect2.SlotStore

class ActionListDescription(
    private val list: List<SessionData>,
) : () -> String {
    override fun invoke(): String {
        val seed = SlotStore.getIntHashSeed()
        // Equals the complement of seed xor 0x7812, cut to 16 bits and sign-extended back to Int.
        val dec0 = (((-30739).inv() and seed) or (seed.inv() and 0x7812.inv())).toShort().toInt()
        // Decodes an obfuscated string.
        val decoded = IntArray("".length)
        val dec3It = CharCursor("")
        var decLen = 0
        while (dec3It.hasNext()) {
            val dec4sym = dec3It.nextChar()
            val dec7codec = CharCodec.forCode(dec4sym)
            // (dec0 and decLen) + (dec0 or decLen) equals dec0 + decLen, so the ShortTable entry
            // for this position, wrapped by modulo, is xored with key plus index.
            decoded[decLen] = dec7codec.transform(
                dec7codec.measure(dec4sym) -
                    (ShortTable.table[decLen % ShortTable.table.size].toInt() xor ((dec0 and decLen) + (dec0 or decLen)))
            )
            // Adds one to the index bit by bit.
            var carry = 1
            while (carry != 0) {
                val sum = decLen xor carry
                carry = (decLen and carry) shl 1
                decLen = sum
            }
        }
        val dec14 = String(decoded, 0, decLen)
        val builder = StringBuilder(dec14).append(list.size)
        val seed1 = SeedSourceD.seed()
        // Equals the complement of seed1 xor 0x3497, narrowed to 16 bits.
        val dec17 = ((seed1 or 0xffffcb68.toInt()) and (seed1.inv() or (-13464).inv())).toShort().toInt()
        val dec19 = (SeedSourceD.seed() xor 0xfffff6f1.toInt()).toShort().toInt()
        // Decodes an obfuscated string.
        val decoded2 = IntArray("".length)
        val dec5It = CharCursor("")
        var decLen2 = 0
        while (dec5It.hasNext()) {
            val dec6sym = dec5It.nextChar()
            val dec8codec = CharCodec.forCode(dec6sym)
            // Net effect: measured value minus (dec17 + index) plus dec19.
            decoded2[decLen2] = dec8codec.transform(dec8codec.measure(dec6sym) - ((dec17 and decLen2) + (dec17 or decLen2)) + dec19)
            decLen2++
        }
        return builder.append(String(decoded2, 0, decLen2)).toString()
    }
}
