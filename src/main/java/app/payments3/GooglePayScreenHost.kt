/*
 * Registers a destination on a navigation scope. It pairs the shared Google Pay route string with
 * a kind 0 GooglePayScreenContent built from the view model and the dispatcher.
 */
package app.payments3

import app.cards.navigation.Strings
import app.compose.ComposeNav
import app.executor.ChangeListenerHolder
import annotation.values.ChangeListener
import app.navigation.ComposeScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

/**
 * Registers the GooglePay destination on the navigation graph.
 */
class GooglePayScreenHost(
    @JvmField val viewModel: WalletViewModel,
    dispatcher: ChangeListenerHolder,
) : Lambda<Unit>(1), (ComposeScope) -> Unit {
    @JvmField
    val eventSink: ChangeListener = dispatcher

    override fun invoke(b0: ComposeScope) {
        // Each invoke creates a new content instance, holding the view model and the dispatcher as
        // its event sink.
        ComposeNav.composable(
            b0,
            Strings.googlePayRoute,
            null,
            null,
            i_2.n(true, -2068705134, GooglePayScreenContent(viewModel, eventSink)),
            14,
        )
    }
}
