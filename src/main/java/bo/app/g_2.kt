/*
 * Pairs a nullable string with a y1_2 value as an m2_2 implementation. Equality and hashing use
 * both fields, and toString joins two runtime-decoded pieces with the field values.
 */
package bo.app

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.ShortTable

class g_2(
    @JvmField val a: String?,
    @JvmField val b: y1_2,
) : m2_2 {
    override fun a(): String? = a

    fun b(): y1_2 = b

    override fun toString(): String {
        // The prefix and separator are stored obfuscated and decoded at runtime.
        val prefixSeed = (SeedProvider.seed() xor 0x3f27).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = CharCodec.of(ch)
            // Prefix codes are lowered by twice the seed plus the index.
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixSeed + prefixSeed + prefixLength))
            prefixLength++
        }
        val separatorSeed = (SeedProvider.seed() xor 20).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val ch = separatorCursor.next()
            val codec = CharCodec.of(ch)
            // The table entry is picked by index modulo the table size, so with a four-entry table
            // the fifth character (index 4) reuses entry 0. That entry is XORed with the seed plus
            // the index before the subtraction.
            val tableValue = ShortTable.values[separatorLength % ShortTable.values.size].toInt()
            separatorCodes[separatorLength] =
                codec.fromCode(codec.toCode(ch) - (tableValue xor (separatorSeed + separatorLength)))
            separatorLength++
        }
        return String(prefixCodes, 0, prefixLength) + "${a()}" +
            "${String(separatorCodes, 0, separatorLength)}${b()})"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is g_2) return false
        if (a() != other.a()) return false
        if (b() != other.b()) return false
        return true
    }
    override fun hashCode(): Int {
        // A null first field hashes as 0, and then the usual multiplier of 31 folds in the second
        // field, so null with a y1_2 hash of 7 gives 7.
        var result = a()?.hashCode() ?: 0
        result = 31 * result + b().hashCode()
        return result
    }
}
