/*
 * Converts a model event into a UI state: the idle object becomes ConnectedState, and a wrapped
 * state becomes a ConnectedEvent that carries the wrapped value.
 */
package app.mapping8

import app.model20.IdleState
import app.model20.ModelEvent
import app.model20.WrappedState
import kotlin.jvm.internal.Lambda

/**
 * 将 ModelEvent 映射为 ConnectionUiState。
 */
class EventMapper(arity: Int) : Lambda<ConnectionUiState>(arity), (ModelEvent) -> ConnectionUiState {
    /**
     * The when has no else branch, so these two cases cover every ModelEvent.
     */
    override fun invoke(it: ModelEvent): ConnectionUiState = when (it) {
        IdleState -> ConnectedState
        is WrappedState -> ConnectedEvent(it.state.value)
    }
    companion object {
        @JvmField
        val instance = EventMapper(1)
    }
}
