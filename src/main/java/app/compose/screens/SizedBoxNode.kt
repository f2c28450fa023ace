/*
 * Measures one child and reports a layout size taken from a spring animation that follows the
 * child's measured size. The animation state lives in an observable holder: the first measure
 * creates it around the measured size, and later measures launch a job on the stored scope
 * whenever the measured size stops matching the spring's target. The child is placed at the origin
 * through variant 0 of the placement lambda.
 */
package app.compose.screens

import app.cards.ui.InitialValueProvider
import app.cards.ui.ObservableState
import app.compose.util.CoroutineScope
import app.core3.AbstractRecord
import app.layout3.Constraints
import app.layout3.MeasureResult
import app.layout3.MeasureScope
import app.collections.EventType
import geom.packed.PackedSize
import spring.BrazeManager
import spring.MotionSpec
import app.state11.SessionManager
import spring.SpringState
import com.google.android.gms.internal.measurement.f3_2
import kotlin.jvm.internal.i_2

class SizedBoxNode(
    pointerState: SessionManager,
    scope: CoroutineScope
) : LayoutModifierNode() {

    @JvmField
    var onLayout: Function2<*, *, *>? = null

    @JvmField
    val pointerState: MotionSpec = pointerState

    @JvmField
    val scope: CoroutineScope = scope

    /**
     * Null until the first measure; measure writes the state back on every pass.
     */
    @JvmField
    val stateHolder: ObservableState = i_2.B(null, InitialValueProvider.DEFAULT)

    override fun measure(
        measureScope: MeasureScope,
        measurable: Constraints,
        constraints: Long
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val rawW = placeable.width
        val rawH = placeable.height
        // Width goes in the high 32 bits and height in the low 32 bits, matching the unpacking
        // below.
        val size = AbstractRecord.pack(rawW, rawH)

        var animState = stateHolder.value as SizeAnimationState?

        if (animState != null) {
            val spring = animState.animation
            // Restart the size animation when the measured size differs from the current target
            if (!PackedSize.isSame(size, (spring.targetState.value as PackedSize).packed)) {
                // A new animation starts from wherever the spring currently is, not from the old
                // target.
                animState.startSize = (spring.current() as PackedSize).packed

                f3_2.P0(
                    scope, null, 0,
                    SizeAnimationJob(animState, size, this, null), 3
                )
            }
        } else {
            // No job is launched on the first measure; only the state is created.
            val initialSize = PackedSize(size)
            val spec = BrazeManager.converter
            val targetSize = PackedSize(
                AbstractRecord.pack(1, 1)
            )
            val spring = SpringState(initialSize, spec, targetSize, 8)
            animState = SizeAnimationState(spring, size)
        }

        stateHolder.setValue(animState)

        // The reported size is the spring's current value, so while a job runs the layout can
        // differ from the child's measured size.
        val newSize = (animState.animation.current() as PackedSize).packed

        val layoutWidth = (newSize shr 32).toInt()
        val layoutHeight = (newSize and 0xFFFFFFFFL).toInt()

        return measureScope.layout(layoutWidth, layoutHeight, EventType.NONE, ContentDrawLambda(placeable, 0))
    }
}
