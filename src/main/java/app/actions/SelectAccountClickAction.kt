/*
 * Zero-argument action that dispatches Sentinel.INSTANCE for arity 0 or Variant.FIRST for arity 1
 * to a SelectAccountViewModel target, and otherwise calls the target as a function. A target of
 * the wrong type makes the cast throw.
 */
package app.actions

import com.selvenia.feature.cards.ui.screens.payment.selectaccount.SelectAccountViewModel

class SelectAccountClickAction(
    // picks which of the screen's handlers invoke runs
    private val arity: Int,
    private val target: Any
) : () -> Unit {
    override fun invoke() {
        when (arity) {
            0 -> {
                (target as SelectAccountViewModel).dispatch(Sentinel.INSTANCE)
            }

            1 -> {
                (target as SelectAccountViewModel).dispatch(Variant.FIRST)
            }

            else -> {
                (target as () -> Any?).invoke()
            }
        }
    }
}
