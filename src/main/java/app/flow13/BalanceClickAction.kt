/*
 * A zero-argument click callback bound to one BalanceViewModel, where variant fixes the event it
 * dispatches. Variant 0 sends EqualityHolderG, 1 sends EqualityHolderF, 2 sends EqualityHolderK
 * and any other value sends EqualityHolderJ. invoke forwards to accept and returns u_2.a, so each
 * call dispatches exactly one event.
 */
package app.flow13

import com.selvenia.poc.feature.accounts.ui.screens.balances.BalanceViewModel
import kotlin.jvm.internal.Lambda

class BalanceClickAction(
    @JvmField val viewModel: BalanceViewModel,
    @JvmField val variant: Int
) : Lambda<Any?>(0), oa0.a_2<Any?> {

    fun accept() {
        val variant = this.variant
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                viewModel.dispatch(EqualityHolderG)
                return
            }

            1 -> {
                viewModel.dispatch(EqualityHolderF)
                return
            }

            2 -> {
                viewModel.dispatch(EqualityHolderK)
                return
            }

            else -> {
                viewModel.dispatch(EqualityHolderJ)
                return
            }
        }
    }

    /**
     * All four branches are identical, because accept makes the choice by variant itself.
     */
    override fun invoke(): Any? {
        val unit = ba0.u_2.a
        when (variant) {
            0 -> {
                accept()
                return unit
            }

            1 -> {
                accept()
                return unit
            }

            2 -> {
                accept()
                return unit
            }

            else -> {
                accept()
                return unit
            }
        }
    }
}
