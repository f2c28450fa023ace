/*
 * Chooses one of two reactions by kind. Kind 0 turns a Boolean into a u_2: for true it is built
 * from the component's ready() and auth events mapped to connection states, and for false it is
 * built from g_2(15). Any other kind reacts to a ConnectionMetadata by signalling logout when it
 * is UNAUTHENTICATED.
 */
package app.auth5

import account.ConnectionMetadata
import adapters.FunctionAdapter
import androidx.fragment.app.y_2
import com.launchdarkly.sdk.android.g_2
import app.theme2.SessionComponent
import e90.u_2
import r90.b_2
import r90.f_2

// kind 0: maps the logged-in flag to a stream of the connection state;
// any other kind: signals a logout once the state becomes unauthenticated.
class SessionMapper(
    @JvmField val watcher: AuthSessionWatcher,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val isAuth = value as Boolean
                val result: u_2
                if (isAuth == true) {
                    val ready = (watcher.component as SessionComponent).ready()
                    val events = (watcher.component as SessionComponent).authRepository().authEvents()
                    // TO_STATE maps a TextPayload event to AUTHENTICATED and any other event to
                    // UNAUTHENTICATED.
                    val mapper = FunctionAdapter(21, AuthEventMapper.TO_STATE)
                    result = ready.c(f_2(events, mapper, 1).e(ConnectionMetadata.UNAUTHENTICATED))
                } else {
                    if (isAuth != false) {
                        throw y_2(12)
                    }
                    val source = g_2(15)
                    result = b_2(source, 2)
                }
                return result
            }

            else -> {
                // The cast throws if this kind is given anything other than a ConnectionMetadata.
                val state = value as ConnectionMetadata
                if (state == ConnectionMetadata.UNAUTHENTICATED) {
                    watcher.events.logout.accept(Unit)
                }
                // AUTHENTICATED leaves logout untouched; both states return Unit.
                return Unit
            }
        }
    }
}
