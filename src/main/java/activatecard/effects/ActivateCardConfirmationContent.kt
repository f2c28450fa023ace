/*
 * Supplies the content lambdas for the activation confirmation sheet and picks one of two bodies
 * by _caseIndex. Case 0 draws a single primary button labelled with the done string, and its
 * action carries $onActivateCard and the view model. Any other index takes a SheetScope, wraps a
 * case-0 instance of this class as the bar's content and hands it to SheetViews.bar, so the sheet
 * body builds the button when the bar composes it.
 */
package activatecard.effects

import actions.ScreenActions
import callbacks.ActivateCardCallback
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.activatecard.confirmation.ActivateCardConfirmationViewModel
import components.Components
import dimens.DimensionLocals
import dimens.Dimensions
import modifiers.Modifiers
import resources.TextResource
import app.cards.ui.Composer2
import runtime.ComposerEngine
import sheetmodel.SheetScope
import sheets.SheetViews

class ActivateCardConfirmationContent(
    val `$onActivateCard`: ActivateCardCallback,
    val _this: ActivateCardConfirmationViewModel,
    val _caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (_caseIndex) {
        0 -> {
            val composer = p1 as Composer2
            val changed = (p2 as Number).toInt()

            // Rebuilding is skipped only when the masked change bits equal 16 and the composer is
            // skipping. For example, changed = 16 gives 16 and 81 = 16, so it may skip, while
            // changed = 17 gives 17 and forces the button to be built.
            if ((changed and 81) == 16 && (composer as ComposerEngine).isSkipping()) {
                (composer as ComposerEngine).skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.e(Modifiers.base)

                val engine = composer as ComposerEngine

                // This group brackets the read of the local dimensions, and endGroup must follow
                // consume so the group stays balanced.
                engine.startGroup(1369751458)
                val dimensions = engine.consume(DimensionLocals.current) as Dimensions

                engine.endGroup(false)
                val padded = androidx.compose.foundation.layout.a_2.r(modifier, dimensions.contentPadding)

                val label = TextResource(R.string.done)

                Components.primaryButton(
                    label,
                    ScreenActions(28, `$onActivateCard`, _this),
                    padded,
                    false,
                    false,
                    composer,
                    8,
                    24
                )
            }
            Unit
        }
        else -> {
            val scope = p0 as SheetScope
            val composer = p1 as Composer2

            // The new case-0 instance shares the same callback and view model, so the button
            // triggers the same activation handler; the integer is the key passed along with it.
            val content = kotlin.jvm.internal.i_2.m(
                composer,
                -1230292787,
                ActivateCardConfirmationContent(`$onActivateCard`, _this, 0)
            )

            SheetViews.bar(
                scope,
                null,
                null,
                true,
                content,
                composer,
                27656,
                3
            )
            Unit
        }
    }
}
