/*
 * Maps state events and transition events to result objects, choosing the branch by the kind fixed
 * at construction. Kind 0 turns IdleState into EmptyState and a WrappedState into a StateResult
 * carrying its value. Any other kind turns EmptyTransition into NoneMarker and a ToggledTransition
 * into a WrappedStateHolder.
 */
package actionmapping

import app.state.EmptyTransition
import app.model20.IdleState
import app.state.StateEvent
import app.state.ToggledTransition
import app.model20.WrappedState
import app.model20.WrappedTransition

/**
 * Only kind 0 selects the state-event branch; every other value, including SECONDARY's 1, selects
 * the transition branch.
 */
class ActionMapper(private val kind: Int) : (Any?) -> Any? {

    companion object {
        @JvmField
        val PRIMARY = ActionMapper(0)

        @JvmField
        val SECONDARY = ActionMapper(1)
    }

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // A non-StateEvent input throws ClassCastException, and an event that is neither
                // IdleState nor a WrappedState throws NoWhenBranchMatchedException.
                val event = p as StateEvent
                when {
                    event == IdleState -> EmptyState
                    event is WrappedState -> StateResult(event.state.value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val transitionEvent = p as WrappedTransition
                when {
                    transitionEvent == EmptyTransition -> NoneMarker
                    // Comparing with true makes the holder carry true only when enabled is exactly
                    // true.
                    transitionEvent is ToggledTransition ->
                        WrappedStateHolder(transitionEvent.transition.enabled == true)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
