/*
 * Composable callback object that, when invoked with a composer, renders one of two Artwork
 * key-content variants for a host key and MainViewModel. Index 0 selects the primary content and
 * any other index the secondary. Both get the constructor's changedFlags with bit 0 set, run
 * through ComposeNodeUtils.updateChangedFlags before the call.
 */
package app.notice

import app.cards.ui.Composer2
import app.flow7.ComposeNodeUtils
import app.reflect.type.Artwork
import app.state.FourPartKey
import com.selvenia.us.app.ui.MainViewModel

class ComposeRegisterLambda(
    val host: FourPartKey,
    val viewModel: MainViewModel,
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
        val viewModelLocal = viewModel
        val buttonIndex = index

        when (buttonIndex) {
            0 -> Artwork.PrimaryKeyContent(
                hostLocal,
                viewModelLocal,
                localComposer,
                ComposeNodeUtils.updateChangedFlags(changedValue or 1)
            )
            else -> Artwork.SecondaryKeyContent(
                hostLocal,
                viewModelLocal,
                localComposer,
                ComposeNodeUtils.updateChangedFlags(changedValue or 1)
            )
        }
    }
}
