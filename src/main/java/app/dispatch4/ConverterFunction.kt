/*
 * Puts three one-argument conversions behind one function type, chosen by kind. Kind 0 turns a
 * packed offset into a FloatPair, kind 1 turns a FloatPair back into a packed offset, and any
 * other kind accepts a PropertyReceiver and returns Unit. ScrollDefaults pairs the first two in
 * its Codec.
 */
package app.dispatch4

import app.geometry.PackedOffset
import app.props.PropertyReceiver
import app.state11.FloatPair

class ConverterFunction(val kind: Int) : (Any?) -> Any? {
    companion object {
        @JvmField
        val OffsetToPoint: ConverterFunction = ConverterFunction(0)
        @JvmField
        val PointToOffset: ConverterFunction = ConverterFunction(1)
        @JvmField
        val ConsumeAction: ConverterFunction = ConverterFunction(2)
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val packed = (p1 as PackedOffset).packedValue
                // The x and y are unpacked only when this check on the packed value passes;
                // otherwise the shared NaN point from ScrollDefaults is returned.
                if (kotlin.jvm.internal.i_2.z(packed)) {
                    FloatPair(PackedOffset.x(packed), PackedOffset.y(packed))
                } else {
                    ScrollDefaults.UnspecifiedPoint
                }
            }
            1 -> {
                val pair = p1 as FloatPair
                PackedOffset(kotlin.jvm.internal.i_2.e(pair.first, pair.second))
            }
            else -> {
                // The cast throws ClassCastException when the argument is not a PropertyReceiver;
                // the argument is not used otherwise.
                p1 as PropertyReceiver
                Unit
            }
        }
    }
}
