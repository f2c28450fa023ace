/*
 * A zero-argument action bound to a CardsStatusViewModel, whose behaviour depends on kind: 0
 * dispatches the idle status, and any other kind returns the view model's current value.
 */
package app.cards3

import com.selvenia.feature.cards.ui.screens.cardsstatus.CardsStatusViewModel
import kotlin.jvm.internal.k_2

internal class CardsStatusAction(val viewModel: CardsStatusViewModel, val kind: Int) : k_2(0), oa0.a_2 {

    override fun invoke(): Any {
        when(kind) {
            0 -> {
                viewModel.dispatch(CardsIdleStatus.IDLE)
                return Unit
            }
            else -> {
                // The cast fails if the held value is not a CardStatusPair.
                return viewModel.valueState.value as CardStatusPair
            }
        }
    }
}
