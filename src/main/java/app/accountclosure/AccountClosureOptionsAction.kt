/*
 * Maps a fixed case number to one view-model dispatch: case 0 sends LoadingState, and every other
 * value sends IdleState.
 */
package app.accountclosure

import com.selvenia.us.feature.help.ui.screens.accountclosure.AccountClosureOptionsViewModel

class AccountClosureOptionsAction(
    val model: AccountClosureOptionsViewModel,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> model.dispatch(LoadingState)

            else -> model.dispatch(IdleState)
        }
    }
}
