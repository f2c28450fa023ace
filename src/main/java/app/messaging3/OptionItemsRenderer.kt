/*
 * Renders one row of a lazy options list. It asks the composer whether its scope and index
 * changed. When nothing did and the composer is skipping, it skips the row. Otherwise it shows the
 * item's label as a list item, whose action lambda carries the view model, item, callbacks and
 * state.
 */
package app.messaging3

import androidx.compose.foundation.lazy.LazyItemScope
import app.analytics2.EventSender
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.composer.OptionsState
import app.model32.SessionInfo
import app.state11.ActionLambda
import app.text4.TextFactory
import com.selvenia.feature.mfa.ui.screens.options.OptionsViewModel

class OptionItemsRenderer(
    val items: List<SessionInfo>,
    val viewModel: OptionsViewModel,
    val callbacks: EventSender,
    val state: OptionsState
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, m: Composer, changed: Int) {
        var i = changed
        // Work out which inputs changed so an unchanged row can be skipped
        if (changed and 14 == 0) {
            i = i or if ((m as Composer2).changed(scope)) {
                4
            } else {
                2
            }
        }
        if (changed and 112 == 0) {
            i = i or if ((m as Composer2).changedInt(index)) {
                32
            } else {
                16
            }
        }
        if (i and 731 == 146 && (m as Composer2).isSkipping()) {
            (m as Composer2).skipToGroupEnd()
        } else {
            val item = items[index]
            TextFactory.listItem(
                item.label,
                null,
                null,
                false,
                ActionLambda(
                    viewModel,
                    item,
                    callbacks,
                    state,
                    22
                ),
                null,
                false,
                m,
                0,
                110
            )
        }
    }
}
