/*
 * Picks, from a list of AccountRecord, the one whose title equals a name decoded at call time, and
 * throws IllegalArgumentException with a decoded message when none matches. Both kinds search the
 * same way and differ only in how the error message is decoded.
 */
package app.handlers

import app.channels.NotificationChannels
import app.contact2.AccountRecord
import app.reflect2.CharCodec
import codec.CodePointCursor
import codec.KeySource
import codec.MaskSource
import app.reflect2.MersenneRandom
import codec.StringDecoder
import codec.TextDecoder
import kotlin.jvm.internal.k_2

internal class ItemFinder(val kind: Int) : k_2(1), oa0.k_2 {

    val lookup = NotificationChannels

    fun findRecord(records: List<AccountRecord>): AccountRecord {
        // Decode the title of the record to look for
        val key = (MersenneRandom.seed() xor -28105).toShort()
        val step = (MersenneRandom.seed() xor -11528).toShort()
        // The buffer is sized by UTF-16 length; code points never outnumber chars, so index later
        // gives the real decoded length.
        val decoded = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charCodec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted down by (index * step) xor key, because infix xor binds
            // looser than multiplication; at index 0 the shift is just key.
            decoded[index] = charCodec.fromValue(charCodec.toValue(codePoint) - (index * step xor key.toInt()))
            index++
        }
        val targetName = String(decoded, 0, index)
        return when(kind) {
            0 -> {
                // find returns the first match, so duplicate titles resolve to the earliest record
                // in the list.
                records.find { it.title == targetName }
                    ?: throw IllegalArgumentException(TextDecoder.decode("", (MaskSource.seed() xor -17780).toShort()))
            }
            else -> {
                records.find { it.title == targetName }
                    ?: throw IllegalArgumentException(StringDecoder.decodeTwoKeys("",
                        (KeySource.seed() xor -27946).toShort(), (KeySource.seed() xor -25213).toShort()))
            }
        }
    }

    override fun invoke(input: Any?): Any {
        return when(kind) {
            // The unchecked cast does not check each element; a wrong element type only fails when
            // title is read during the search.
            0 -> findRecord(input as List<AccountRecord>)
            else -> findRecord(input as List<AccountRecord>)
        }
    }
}
