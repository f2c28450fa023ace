/*
 * Three-argument composable content whose arguments and output depend on variant. Variant 0 draws
 * a primary action button labelled with the state summary. Other variants draw the transfer
 * summary inside the given padding. Each branch remembers a view-model callback within a
 * replaceable group and rebuilds it only when the view model changes.
 */
package app.dispatch3

import androidx.compose.foundation.layout.a_2
import app.components.ActionButtons
import app.handlers.ViewModelEventHandler
import app.layout.ContentPadding
import app.modifier.EmptyModifier
import app.runtime.UiComposer
import app.runtime.UiComposerDefaults
import app.runtime.UiComposerImpl
import app.scopes.ContentScope
import com.selvenia.us.feature.savings.ui.screens.transfer.confirm.ConfirmTransferViewModel
import kotlin.jvm.internal.Lambda

class ConfirmTransferContent(
    @JvmField val state: ConfirmTransferState,
    @JvmField val viewModel: ConfirmTransferViewModel,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(3), (Any, Any?, Any?) -> Unit {

    override fun invoke(first: Any, second: Any?, third: Any?) {
        val empty = UiComposerDefaults.empty
        when (variant) {
            0 -> {
                val scope = first as ContentScope
                val composer = second as UiComposer
                (third as Number).toInt()
                val summary = state.summary
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(viewModel)
                var remembered = composerImpl.rememberedValue()
                // A new ConfirmTransferLambda with variant 2 is stored only when the view model
                // changed or the slot still holds the empty sentinel. Pressing the button then
                // dispatches ConfirmTransferIntent.
                if (changed || remembered === empty) {
                    remembered = ConfirmTransferLambda(viewModel, 2)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                @Suppress("UNCHECKED_CAST")
                ActionButtons.primaryButton(scope, summary, remembered as () -> Unit, null, true, composerImpl, 24584, 4)
            }
            else -> {
                val padding = first as ContentPadding
                val composer = second as UiComposer
                var changed = (third as Number).toInt()
                // When the caller left the padding bits under mask 14 unset, they are filled in
                // here: 4 if the padding changed, 2 otherwise.
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as UiComposerImpl).changed(padding)) 4 else 2
                }
                // A masked value of 18 means no tracked input changed. In that case, if the
                // composer is skipping, the whole group is skipped and nothing is drawn again.
                if ((changed and 91) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = a_2.q(EmptyModifier.instance, padding)
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val viewModelChanged = composerImpl.changed(viewModel)
                var remembered = composerImpl.rememberedValue()
                // The ViewModelEventHandler is rebuilt only on a view-model change or an empty
                // slot. Otherwise the same handler instance survives recomposition.
                if (viewModelChanged || remembered === empty) {
                    remembered = ViewModelEventHandler(29, viewModel)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val handler = remembered as Function1<*, *>
                // Only the bits of changedFlags under mask 112 are passed on to
                // TransferSummary.content.
                TransferSummary.content(modifier, state, handler, composerImpl, changedFlags and 112)
            }
        }
    }
}
