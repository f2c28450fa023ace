/*
 * Computes a layout size by adding a fixed extra width and height to the given content size and
 * clamping each to the constraints. It then asks the measure scope for a layout with no alignment
 * lines and the given placement block.
 */
package app.layout

import app.clause.ComposableFactory
import app.layout3.MeasureResult
import app.ui.composables.LazyMeasureScope
import kotlin.jvm.internal.Lambda

class MeasureLambda(
    val measureScope: LazyMeasureScope,
    val constraints: Long,
    val extraWidth: Int,
    val extraHeight: Int,
    val kind: Int
) : Lambda<MeasureResult>(3), Function3<Int, Int, Function1<Any?, Unit>, MeasureResult> {

    override fun invoke(p1: Int, p2: Int, p3: Function1<Any?, Unit>): MeasureResult {
        return when (kind) {
            0 -> measure(p1, p2, p3)
            1 -> measure(p1, p2, p3)
            else -> measure(p1, p2, p3)
        }
    }

    fun measure(width: Int, height: Int, placementBlock: Function1<Any?, Unit>): MeasureResult {
        val measuredWidth = ComposableFactory.constrainWidth(width + this.extraWidth, this.constraints)
        // All three kinds give the same result. For example, width 100 with extraWidth 16 is
        // clamped as 116.
        return when (kind) {
            0 -> this.measureScope.layout(measuredWidth, ComposableFactory.constrainHeight(this.extraHeight + height, this.constraints), emptyMap(), placementBlock)
            1 -> this.measureScope.layout(measuredWidth, ComposableFactory.constrainHeight(height + this.extraHeight, this.constraints), emptyMap(), placementBlock)
            else -> this.measureScope.layout(measuredWidth, ComposableFactory.constrainHeight(this.extraHeight + height, this.constraints), emptyMap(), placementBlock)
        }
    }
}
