/*
 * Holds a swipe's Animatable offset, which starts at 0, and swiped and open flags as Compose
 * state; their structural-equality policy means writing an equal value triggers no recomposition.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class SwipeState(initiallySwiped: Boolean) {
    val offsetAnimatable = Animatable(0f)
    val mutex = MutatorMutex()

    val swipedState = mutableStateOf(initiallySwiped,
        policy = structuralEqualityPolicy())

    val openState = mutableStateOf(false,
        policy = structuralEqualityPolicy())

    val isSwiped get() = swipedState.value
    val offset get() = offsetAnimatable.value
}
