/*
 * Routes a y_2 argument to one of four transition builders on the provider, picked by kind through
 * nested checks that test kind again.
 */
package app.cards6

import app.compose.screens.y_2

/** Calls one of the provider's four transition builders, chosen by kind. */
class ReceiverDispatch(private val kind: Int, private val provider: TransitionProvider) : (y_2) -> Any {

    override fun invoke(arg: y_2): Any = when (kind) {
        0 -> when (kind) {
            0 -> provider.enterTransition(arg)
            else -> provider.popEnterTransition(arg)
        }
        1 -> when (kind) {
            1 -> provider.exitTransition(arg)
            else -> provider.popExitTransition(arg)
        }
        // Kind 2 fails the inner check for 0, so it reaches popEnterTransition; kinds 3 and above
        // likewise reach popExitTransition.
        2 -> when (kind) {
            0 -> provider.enterTransition(arg)
            else -> provider.popEnterTransition(arg)
        }
        else -> when (kind) {
            1 -> provider.exitTransition(arg)
            else -> provider.popExitTransition(arg)
        }
    }
}
