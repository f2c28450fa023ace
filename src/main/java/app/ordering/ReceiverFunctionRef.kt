/*
 * Wraps a bound call to ConnectionMetadata.process as a one-argument function reference: invoke
 * casts the bound receiver and forwards the Request2, while name and signature are rebuilt on each
 * read.
 */
package app.ordering

import app.reflect.type.ReflectClass
import app.reflect2.AppBootstrap
import app.reflect2.BitMixer
import app.reflect2.CodePointCursor
import app.reflect2.KeySource
import app.reflect2.MaskSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import util.collect.Request2

class ReceiverFunctionRef(
    arity: Int,
    boundReceiver: Any?
) : FunctionReference(arity, boundReceiver), Function1<Request2, Any?> {

    /**
     * Each read draws two fresh MaskSource values, mixes their bits with fixed masks, and passes
     * them as shorts to the string-table lookup, so nothing is cached.
     */
    override val name: String
        get() = AppBootstrap.decodeStringTable("", MaskSource.nextInt2().let { (it and (-4458).inv()) or (it.inv() and 0x1169.inv()) }.toShort(), MaskSource.nextInt2().let { (it and (-20449).inv()) or (it.inv() and 0x4fe0.inv()) }.toShort())

    override val owner: ReflectClass
        get() = Reflection.getOrCreateKotlinClass(ConnectionMetadata::class.java)

    // Decodes the obfuscated signature string code point by code point.
    override val signature: String
        get() {
            // Key and seed are KeySource values XORed with fixed constants and narrowed to 16
            // bits.
            val key = KeySource.nextInt().let { (it or -970) and (it.inv() or (-970).inv()) }.toShort()
            val seed = KeySource.nextInt().let { (it or -5533) and (it.inv() or (-5533).inv()) }.toShort()
            val candidate = ""
            val result = IntArray(candidate.length)
            var copied = 0
            val iterator = CodePointCursor(candidate)
            while (iterator.hasNext()) {
                val first = iterator.nextChar()
                val second = BitMixer.forCode(first)
                // Seed times the output position, XORed with the key, is added to BitMixer's
                // measure before transforming.
                result[copied] = second.transform((seed * copied).let { (key.toInt().inv() and it) or (it.inv() and key.toInt()) } + second.measure(first))
                copied += 1
            }
            return String(result, 0, copied)
        }

    override fun invoke(p1: Request2): Any? {
        // A receiver of another type throws ClassCastException, and a null one also throws.
        return (boundReceiver as ConnectionMetadata).process(p1)
    }
}
