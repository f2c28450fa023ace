/*
 * Turns vertical nested-scroll drags into a resisted offset on a SwipeState. This only happens
 * while dragEnabled is true and the state is not swiped. Upward drags are taken before the child
 * scrolls, and leftover downward drags after it. Both go through handleDrag, which snaps the
 * animatable inside a launched coroutine. When a fling starts, onReset runs if the offset has not
 * fallen below dragStartOffset, and the open flag is cleared.
 */
package app.motion

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeNestedScrollConnection(
    private val state: SwipeState,
    private val scope: CoroutineScope,
    private val onReset: () -> Unit
) : NestedScrollConnection {

    var dragEnabled = false
    var dragStartOffset = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!dragEnabled) return Offset.Zero
        if (state.isSwiped) return Offset.Zero
        if (source == NestedScrollSource.Drag && available.y < 0) {
            return handleDrag(available)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!dragEnabled) return Offset.Zero
        if (state.isSwiped) return Offset.Zero
        if (source == NestedScrollSource.Drag && available.y > 0) {
            return handleDrag(available)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if(!state.isSwiped && state.offset >= dragStartOffset) {
            onReset()
        }
        state.openState.value = false
        return Velocity.Zero
    }

    fun handleDrag(available: Offset): Offset {
        val y = available.y

        if(y > 0){
            state.openState.value = true
        } else if(state.offset.roundToInt() == 0){
            state.openState.value = false
        }

        // Only half the finger delta moves the offset. For example, y=20 moves the offset by 10,
        // and 10 / 0.5 = 20 is reported as consumed.
        val resistanceFactor = 0.5f
        val newOffset =
            (state.offset + (y * resistanceFactor)).coerceAtLeast(0f)

        val actualDelta = newOffset - state.offset

        // A change under half a pixel consumes nothing, such as an upward drag at offset 0 that
        // coerceAtLeast clamps away.
        return if(Math.abs(actualDelta) < 0.5f) Offset.Zero else {
            scope.launch {
                state.offsetAnimatable.snapTo(state.offset + actualDelta)
            }
            Offset(0f, actualDelta / resistanceFactor)
        }
    }

}
