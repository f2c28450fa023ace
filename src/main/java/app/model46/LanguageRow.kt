/*
 * Supplies the title, name and subtitle text for one row component, plus a state object built from
 * a list-holder adapter. The title, the name and the writeOutput text are each produced by walking
 * a string with a CharCursor. Each character's code from CharCodec.measure is shifted by an offset
 * built from a short key, the character index and, in writeOutput, a ShortTable entry. The shifted
 * codes are collected as code points. Keys come from process-wide random sources, so these methods
 * read shared generator state on every call.
 */
package app.model46

import app.api.Component
import app.api.Context2
import app.api.Options2
import app.codec.ListHolderAdapter2
import app.descriptor.Descriptor
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.RandomSource2
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable
import app.util3.Objects2
import json.JsonWriter

class LanguageRow : Component {
    override fun createState(): Options2 {
        return Options2(
            ListHolderAdapter2.INSTANCE,
            false
        )
    }

    override fun writeOutput(writer: JsonWriter, context: Context2) {
        // The key keeps only the low 16 bits of the xor, and toInt below sign-extends it back, so
        // it always lies in -32768..32767.
        val key = (MersenneRandom.nextInt() xor 0xffffb589.toInt()).toShort()
        val out = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            val code = codec.measure(ch)
            val tableKey = ShortTable.table[index % ShortTable.table.size]
            // Both operands start at key, so the carry loop ends with sum = 2 * key; for key 3 it
            // gives 6.
            var sum = key.toInt()
            var carry = key.toInt()
            // addition by xor and shifted carry
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // (sum and index) + (sum or index) equals sum + index, so each output is
            // transform((tableKey xor (2*key + index)) + code); for key 3, index 1 and tableKey 0
            // that is transform(7 + code).
            out[index] = codec.transform((tableKey.toInt() xor ((sum and index) + (sum or index))) + code)
            // (index and 1) + (index or 1) equals index + 1; for index 2 it is 0 + 3 = 3. index is
            // both the write slot and the final length.
            index = (index and 1) + (index or 1)
        }
        // The String(IntArray, offset, count) constructor treats out as code points and keeps only
        // the first index entries written.
        Objects2.requireNonNull(context, String(out, 0, index))
    }

    override fun getTitle(): String {
        val seed = RandomSource2.nextInt()
        // Since -3010 is 0xfffff43e as an Int, (seed or M) and (seed.inv() or M.inv()) reduces to
        // seed xor M.
        val key = ((seed or 0xfffff43e.toInt()) and (seed.inv() or (-3010).inv())).toShort()
        val seed1 = RandomSource2.nextInt()
        // (0x5225 and seed) or (seed.inv() and 0x5225.inv()) is the complement of seed xor 0x5225,
        // so key1 is seed1 xor 0x5225.inv().
        val key1 = (((-21030).inv() and seed1) or (seed1.inv() and 0x5225.inv())).toShort()
        val out = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            var code = codec.measure(ch)
            // Starts at key + index. The two carry loops then add code and key1, giving
            // transform(key + index + code + key1).
            var sum = (key.toInt() and index) + (key.toInt() or index)
            // addition by xor and shifted carry
            while (code != 0) {
                val next = sum xor code
                code = (sum and code) shl 1
                sum = next
            }
            var carry = key1.toInt()
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            out[index] = codec.transform(sum)
            index = (index and 1) + (index or 1)
        }
        return String(out, 0, index)
    }

    override fun getSubtitle(): String {
        return INFO.getText()
    }

    override fun name(): String {
        val seed = SeedSourceD.nextInt()
        val key = ((seed or 0xfffff2d0.toInt()) and (seed.inv() or (-3376).inv())).toShort()
        val out = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            val code = codec.measure(ch)
            // Both operands are key, so this is 2 * key; index is added next, and the output is
            // code minus that total.
            var sum = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
            var carry = index
            // addition by xor and shifted carry
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            out[index] = codec.transform(code - sum)
            index = (index and 1) + (index or 1)
        }
        return String(out, 0, index)
    }

    /**
     * Every LanguageRow equals every other LanguageRow, and an instance of a subclass is never
     * equal, because the exact runtime class is compared.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == LanguageRow::class.java
    }

    /**
     * The hash comes from the class alone, so all equal instances share it, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return LanguageRow::class.hashCode()
    }

    companion object {
        @JvmField
        val INFO: Descriptor = Descriptor(13, 0)
    }
}
