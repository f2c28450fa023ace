/*
 * Holds a shared composable that passes a swipe state and a Dp value to SwipeSurface.render.
 */
package app.motion

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.animation2.SwipeSurface

internal object DragDefaults {
    val sharedSpec: @Composable (state: SwipeState, customizer: Dp) -> Unit =
        { state, customizer -> SwipeSurface.render(state, customizer) }
}
