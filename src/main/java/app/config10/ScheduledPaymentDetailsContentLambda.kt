/*
 * Shows the balance header of a scheduled payment. content reads the current RequestOptions from
 * state, keeps one ScheduledPaymentDetailsCallback per view model in the composer, and passes both
 * to Components.BalanceHeader; invoke only unpacks its three arguments for content.
 */
package app.config10

import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import components.Components
import designsystem.ContentScope
import app.cards.ui.b0_2
import app.cards.ui.m_2
import app.cards.ui.p3_2

class ScheduledPaymentDetailsContentLambda(
    val viewModel: ScheduledPaymentDetailsViewModel,
    flags: Int,
    val state: p3_2<*>,
    val mode: Int
) : (Any?, Any?, Any?) -> Any? {

    fun content(scope: ContentScope, composer: m_2, changed: Int) {
        val empty = n0.l_2.b
        val balanceHeader = (state.value as RequestOptions).balanceHeader
        val composerImpl = composer as b0_2
        // Remembers the click callback for as long as the view model stays the same.
        composerImpl.b0(1157296644)
        val viewModelChanged = composerImpl.f(viewModel)
        var onClick = composerImpl.F()
        // A new callback is made when f(viewModel) is true or F() returns the n0.l_2.b marker.
        if (viewModelChanged || onClick === empty) {
            // Mode 0 builds callback kind 0, and every other mode builds kind 1.
            onClick = ScheduledPaymentDetailsCallback(viewModel, if (mode == 0) 0 else 1)
            composerImpl.n0(onClick)
        }
        composerImpl.u(false)
        Components.BalanceHeader(scope, balanceHeader, onClick as () -> Unit, null, false, composerImpl, 8, 12)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        content(scope as ContentScope, composer as m_2, (changed as Number).toInt())
        return Unit
    }
}
