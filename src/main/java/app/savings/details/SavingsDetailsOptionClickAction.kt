/*
 * Turns a case number into a SavingsDetailsViewModel action. Cases 0 to 4 each dispatch one fixed
 * object and return Unit, while any other value dispatches nothing and returns the current uiState
 * cast to SavingsDetailsState.
 */
package app.savings.details

import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel

class SavingsDetailsOptionClickAction(
    val model: SavingsDetailsViewModel,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each dispatch case returns Unit explicitly so that every branch fits the shared Any?
        // result.
        return when (caseIndex) {
            0x0 -> {
                model.dispatch(EmptyToken)
                Unit
            }

            0x1 -> {
                model.dispatch(RefreshAction)
                Unit
            }

            0x2 -> {
                model.dispatch(CardSession)
                Unit
            }

            0x3 -> {
                model.dispatch(EmptyKey)
                Unit
            }

            0x4 -> {
                model.dispatch(ResetAction)
                Unit
            }

            else -> (model.uiState.value as SavingsDetailsState)
        }
    }
}
