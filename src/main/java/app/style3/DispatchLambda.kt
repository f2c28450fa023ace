/*
 * Composable callback that forwards to one of six rendering functions, chosen by kind, passing the
 * stored anchor, context and arguments.
 */
package app.style3

import app.cards.ui.Composer2
import app.clause.Anchor2
import app.context.Context2
import app.core3.AbstractRecord
import app.recompose.ChangedFlags
import app.remote.Base
import app.ui.screens.Heading

class DispatchLambda(
    val anchor: Anchor2,
    val ctx: Context2,
    val arg1: Int,
    val arg2: Int,
    val kind: Int
) : (Composer2, Int) -> Unit {
    override fun invoke(composer: Composer2, changed: Int) {
        // Kinds 0 to 4 each select a specific renderer, and any other value, including a negative
        // one, falls through to Base.Content.
        when (kind) {
            // The incoming changed value is ignored, and each branch passes ChangedFlags.update
            // applied to arg1 with its lowest bit set.
            0 -> AbstractRecord.AnchorView(anchor, ctx, composer, ChangedFlags.update(arg1 or 1), arg2)
            1 -> AbstractRecord.AnchorItem(anchor, ctx, composer, ChangedFlags.update(arg1 or 1), arg2)
            2 -> AbstractRecord.AnchorRow(anchor, ctx, composer, ChangedFlags.update(arg1 or 1), arg2)
            3 -> AbstractRecord.AnchorCard(anchor, ctx, composer, ChangedFlags.update(arg1 or 1), arg2)
            4 -> Heading(anchor, ctx, composer, ChangedFlags.update(arg1 or 1), arg2)
            else -> Base.Content(anchor, ctx, composer, ChangedFlags.update(arg1 or 1), arg2)
        }
    }
}
