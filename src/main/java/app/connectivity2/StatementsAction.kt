/*
 * Gives a no-argument callback that dispatches Payload to the statements view model for kind 0 and
 * ReallyTransferMoneyAction for any other kind.
 */
package app.connectivity2

import com.selvenia.feature.cards.ui.screens.statements.JazzStatementsViewModel
import kotlin.jvm.internal.Lambda

class StatementsAction(
    val viewModel: JazzStatementsViewModel,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.dispatch(Payload)
            else -> viewModel.dispatch(ReallyTransferMoneyAction)
        }
    }
}
