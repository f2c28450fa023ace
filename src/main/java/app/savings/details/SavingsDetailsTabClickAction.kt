/*
 * Dispatches three actions built from accountId, in fixed order: TabSelectedAction,
 * TabRefreshAction, then TabCloseAction. Case 0 and every other caseIndex run the same three
 * dispatches.
 */
package app.savings.details

import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel

class SavingsDetailsTabClickAction(
    val model: SavingsDetailsViewModel,
    val accountId: String,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                model.dispatch(TabSelectedAction(accountId))
                model.dispatch(TabRefreshAction(accountId))
                model.dispatch(TabCloseAction(accountId))
            }

            else -> {
                model.dispatch(TabSelectedAction(accountId))
                model.dispatch(TabRefreshAction(accountId))
                model.dispatch(TabCloseAction(accountId))
            }
        }
    }
}
