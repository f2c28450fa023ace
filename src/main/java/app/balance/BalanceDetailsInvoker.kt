/*
 * Zero-argument callbacks over a JazzBalanceDetailsViewModel, chosen by kind. Kind 0 navigates to
 * OPEN_SCREEN, kind 1 navigates to OPEN_ROUTE, and any other kind returns the current state value
 * cast to BalanceDetailsState; that cast throws if the value has another type.
 */
package app.balance

import com.selvenia.feature.cards.ui.screens.balance.JazzBalanceDetailsViewModel

class BalanceDetailsInvoker(
    @JvmField val viewModel: JazzBalanceDetailsViewModel,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), app.function.Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The inner when tests kind again, so in the kind 0 branch only OPEN_SCREEN is
                // reachable, and in the kind 1 branch only the else path to OPEN_ROUTE.
                when (kind) {
                    0 -> viewModel.navigate(BalanceNavigationTarget.OPEN_SCREEN)
                    else -> viewModel.navigate(BalanceNavigationTarget.OPEN_ROUTE)
                }
                return Unit
            }

            1 -> {
                when (kind) {
                    0 -> viewModel.navigate(BalanceNavigationTarget.OPEN_SCREEN)
                    else -> viewModel.navigate(BalanceNavigationTarget.OPEN_ROUTE)
                }
                return Unit
            }

            else -> return viewModel.state.value as BalanceDetailsState
        }
    }
}
