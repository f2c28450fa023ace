/*
 * Turns a raw List into a TaggedList after a null check on its one argument. The shared INSTANCE
 * is the usual entry point, and its TaggedList output is the container that EventHandler's variant
 * 0 sends to provider results.
 */
package app.events5

import kotlin.jvm.internal.Lambda
import app.enrolment.TaggedList
import app.reflect2.CharCodec
import support.CharReader
import support.SeedTable
import app.util3.Objects2

class ListToEventMapper(arity: Int) : Lambda<Any?>(arity), oa0.k_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val list = o as List<*>
        val hM = SeedTable.value()
        val s = ((hM or 0x7dae) and (hM.inv() or 32174.inv())).toShort().toInt()
        val s1 = (SeedTable.value() xor 0x7d28).toShort().toInt()
        // decodes the parameter name for the null check
        val codes = IntArray("^_^infki".length)
        val reader = CharReader("^_^infki")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            val code = codec.read(ch)
            // This loop adds count to s without using +: xor gives the sum without carries and
            // (sum and carry) shl 1 gives the carries. For s=6 and count=3, sum goes 5, 1, 9.
            var sum = s
            var carry = count
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[count] = codec.write((sum and code) + (sum or code) - s1)
            // (count and 1)+(count or 1) is count+1, so count is both the write index and the
            // final length of codes.
            count = (count and 1) + (count or 1)
        }
        Objects2.requireParam(list, String(codes, 0, count))
        return TaggedList(list)
    }

    companion object {
        @JvmField
        val INSTANCE = ListToEventMapper(1)
    }
}
