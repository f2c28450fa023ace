/*
 * Handles results for a ConnectivityStatusProvider. Kinds 0 and 1 forward false through the
 * owner's callbacks, and any other kind expects a SyncState and starts observing the state flow.
 */
package decoding

import androidx.fragment.app.y_2
import app.connection2.IdleState
import app.connection2.SyncState
import app.connectivity2.ConnectivityStatusProvider
import app.reflect2.FlagForwarder

class ResultHandlerLambda(
    private val owner: ConnectivityStatusProvider,
    private val kind: Int,
) : (Any?) -> Any? {
    private fun resetFlag() {
        (owner.callbacks as FlagForwarder).forwardFlag(false)
    }

    /**
     * A value that is not a SyncState fails the cast first, and a non-idle state throws y_2(12).
     */
    private fun resolveState(state: Any?) = when (state as SyncState) {
        IdleState -> owner.buildStateFlow().observe()
        else -> throw y_2(12)
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> resetFlag();
        1-> resetFlag()
        else -> resolveState(p1)
    }
}
