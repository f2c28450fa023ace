/*
 * Turns untyped UI callbacks into view-model dispatches. The kind fixed at construction picks how
 * the argument is cast and wrapped, and each branch dispatches once and returns Unit.
 */
package app.state

import com.selvenia.us.app.ui.MainViewModel
import app.auth7.Endpoint
import links.WebLink

class MessageActionHandler(
    val viewModel: MainViewModel,
    val kind: Int,
) : (Any?) -> Any {
    /**
     * If the argument has the wrong type for the kind, the cast throws ClassCastException before
     * anything is dispatched.
     */
    override fun invoke(action: Any?): Any {
        when (kind) {
            0 -> {
                val message = action as WebLink
                viewModel.dispatch(LinkAction(message))
                return Unit
            }
            1 -> {
                val message = action as ForwardedAction
                viewModel.dispatch(message)
                return Unit
            }
            2 -> {
                // Because the argument is cast to String, this call resolves to the String
                // overload below rather than recursing into this method.
                invoke(action as String)
                return Unit
            }
            3 -> {
                val endpoint = action as Endpoint
                viewModel.dispatch(EndpointAction(endpoint))
                return Unit
            }
            4 -> {
                invoke(action as String)
                return Unit
            }
            else -> {
                invoke(action as String)
                return Unit
            }
        }
    }

    /**
     * Kind 2, kind 4 and every other kind all wrap the text the same way, in a TextAction.
     */
    fun invoke(text: String) {
        when (kind) {
            2 -> viewModel.dispatch(TextAction(text))
            4 -> viewModel.dispatch(TextAction(text))
            else -> viewModel.dispatch(TextAction(text))
        }
    }
}
