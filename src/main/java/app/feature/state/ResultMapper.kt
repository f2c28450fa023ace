/*
 * Maps an Option to an ActionResult and wraps it in WrappedValue, acting as a one-argument Kotlin
 * function reference. An EmptyOption yields ResponseOptions with a decoded target. A BoolOption
 * that is not enabled yields a NamedMapValue built from a decoded key and BooleanPayload(true).
 * Any other option yields a default MapValue.
 */
package app.feature.state

import actionmapping.BoolOption
import actionmapping.EmptyOption
import actionmapping.Option
import androidx.activity.b_2
import annotation.values.ActionResult
import annotation.values.MapValue
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import app.payloads.BooleanPayload
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import kotlin.jvm.internal.FunctionReferenceImpl

class ResultMapper(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // A null or non-Option argument fails this cast with an exception.
        val option = o as Option
        val result: ActionResult
        if (option is EmptyOption) {
            // Decodes the target passed to the response options
            val seed = SeedProvider.seed()
            // The or/and pair is an XOR: the key is the seed XOR 17002, cut to 16 bits and
            // sign-extended; seed 17003 gives key 1.
            val key = ((seed or 0x426a) and (seed.inv() or 17002.inv())).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                // Each output char is the measured code minus (key XOR position); with key 1 at
                // position 3, it subtracts 2.
                chars[length] = codec.transform(codec.measure(code) - ((key or length) and (key.inv() or length.inv())))
                // (a and 1) + (a or 1) equals a + 1, so length serves as both position and count.
                length = (length and 1) + (length or 1)
            }
            val target = String(chars, 0, length)
            result = ResponseOptions(target, false, null, 6)
        } else if (option is BoolOption && !option.enabled) {
            val payload = BooleanPayload(true)
            // Decodes the map key for the payload
            val seed = SeedSourceF.seed()
            // Again an XOR, here of the seed with -17677, truncated to a short.
            val key = ((seed or 0xffffbaf3.toInt()) and (seed.inv() or (-17677).inv())).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                val measured = codec.measure(code)
                val mixed = (key or length) and (key.inv() or length.inv())
                // (x and y) + (x or y) equals x + y, so this path adds the key mix where the
                // EmptyOption path subtracts it.
                chars[length] = codec.transform((mixed and measured) + (mixed or measured))
                var carry = 1
                // Adds 1 to length by ripple carry: from 3, sum 2 carry 2, then sum 0 carry 4,
                // then sum 4 carry 0, giving 4.
                while (carry != 0) {
                    val sum = length xor carry
                    carry = (length and carry) shl 1
                    length = sum
                }
            }
            val map = b_2.u(String(chars, 0, length), payload)
            result = NamedMapValue(map)
        } else {
            result = MapValue()
        }
        return WrappedValue(result)
    }
}
