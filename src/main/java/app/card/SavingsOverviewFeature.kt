/*
 * Defines a Component whose name and id are computed on each call from IntegrityChecker seeds. Its
 * descriptor comes from a shared DescriptorB header, and its options wrap the BatchCodec singleton
 * with a false flag. write emits nothing, and equality depends only on the runtime class, so any
 * two instances compare equal and hash the same.
 */
package app.card

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.IntegrityChecker
import app.reflect2.ReflectiveUtils
import app.reflect2.ShortTable

import app.api.Component
import app.api.Context2
import app.api.Defaults
import app.api.Options2

import app.codec6.BatchCodec

import app.descriptor.DescriptorB

import json.JsonOutput

class SavingsOverviewFeature : Component {
    override fun name(): String {
        val seed = IntegrityChecker.seed()
        val raw0 = (((-32144).inv() and seed) or (seed.inv() and 0x7d8f.inv())).toShort()
        val raw1 = (IntegrityChecker.seed() xor 0xffffb276.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val enc = codec.measure(code)
            // The per-position table key cycles through ShortTable.table by index modulo its size,
            // so it repeats every table-length characters.
            val key = ShortTable.table[i % ShortTable.table.size]
            val offset = i * raw1
            // (offset and raw0) + (offset or raw0) equals offset + raw0. So with table entry 3,
            // index 2, raw1 4 and raw0 1, the code is enc minus (3 xor 9), that is enc minus 10.
            codes[i] = codec.transform(enc - (key.toInt() xor ((offset and raw0.toInt()) + (offset or raw0.toInt()))))
            // Adds one to i bitwise.
            var carry = 1
            while (carry != 0) {
                val sum = i xor carry
                carry = (i and carry) shl 1
                i = sum
            }
        }
        return String(codes, 0, i)
    }

    override fun id(): String {
        val seed = IntegrityChecker.seed()
        val seed2 = IntegrityChecker.seed()
        return ReflectiveUtils.decodeWithKeys(
            "",
            ((seed or 0xffffc953.toInt()) and (seed.inv() or (-13997).inv())).toShort(),
            ((seed2 or 0xffff9db9.toInt()) and (seed2.inv() or (-25159).inv())).toShort(),
        )
    }

    override fun descriptor(): String = HEADER.document()

    override fun options(): Options2 {
        val codec = BatchCodec.INSTANCE
        val defaults = Defaults.DEFAULT
        return Options2(codec, false)
    }

    override fun write(w: JsonOutput, data: Context2) {
        // Nothing to write.
    }

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == SavingsOverviewFeature::class.java

    override fun hashCode(): Int = SavingsOverviewFeature::class.hashCode()

    companion object {
        @JvmField
        val HEADER = DescriptorB(28, 0)
    }
}
