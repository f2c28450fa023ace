/*
 * Composable callback object that, when invoked with a composer, renders one of two Artwork
 * key-action variants for a host key and click handler. Index 0 selects the primary variant and
 * every other index, negative ones included, the secondary. Both receive the stored changedFlags
 * with bit 0 forced on, passed through ComposeNodeUtils.updateChangedFlags.
 */
package app.notice

import app.cards.ui.Composer2
import app.flow7.ComposeNodeUtils
import app.reflect.type.Artwork
import app.state.FourPartKey

class ComposeHandlerLambda(
    val host: FourPartKey,
    val handler: () -> Unit,
    val changedFlags: Int,
    val index: Int
) : (Composer2, Int) -> Unit {

    override fun invoke(
        composer: Composer2,
        changed: Int
    ) {
        val localComposer = composer
        val changedValue = changedFlags
        val hostLocal = host
        val handlerLocal = handler
        val buttonIndex = index

        when (buttonIndex) {
            0 -> Artwork.PrimaryKeyAction(
                hostLocal,
                handlerLocal,
                localComposer,
                ComposeNodeUtils.updateChangedFlags(changedValue or 1)
            )
            else -> Artwork.SecondaryKeyAction(
                hostLocal,
                handlerLocal,
                localComposer,
                ComposeNodeUtils.updateChangedFlags(changedValue or 1)
            )
        }
    }
}
