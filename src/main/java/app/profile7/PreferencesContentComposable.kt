/*
 * A three-argument composable body whose caseIndex picks one of two layouts. Case 0 reads the
 * header from the state holder and, when one is present, renders it with a click handler that
 * dispatches to the view model. The other case reads insets and change bits, may skip, and
 * otherwise renders content built by SwitchLambda inside a modifier derived from the insets. Both
 * cases cache their callback in the composer's remembered slot between startGroup and endGroup.
 * They rebuild it only when a watched input changed or the slot still holds the empty marker.
 */
package app.profile7

import app.cards.ui.Composer
import app.cards.ui.ComposerDefaults
import app.cards.ui.GroupComposer
import app.cards.ui.StateHolder
import app.layout5.Insets2
import app.modifier.Modifiers
import app.screen.ScreenScope
import app.reflect.type.Artwork
import app.ui4.SwitchLambda
import com.selvenia.feature.profile.ui.screens.preferences.PreferencesSettingsViewModel
import kotlin.jvm.internal.Lambda

class PreferencesContentComposable(
    val stateHolder: StateHolder<PreferencesState>,
    val viewModel: PreferencesSettingsViewModel,
    val selectedIndex: Int,
    val caseIndex: Int
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        // Marker compared by identity with rememberedValue; a match means nothing has been cached
        // in that slot yet.
        val empty = ComposerDefaults.EMPTY
        when (caseIndex) {
            0 -> {
                val scope = o as ScreenScope
                val composer = o1 as Composer
                val header = stateHolder.value.header
                // With no header, case 0 emits nothing and touches no group.
                if (header != null) {
                    val groupComposer = composer as GroupComposer
                    groupComposer.startGroup(1157296644)
                    val changed = groupComposer.changed(viewModel)
                    var onClick = groupComposer.rememberedValue()
                    // Reuse the remembered click handler unless the view model changed
                    if (changed || onClick === empty) {
                        onClick = PreferencesDefaultActionLambda(viewModel)
                        groupComposer.updateRememberedValue(onClick)
                    }
                    groupComposer.endGroup(false)
                    @Suppress("UNCHECKED_CAST")
                    Artwork.render(scope, header, onClick as () -> Unit, null, false, groupComposer, 8, 12)
                }
            }
            else -> {
                val insets = o as Insets2
                val composer = o1 as Composer
                // The third argument carries the caller's change bits as a boxed number.
                var changedFlags = (o2 as Number).toInt()
                // Zero in bits 14 means the caller gave no verdict on the insets, so the composer
                // is asked: 4 marks them changed, 2 unchanged.
                if ((changedFlags and 14) == 0) {
                    changedFlags = changedFlags or if ((composer as GroupComposer).changed(insets)) 4 else 2
                }
                // Skip recomposition when the inputs are unchanged
                if ((changedFlags and 0x5b) == 18) {
                    val skippingComposer = composer as GroupComposer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The modifier is rebuilt on every pass that is not skipped; only the content
                // lambda is cached.
                val modifier = androidx.compose.foundation.layout.a_2.q(Modifiers.EMPTY, insets)
                val groupComposer = composer as GroupComposer
                groupComposer.startGroup(511388516)
                // Non-short-circuit or, so both changed checks always run even when the first
                // already reports a change.
                val changed = groupComposer.changed(stateHolder) or groupComposer.changed(viewModel)
                var content = groupComposer.rememberedValue()
                if (changed || content === empty) {
                    // selectedIndex is captured here but is not among the changed checks, so a new
                    // index alone keeps the cached lambda.
                    content = SwitchLambda(stateHolder, viewModel, selectedIndex, 6)
                    groupComposer.updateRememberedValue(content)
                }
                groupComposer.endGroup(false)
                @Suppress("UNCHECKED_CAST")
                kotlin.jvm.internal.i_2.c(
                    modifier, null, null, false, null, null, null, false,
                    content as (Any?) -> Unit, groupComposer, 0, 254
                )
            }
        }
    }
}
