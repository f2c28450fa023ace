/*
 * Adapts two comparisons of ClassRef values to a two-argument Boolean function reference. mode
 * picks the branch in evaluate, name, getOwner and getSignature. Mode 0 compares through
 * Orders.DEFAULT and reports OrderRules as the owner. Any other mode calls relates on the bound
 * receiver and reports Order as the owner. invoke forwards both arguments to evaluate.
 */
package app.ordering

import app.function.Function2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource2
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.StringDecoder
import app.reflect2.StringUnmasker
import app.reflect2.TextDecoder
import attributes.ClassRef
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Function reference that serves two targets, chosen by [mode]. */
class ComparatorFunction(
    @JvmField val mode: Int,
    boundReceiver: Any?,
) : FunctionReference(2, boundReceiver), Function2<ClassRef, ClassRef, Boolean> {

    /**
     * In mode 0, when left is at most right but right is not at most left, the result is true;
     * when both hold, it is false. Other modes cast the bound receiver to Order, so any other
     * receiver fails with ClassCastException.
     */
    fun evaluate(left: ClassRef, right: ClassRef): Boolean {
        when (mode) {
            0 -> {
                val order = Orders.DEFAULT
                // Strict ordering derived from the non-strict one.
                return order.isAtMost(left, right) && !order.isAtMost(right, left)
            }
            else -> return (receiver as Order).relates(left, right)
        }
    }

    /**
     * The name is produced at call time from a short key derived from a seed source. The mode
     * decides which seed source and which decoding step are used.
     */
    override val name: String
        get() {
            when (mode) {
                0 -> {
                    val key = (SeedSourceD.value() xor 0xfffffc92.toInt()).toShort()
                    val seed = SeedSourceD.value()
                    return StringDecoder.decode("", key, (seed xor 0xffffc986.toInt()).toShort())
                }
                else -> {
                    val key = (SeedSourceF.value() xor 0xffffe992.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    // Each character goes through its CharCodec, is lowered by key plus its
                    // position, then re-encoded; i counts the codes written, so the String takes
                    // exactly that many.
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[i] = codec.encode(codec.decode(c) - (key + i))
                        i++
                    }
                    return String(codes, 0, i)
                }
            }
        }

    override fun getOwner(): KDeclarationContainer {
        when (mode) {
            0 -> return Reflection.getOrCreateKotlinClass(OrderRules::class.java)
            else -> return Reflection.getOrCreateKotlinClass(Order::class.java)
        }
    }

    /**
     * The signature text is also built at call time, from a seed value xored with a fixed mask and
     * narrowed to Short; each mode uses its own seed source and decoder.
     */
    override fun getSignature(): String {
        when (mode) {
            0 -> {
                val seed = SeedSourceF.value()
                return TextDecoder.decode("", (seed xor 0xffff897f.toInt()).toShort())
            }
            else -> {
                val seed = RandomSource2.value()
                return StringUnmasker.unmask("", (seed xor 0xffff85f6.toInt()).toShort())
            }
        }
    }

    override fun invoke(a0: ClassRef, a1: ClassRef): Boolean = evaluate(a0, a1)
}
