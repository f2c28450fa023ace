/*
 * Serves as a three-argument composable body, and kind is fixed by which constructor is used:
 * (viewModel, variant, uiState) gives 0 and (uiState, viewModel, variant) gives 1, with variant
 * ignored in both. Kind 0 draws an ActionBar for the state's current action, using a remembered
 * ContactEditAction as its handler. Kind 1 shows a padded MessageBanner only while the state holds
 * a message, wiring remembered dismiss and action references to the view model. Both read
 * uiState.value during composition, so a new state value recomposes them.
 */
package app.screens3

import actions.DismissMessageReference
import actions.MessageActionReference
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import banner.MessageBanner
import com.selvenia.feature.profile.ui.screens.contact.edit.EditContactInfoViewModel
import design.ContentScope
import kotlin.jvm.internal.Lambda
import toolbar.ActionBar

class ContactInfoContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {

    val kind: Int
    val viewModel: EditContactInfoViewModel
    val uiState: State<ProfileContactInfo>

    constructor(viewModel: EditContactInfoViewModel, variant: Int, uiState: State<ProfileContactInfo>) : super(3) {
        kind = 0
        this.viewModel = viewModel
        this.uiState = uiState
    }

    constructor(uiState: State<ProfileContactInfo>, viewModel: EditContactInfoViewModel, variant: Int) : super(3) {
        kind = 1
        this.uiState = uiState
        this.viewModel = viewModel
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p0 as ContentScope
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Kind 0 never consults the changed flags, so it recomposes in full whenever it is
                // invoked.
                val action = uiState.value.action
                // The callback is rebuilt only when viewModel changed or nothing has been stored
                // yet, so recompositions reuse the same handler instance.
                composer.startReplaceableGroup(1157296644)
                val event = composer.changed(viewModel)
                var next = composer.rememberedValue()
                if (event || next == Composer.Empty) {
                    next = ContactEditAction(viewModel, 2)
                    composer.updateRememberedValue(next)
                }
                composer.endReplaceableGroup()
                ActionBar(scope, action, next as Function0<Unit>, null, false, composer, 8, 12)
                return Unit
            }
            else -> {
                val padding = p0 as z.e1_2
                val composer2 = p1 as Composer
                var changed = (p2 as Number).toInt()
                // When the bits in 0xe are zero, the caller did not report whether padding
                // changed, so the composer is asked and 4 (changed) or 2 (same) is ORed into
                // changed.
                if ((changed and 0xe) == 0) {
                    changed = -1 - ((-1 - changed) and (-1 - (if (composer2.changed(padding)) 4 else 2)))
                }
                // Skip recomposition when nothing this content reads has changed.
                if (changed + 91 - (changed or 0x5b) == 18) {
                    // Even with matching flags, skipping happens only if the composer currently
                    // allows it.
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return Unit
                    }
                }
                val message = uiState.value.message
                if (message != null) {
                    val modifier3 = androidx.compose.foundation.layout.a_2.q(Modifier, padding)
                    composer2.startReplaceableGroup(1157296644)
                    val event2 = composer2.changed(viewModel)
                    var current2 = composer2.rememberedValue()
                    if (event2 || current2 == Composer.Empty) {
                        current2 = DismissMessageReference(viewModel, 2)
                        composer2.updateRememberedValue(current2)
                    }
                    composer2.endReplaceableGroup()
                    // These casts throw ClassCastException if the remembered slot holds a value of
                    // another type.
                    val errorProvider = current2 as ai.g_2
                    composer2.startReplaceableGroup(1157296644)
                    val event3 = composer2.changed(viewModel)
                    var current3 = composer2.rememberedValue()
                    if (event3 || current3 == Composer.Empty) {
                        current3 = MessageActionReference(viewModel, 2)
                        composer2.updateRememberedValue(current3)
                    }
                    composer2.endReplaceableGroup()
                    MessageBanner(message, errorProvider, current3 as ai.b_2, modifier3, composer2, 576, 0)
                }
                return Unit
            }
        }
    }
}
