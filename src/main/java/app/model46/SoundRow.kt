/*
 * Supplies the title, name and subtitle for one row component, and builds its state from
 * ListHolderAdapter. writeOutput and name get their text from decode helpers fed with
 * random-derived 16-bit keys. getTitle decodes inline. For each character it xors a ShortTable
 * entry, picked by index, with 2 * key + index, then adds the character's measured code before
 * storing it as a code point. The subtitle is read from INFO.
 */
package app.model46

import app.api.Component
import app.api.Context2
import app.api.Options2
import app.card2.CardDescriptor
import app.codec.ListHolderAdapter
import app.reflect2.ArchiveUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.FileUtils2
import app.reflect2.RandomSource2
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable
import app.util3.Objects2
import json.JsonWriter

class SoundRow : Component {
    override fun createState(): Options2 {
        return Options2(
            ListHolderAdapter.INSTANCE,
            false
        )
    }

    override fun writeOutput(writer: JsonWriter, context: Context2) {
        val seed = RandomSource2.nextInt()
        Objects2.requireNonNull(
            context,
            FileUtils2.decodeString(
                "",
                (((-30410).inv() and seed) or (seed.inv() and 0x76c9.inv())).toShort()
            )
        )
    }

    override fun getTitle(): String {
        val seed = SeedSourceD.nextInt()
        // -20073 equals 0xffffb197 as an Int, so the key is seed xor 0xffffb197, truncated to a
        // short.
        val key = ((seed or 0xffffb197.toInt()) and (seed.inv() or (-20073).inv())).toShort()
        val out = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            var code = codec.measure(ch)
            // The modulo cycles through the table, so index values past its size reuse entries;
            // for a size-4 table, index 5 reads entry 1.
            val tableKey = ShortTable.table[index % ShortTable.table.size]
            var sum = key.toInt()
            // Both operands start at key, so the carry loop leaves sum = 2 * key.
            var carry = key.toInt()
            // addition by xor and shifted carry
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // (sum and index) + (sum or index) is sum + index. For key 2, index 1 and tableKey 6
            // this is 6 xor 5 = 3, and then the loop adds code.
            var value = tableKey.toInt() xor ((sum and index) + (sum or index))
            while (code != 0) {
                val next = value xor code
                code = (value and code) shl 1
                value = next
            }
            out[index] = codec.transform(value)
            // Equivalent to index + 1.
            index = (index and 1) + (index or 1)
        }
        return String(out, 0, index)
    }

    override fun getSubtitle(): String {
        return INFO.getText()
    }

    override fun name(): String {
        // Two separate RandomSource2 draws give the two keys for ArchiveUtils.decodeString; -21828
        // equals 0xffffaabc, so the second key is seed xor 0xffffaabc.
        val key = (RandomSource2.nextInt() xor 0xffffedd6.toInt()).toShort()
        val seed = RandomSource2.nextInt()
        return ArchiveUtils.decodeString(
            "",
            key,
            ((seed or 0xffffaabc.toInt()) and (seed.inv() or (-21828).inv())).toShort()
        )
    }

    /**
     * Only the exact SoundRow class compares equal, and its hash is the class hash.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == SoundRow::class.java
    }

    override fun hashCode(): Int {
        return SoundRow::class.hashCode()
    }

    companion object {
        @JvmField
        val INFO: CardDescriptor = CardDescriptor(13, 0)
    }
}
