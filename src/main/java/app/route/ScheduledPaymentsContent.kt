/*
 * Draws the scheduled-payments list. It reads the current ScheduledPaymentsUiState from uiState
 * and hands its content to ScheduledPaymentsListView together with a back callback. The callback
 * is stored through the composer and reused across calls, so its identity stays stable. Both kinds
 * run the same steps; the only difference is whether the stored ViewModelStateAction gets kind 0
 * or 1.
 */
package app.route

import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel

import components.ScheduledPaymentsListView

import app.cards.ui.b0_2
import app.cards.ui.p3_2

import screen.ScreenScope

class ScheduledPaymentsContent(
    val viewModel: AllScheduledPaymentsViewModel,
    flags: Int,
    val uiState: p3_2<*>,
    val kind: Int,
) : (ScreenScope, n0.m_2, Int) -> Unit {

    fun content(scope: ScreenScope, composer: n0.m_2, changed: Int) {
        val empty = n0.l_2.b
        when (kind) {
            0 -> {
                val listContent = (uiState.value as ScheduledPaymentsUiState).content
                val composerImpl = composer as b0_2
                composerImpl.b0(1157296644)
                val invalid = composerImpl.f(viewModel)
                var onBack: Any? = composerImpl.F()
                // A new ViewModelStateAction is created and stored with n0 only when f(viewModel)
                // is true or F() returns the marker n0.l_2.b. Otherwise the callback stored
                // earlier is reused.
                if (invalid || onBack === empty) {
                    onBack = ViewModelStateAction(viewModel, 0)
                    composerImpl.n0(onBack)
                }
                composerImpl.u(false)
                // The cast holds because onBack is always a ViewModelStateAction, either new or
                // stored earlier. Both of its kinds dispatch ScreenEvent.BACK.
                ScheduledPaymentsListView.render(scope, listContent, onBack as () -> Any?, null, false, composerImpl, 8, 12)
            }
            else -> {
                val listContent = (uiState.value as ScheduledPaymentsUiState).content
                val composerImpl = composer as b0_2
                composerImpl.b0(1157296644)
                val invalid = composerImpl.f(viewModel)
                var onBack: Any? = composerImpl.F()
                if (invalid || onBack === empty) {
                    onBack = ViewModelStateAction(viewModel, 1)
                    composerImpl.n0(onBack)
                }
                composerImpl.u(false)
                ScheduledPaymentsListView.render(scope, listContent, onBack as () -> Any?, null, false, composerImpl, 8, 12)
            }
        }
    }

    /**
     * Every kind calls content, so only content branches on kind.
     */
    override fun invoke(scope: ScreenScope, composer: n0.m_2, changed: Int) {
        when (kind) {
            0 -> content(scope, composer, changed)
            else -> content(scope, composer, changed)
        }
    }
}
