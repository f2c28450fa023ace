/*
 * Composable lambda that forwards a click action and a modifier to one of two content composables,
 * chosen by kind. The public constructors differ only in parameter order: (action, modifier) gives
 * kind 1 and (modifier, action) gives kind 0.
 */
package app.ui.content

import app.cards.CardComposables
import app.cards.ui.Composer2
import app.compose.ComposeSupport
import app.modifier.UiModifier
import app.screens.ScreenComposables

class ContentWrapperLambda private constructor(
    val kind: Int,
    val action: () -> Unit,
    val modifier: UiModifier,
    val changed: Int,
) : (Composer2, Int) -> Unit {

    constructor(action: () -> Unit, modifier: UiModifier, changed: Int) : this(1, action, modifier, changed)

    constructor(modifier: UiModifier, action: () -> Unit, changed: Int) : this(0, action, modifier, changed)

    /**
     * Kind 0 ends in CardComposables.actionContent, and any other kind in
     * ScreenComposables.wrappedContent. Both get updateChangedFlags(changed or 1), because -1 -
     * ((-1 - changed) and (-1 - 1)) is that same value by De Morgan's law; for example, changed 4
     * gives 5.
     */
    override fun invoke(composer: Composer2, flags: Int) {
        val changed = this.changed
        val modifier = this.modifier
        val action = this.action
        val kind = this.kind
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> CardComposables.actionContent(
                        ComposeSupport.updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))),
                        composer,
                        modifier,
                        action
                    )
                    else -> ScreenComposables.wrappedContent(
                        ComposeSupport.updateChangedFlags(changed or 1),
                        composer,
                        modifier,
                        action
                    )
                }
            }
            else -> {
                when (kind) {
                    0 -> CardComposables.actionContent(
                        ComposeSupport.updateChangedFlags(changed or 1),
                        composer,
                        modifier,
                        action
                    )
                    else -> ScreenComposables.wrappedContent(
                        ComposeSupport.updateChangedFlags(changed or 1),
                        composer,
                        modifier,
                        action
                    )
                }
            }
        }
    }
}
