package app.actions3

import app.state.MaintenanceInfo
import app.cards.ui.Composer2
import app.flow7.ComposeNodeUtils
import app.ui.screens.RefreshContent
import app.ui.screens.AccountScaffold

// Recomposition callback: calls the screen chosen by `arity` again with the
// stored arguments and the changed flags forced to include bit 0.
class PageActionLambda(
    val coordinator: MaintenanceInfo,
    val method: (Any?) -> Unit,
    val kind: Int,
    val arity: Int
) : Function2<Composer2, Int, Unit> {

    override fun invoke(composer: Composer2, changed: Int) {
        when (arity) {
            0 -> RefreshContent(coordinator, method, composer, ComposeNodeUtils.updateChangedFlags(kind or 1))
            else -> AccountScaffold(coordinator, method, composer, ComposeNodeUtils.updateChangedFlags(kind or 1))
        }
    }
}
