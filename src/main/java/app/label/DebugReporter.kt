/*
 * Implements d0_2. Its a() wraps NestedCodec.INSTANCE in an x_2 with false, and b() takes no
 * action. Its text values are built at run time by combining seed-derived keys with per-position
 * arithmetic over code points, and equality and hashing depend only on the runtime class.
 */
package app.label

import app.codec13.NestedCodec
import app.strings.BaseSeed
import app.reflect2.CharCodec
import app.strings.CodePointReader
import app.strings.KeyTable
import app.strings.ShiftSeed
import app.strings.TableSeed
import app.strings.XorDecoder
import app.api.d0_2
import app.api.l_2
import app.api.x_2
import json.e_2

class DebugReporter : d0_2 {
    override fun a(): x_2 {
            val codec = NestedCodec.INSTANCE
            val defaults = m5.b_2.a
            return x_2(codec, false)
    }

    override fun b(writer: e_2?, context: l_2) {
    }

    override fun c(): String {
            val seed = ShiftSeed.value()
            // key and factor come from two separate ShiftSeed reads, each mixed with a fixed value
            // bitwise and truncated to a Short.
            val key = (((-562).inv() and seed) or (seed.inv() and 0x231.inv())).toShort()
            val factorSeed = ShiftSeed.value()
            val factor = (((-29542).inv() and factorSeed) or (factorSeed.inv() and 0x7365.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                // The carry loop adds key to index * factor; that sum, xor-ed with the cycled
                // table key, is subtracted from the value.
                var sum = index * factor.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = codec.encode(value - ((tableKey or sum) and (tableKey.inv() or sum.inv())))
                // Adds 1 to index by xor and carry.
                var step = 1
                while (step != 0) {
                    val partial = index xor step
                    step = (index and step) shl 1
                    index = partial
                }
            }
            return String(codes, 0, index)
    }

    override fun d(): String {
            val seed = TableSeed.value()
            val key = ((seed or 0xffffd2cd.toInt()) and (seed.inv() or (-11571).inv())).toShort()
            val factorSeed = TableSeed.value()
            val factor = ((factorSeed or 0xffffb9be.toInt()) and (factorSeed.inv() or (-17986).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val product = index * factor.toInt()
                // shift is key xor index * factor, with no table key involved, and the next line
                // adds it to value through the and-plus-or identity.
                val shift = (key.toInt().inv() and product) or (product.inv() and key.toInt())
                codes[index] = codec.encode((shift and value) + (shift or value))
                // Another form of index + 1: for index 4, (4 and 1) + (4 or 1) is 0 + 5.
                index = (index and 1) + (index or 1)
            }
            return String(codes, 0, index)
    }

    override fun equals(other: Any?): Boolean {
            // Matches on exact class, so any two DebugReporter instances are equal, while a
            // subclass instance is not.
            return other != null && other::class.java == DebugReporter::class.java
    }

    override fun hashCode(): Int {
            // Uses the class's hash, which stays consistent with the class-only equality.
            return DebugReporter::class.hashCode()
    }

    override fun name(): String {
            // The key given to XorDecoder is BaseSeed's value xor a fixed constant, truncated to a
            // Short.
            return XorDecoder.decode("", (BaseSeed.value() xor 0xfffffbc6.toInt()).toShort())
    }

}
