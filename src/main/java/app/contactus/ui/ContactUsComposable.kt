/*
 * Draws one of two content slots of the contact-us screen, chosen by mode. Mode 0 draws the header
 * artwork with a click callback, and any other mode draws consent details padded by the incoming
 * insets. Each branch keeps its callback in the composer's remembered slot, so a new lambda is
 * built only when the view model instance changes. That cached callback is then passed down to the
 * rendering call.
 */
package app.contactus.ui

import androidx.compose.foundation.layout.a_2
import app.cards.ui.Composer
import app.cards.ui.ComposerDefaults
import app.cards.ui.ComposerImpl
import app.cards.ui.StateFlow
import app.geometry2.DefaultModifier
import app.io2.Measurer
import app.layout5.Insets2
import app.reflect.type.Artwork
import app.ui.screens.AccountScreensKt
import com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel

/**
 * Content lambda of the contact-us screen; [mode] selects whether the header
 * or the details content is rendered.
 */
class ContactUsComposable(
    private val viewModel: ContactUsViewModel,
    flags: Int,
    private val state: StateFlow<ContactState>,
    private val mode: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(input: Any, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Measurer as input; any other type fails the cast with a
                // ClassCastException.
                val measurer = input as Measurer
                val header = state.value.header
                val composerImpl = composer as ComposerImpl
                // Remembered click handler, recreated only when the view model changes
                composerImpl.startReplaceableGroup(1157296644)
                val viewModelChanged = composerImpl.changed(viewModel)
                var onClick = composerImpl.rememberedValue()
                // EMPTY marks a slot that has never been filled, so the first composition always
                // builds the callback.
                if (viewModelChanged || onClick === ComposerDefaults.EMPTY) {
                    // Mode 1 makes a click dispatch Idle.
                    onClick = ContactUsActionLambda(viewModel, 1)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.end(false)
                @Suppress("UNCHECKED_CAST")
                Artwork.render(measurer, header, null, onClick as () -> Unit, false, composerImpl, 8, 10)
            }
            else -> {
                val insets = input as Insets2
                val composerImpl = composer as ComposerImpl
                var dirty = changed
                // If the caller has not already reported the insets' state in the bits masked by
                // 14, the composer is asked, and the result is recorded as 4 when they changed or
                // 2 when not.
                if ((changed and 14) == 0) {
                    dirty = changed or if (composerImpl.changed(insets)) 4 else 2
                }
                // Nothing changed: skip this group when recomposition allows it
                if ((dirty and 0x5b) == 18) {
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val value = state.value
                composerImpl.startReplaceableGroup(1157296644)
                val viewModelChanged = composerImpl.changed(viewModel)
                var onAction = composerImpl.rememberedValue()
                if (viewModelChanged || onAction === ComposerDefaults.EMPTY) {
                    onAction = ContactUsDispatchLambda(viewModel, 0)
                    composerImpl.updateRememberedValue(onAction)
                }
                composerImpl.end(false)
                @Suppress("UNCHECKED_CAST")
                AccountScreensKt.ConsentDetails(
                    value,
                    onAction as (ContactAction) -> Unit,
                    a_2.q(DefaultModifier.instance, insets),
                    composerImpl,
                    0,
                    0,
                )
            }
        }
    }
}
