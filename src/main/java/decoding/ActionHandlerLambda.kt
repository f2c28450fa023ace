/*
 * Reacts to values for a ConnectivityStatusProvider according to kind. It copies list state into
 * the owner's context, forwards false through its callbacks, or starts observing a state flow when
 * sync is idle.
 */
package decoding

import androidx.fragment.app.y_2
import app.collections.StyleHolder
import app.connection2.IdleState
import app.connection2.SyncState
import app.connectivity2.ConnectivityStatusProvider
import app.enrolment.EmptyList
import app.enrolment.ItemContainer
import app.enrolment.TaggedList
import app.reflect2.FlagForwarder
import app.reflect2.ValueHolder

class ActionHandlerLambda(
    private val owner: ConnectivityStatusProvider,
    private val kind: Int,
) : (Any?) -> Any? {
    fun handleState(state: ItemContainer) {
        when (kind) {
            // A TaggedList publishes its items and an EmptyList publishes StyleHolder.EMPTY, while
            // any other container leaves the context unchanged.
            0 -> if (state is TaggedList) {
                (owner.context as ValueHolder).set(state.items)
            } else if (state is EmptyList) {
                (owner.context as ValueHolder).set(StyleHolder.EMPTY)
            }
            else -> (owner.callbacks as FlagForwarder).forwardFlag(false)
        }
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> handleState(p1 as ItemContainer)
        // Kind 1 still casts p1 to ItemContainer, so a non-container throws, but handleState then
        // only forwards false.
        1 -> handleState(p1 as ItemContainer)
        2 -> {
            (owner.callbacks as FlagForwarder).forwardFlag(false)
            Unit
        }
        else -> {
            // Only IdleState starts observing the built flow, and any other SyncState throws
            // y_2(12).
            when (p1 as SyncState) {
                IdleState -> owner.buildStateFlow().observe()
                else -> throw y_2(12)
            }
        }
    }
}
