/*
 * Builds a derived Flow from an input Flow and a BalanceFlowSource. Variant 0 switch-maps the
 * input through SourceTransform(null, source, 1), and any other variant wraps it in
 * SourceMappedFlow with the same source. The input is null-checked first, under a name rebuilt on
 * each call. invoke only casts its argument and delegates to transform.
 */
package app.flow13

import flowops.SourceTransform
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import app.reflect2.CharCodec
import support.CharReader
import support.SeedBank
import app.util3.Objects2

class FlowTransform(
    @JvmField val source: BalanceFlowSource,
    @JvmField val variant: Int
) : Lambda<Any?>(1), oa0.k_2<Any?, Any?> {

    fun transform(flow: Flow<*>): Flow<*> {
        val variant = this.variant
        val source = this.source
        val s = (SeedBank.value() xor 0xfffff6eb.toInt()).toShort().toInt()
        // decodes the parameter name for the null check
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            val code = codec.read(ch)
            // The carry loop computes s+count, so each code is lowered by s+count; for example,
            // s=2 and count=1 subtract 3.
            var sum = s
            var carry = count
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[count] = codec.write(code - sum)
            // count is raised by one through the same carry loop. For count=3: 3 xor 1 gives 2
            // with carry 2, 2 xor 2 gives 0 with carry 4, and 0 xor 4 gives 4.
            var increment = 1
            while (increment != 0) {
                val partial = count xor increment
                increment = (count and increment) shl 1
                count = partial
            }
        }
        val paramName = String(codes, 0, count)
        when (variant) {
            0 -> {
                Objects2.requireParam(flow, paramName)
                return Objects2.switchMap(flow, SourceTransform(null, source, 1))
            }

            else -> {
                Objects2.requireParam(flow, paramName)
                return SourceMappedFlow(flow, source)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> return transform(o as Flow<*>)
            else -> return transform(o as Flow<*>)
        }
    }
}
