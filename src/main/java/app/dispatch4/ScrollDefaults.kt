/*
 * Shared scroll constants: a NaN point that the offset converter returns when its check fails, a
 * Codec built from the two converters, a delta made from 0.01 on both axes, and a ClientConfig
 * that wraps that delta with 3.
 */
package app.dispatch4

import app.geometry.PackedOffset
import app.state11.ClientConfig
import spring.Codec
import app.state11.FloatPair

object ScrollDefaults {
    @JvmField
    val UnspecifiedPoint = FloatPair(Float.NaN, Float.NaN)
    @JvmField
    val TwoWayConverter = Codec(
            ConverterFunction.OffsetToPoint

    ,
            ConverterFunction.PointToOffset
    )
    @JvmField
    val MinVisibleDelta = kotlin.jvm.internal.i_2.e(0.01f, 0.01f)
    @JvmField
    val DefaultDecay = ClientConfig(PackedOffset(MinVisibleDelta), 3)
}
