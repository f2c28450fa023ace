/*
 * Keeps a child in view while the viewport changes size. setSize records the packed viewport size
 * and reads the child's rect from the two attached coordinates. When a shrink along the scroll
 * axis turns a rect that needed no scroll into one that does, it sets pendingFling and hands a
 * LaunchAnimation to the scope. computeScrollDelta picks a target rect from the queued bring
 * requests, or from the child while pendingFling is set, and computeDistanceToFit turns it into a
 * scroll distance along the axis. isRunning and pendingFling keep a second start from overlapping
 * the first.
 */
package app.flow17

import androidx.fragment.app.y_2
import app.callbacks.IndexedCallback
import app.compose.util.CoroutineScope
import app.compose.util.SizeFactory
import app.geometry.FloatRange
import app.geometry.PackedOffset
import app.geometry.Rect2
import app.layout3.ModifierMarker
import app.layout3.NodeCoordinates
import app.layout3.SizeListener
import app.reflect2.SlotStore
import app.reflect2.StringDecoder
import app.relocation.ViewResponder
import app.ui.ModifierChain
import app.units.PackedSize
import app.util.Extensions
import com.google.android.gms.internal.measurement.f3_2

class BringIntoViewController(
    @JvmField val scope: CoroutineScope,
    @JvmField val orientation: Orientation,
    @JvmField val scrollState: ScrollState,
    @JvmField val reverseDirection: Boolean
) : ViewResponder, SizeListener, ModifierMarker {

    companion object {

        /**
         * Returns 0 when no viewport size has been recorded. Otherwise it walks bringRequests from
         * the last entry backwards, skipping null bounds, keeping each rect that is not larger
         * than the viewport along the axis and stopping at the first that is; the last kept rect
         * is the target. With no target it falls back to the child rect only while pendingFling is
         * set, then measures the distance with computeDistanceToFit.
         */
        @JvmStatic
        fun computeScrollDelta(controller: BringIntoViewController): Float {
            val isEmpty = PackedSize.isEqual(controller.trackedOffset, 0L)
            var delta = 0.0F
            if (!isEmpty) {
                val requests = controller.bringRequests.requests
                val size = requests.size
                val orientation = controller.orientation
                var fallback: Rect2? = null
                var target: Rect2?
                if (size > 0) {
                    var index = size - 1
                    val content = requests.content
                    target = null
                    // Walk the requests from the newest one; stop at the first that no longer fits.
                    do {
                        val bounds = (content[index] as BringRequest).currentBounds.invoke() as Rect2?
                        if (bounds != null) {
                            val boundsSize = SizeFactory.of(bounds.width(), bounds.height())
                            val viewportSize = Extensions.toSize(controller.trackedOffset)
                            val ordinal = orientation.ordinal
                            val compare: Int
                            // Ordinal 0 compares heights and ordinal 1 widths; any other ordinal
                            // throws.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw y_2(12)
                                }
                                compare = FloatRange.width(boundsSize).compareTo(FloatRange.width(viewportSize))
                            } else {
                                compare = FloatRange.height(boundsSize).compareTo(FloatRange.height(viewportSize))
                            }
                            if (compare > 0) {
                                break
                            }
                            target = bounds
                        }
                    } while (--index >= 0)
                } else {
                    target = null
                }
                if (target == null) {
                    if (controller.pendingFling) {
                        fallback = controller.getTargetRect()
                    }
                    if (fallback == null) {
                        return delta
                    }
                    target = fallback
                }
                val viewportSize = Extensions.toSize(controller.trackedOffset)
                val ordinal = orientation.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw y_2(12)
                    }
                    val width = FloatRange.width(viewportSize)
                    delta = computeDistanceToFit(target.left, target.right, width)
                } else {
                    val height = FloatRange.height(viewportSize)
                    delta = computeDistanceToFit(target.top, target.bottom, height)
                }
            }
            return delta
        }

        @JvmStatic
        fun computeDistanceToFit(leading: Float, trailing: Float, size: Float): Float {
            var distance = leading
            if (leading >= 0.0F && trailing <= size || leading < 0.0F && trailing > size) {
                distance = 0.0F
            } else {
                val leadingAbs = Math.abs(leading)
                val trailingDistance = trailing - size
                if (!(leadingAbs < Math.abs(trailingDistance))) {
                    distance = trailingDistance
                }
            }
            return distance
        }
    }

    @JvmField
    var layoutCoordinates: NodeCoordinates? = null

    @JvmField
    var childCoordinates: NodeCoordinates? = null

    /**
     * Child rect from the last shrinking setSize call, used as the previous bounds the next time;
     * null until then.
     */
    @JvmField
    var lastRect: Rect2? = null

    /**
     * Set when setSize starts a bring-into-view; it blocks further starts from setSize and lets
     * computeScrollDelta fall back to the child rect.
     */
    @JvmField
    var pendingFling: Boolean = false

    /**
     * launchBringIntoView throws while this is true, and setSize does not start one.
     */
    @JvmField
    var isRunning: Boolean = false

    @JvmField
    val bringRequests: RequestQueue = RequestQueue()

    /**
     * Packed viewport size from the last setSize; the value 0 makes computeScrollDelta return 0.
     */
    @JvmField
    var trackedOffset: Long = 0L

    @JvmField
    val animationState: FrameState = FrameState().apply {
        lastTime = Long.MIN_VALUE
        value = FrameState.INITIAL
    }

    @JvmField
    val requester: ModifierChain = androidx.compose.foundation.relocation.a_2.b(
        androidx.compose.foundation.c_2.a(this, IndexedCallback(7, this)),
        this
    )

    /**
     * Compares the old and new sizes only along the scroll axis, using the upper 32 bits for
     * ordinal 1 and the lower 32 for ordinal 0. It starts a bring-into-view only when the previous
     * rect needed no scroll at the old size but the current rect does at the new one.
     */
    override fun setSize(size: Long) {
        val previousSize = trackedOffset
        trackedOffset = size
        val ordinal = orientation.ordinal
        val comparison: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw y_2(12)
            }
            comparison = (size shr 32).toInt().compareTo((previousSize shr 32).toInt())
        } else {
            comparison = (size and 0xffffffffL).toInt().compareTo((previousSize and 0xffffffffL).toInt())
        }
        // Only a shrinking viewport can push the target out of view.
        if (comparison >= 0) {
            return
        }
        val bounds = getTargetRect()
        if (bounds != null) {
            var previous = lastRect
            if (previous == null) {
                previous = bounds
            }
            if (!isRunning && !pendingFling) {
                val previousOffset = calculateScrollOffset(previousSize, previous)
                val zero = PackedOffset.ZERO
                if (PackedOffset.equalsPacked(previousOffset, zero) &&
                    !PackedOffset.equalsPacked(calculateScrollOffset(size, bounds), zero)
                ) {
                    pendingFling = true
                    launchBringIntoView()
                }
            }
            // Recorded whether or not a start happened, so the next shrink compares against this
            // rect.
            lastRect = bounds
        }
    }

    /**
     * Returns the child's bounds in the parent's local space, or null when either set of
     * coordinates is unset or detached.
     */
    fun getTargetRect(): Rect2? {
        var parent = layoutCoordinates
        if (parent != null) {
            if (!parent.isAttached()) {
                parent = null
            }
            if (parent != null) {
                var child = childCoordinates
                if (child != null) {
                    if (!child.isAttached()) {
                        child = null
                    }
                    if (child != null) {
                        return parent.localBoundsOf(child, false)
                    }
                }
            }
        }
        return null
    }

    /**
     * Refuses a second start while isRunning, with a message built by StringDecoder at runtime;
     * otherwise it passes a new LaunchAnimation for this controller, with scope, to f3_2.P0.
     */
    fun launchBringIntoView() {
        if (isRunning) {
            throw IllegalStateException(
                StringDecoder.decode(
                    "",
                    (SlotStore.getIntHashSeed() xor 0xffff98d4.toInt()).toShort(),
                    (SlotStore.getIntHashSeed() xor 0xfffffeb0.toInt()).toShort()
                ).toString()
            )
        }
        val job = LaunchAnimation(this, null)
        f3_2.P0(scope, null, 4, job, 1)
    }

    /**
     * Puts the axis distance from computeDistanceToFit into the first argument of i_2.e for
     * ordinal 1 and into the second for ordinal 0, with 0 in the other, so setSize can compare the
     * result with PackedOffset.ZERO.
     */
    fun calculateScrollOffset(size: Long, bounds: Rect2): Long {
        val viewportSize = Extensions.toSize(size)
        val ordinal = orientation.ordinal
        val offset: Long
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw y_2(12)
            }
            val width = FloatRange.width(viewportSize)
            val right = bounds.right
            offset = kotlin.jvm.internal.i_2.e(computeDistanceToFit(bounds.left, right, width), 0.0F)
        } else {
            val height = FloatRange.height(viewportSize)
            val bottom = bounds.bottom
            offset = kotlin.jvm.internal.i_2.e(0.0F, computeDistanceToFit(bounds.top, bottom, height))
        }
        return offset
    }
}
