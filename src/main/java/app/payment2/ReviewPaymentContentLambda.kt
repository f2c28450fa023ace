/*
 * Supplies the composable slots of the review-payment screen from one class, with the slot picked
 * by case number. Case 0 draws the top bar from the current ui state, case 1 draws the full-width
 * confirm button, and the else case draws the bottom bar. The bottom bar's content is a new
 * instance of this class with case 1, so the button only appears inside the bar. Every case shares
 * the same event sender, view model and state.
 */
package app.payment2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.actions.ComposableActionLambda
import app.bottombar.BottomBar
import app.buttons.PrimaryButton
import app.clause.Section
import app.common.ScreenActionLambda
import app.design.TopBar
import app.analytics2.EventSender
import app.layout.BottomBarScope
import app.theme.LocalSpacing
import app.topbar.TopBarScope
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.payment.reviewpayment.ReviewPaymentViewModel
import kotlin.jvm.internal.Lambda

class ReviewPaymentContentLambda(
        val event : EventSender,
        val view : ReviewPaymentViewModel,
        val uiState : State<ReviewPaymentUiState>,
        val case : Int
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit>
{
    /**
     * The shorter constructor always makes the top-bar slot, case 0.
     */
    constructor(
            uiState : State<ReviewPaymentUiState>,
            event : EventSender,
            view : ReviewPaymentViewModel
    ) : this(event, view, uiState, 0)

    @OptIn(InternalComposeApi::class)
    override operator fun invoke(
            scope : Any,
            composer : Composer,
            changed : Int,
    ) {
        when (this.case) {
            0 -> {
                // The top bar reads uiState.value on each run, so it redraws from the latest
                // state.
                TopBar(scope as TopBarScope, uiState.value.topBar, ScreenActionLambda(18, event, view), null, true,
                        composer, 24584, 4)
            }
            1 -> {
                // Nothing changed and the composer may skip this group.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize()
                    // The spacing read sits in its own replaceable group so the composer keeps the
                    // same group layout on each run.
                    composer.startReplaceableGroup(1369751458)
                    val spacing = composer.consume(LocalSpacing)
                    composer.endReplaceableGroup()
                    // Horizontal padding uses the theme's screen margin, read from the local
                    // spacing just above.
                    val paddedModifier = modifier.padding(horizontal = spacing.screenMargin)
                    PrimaryButton(Section(R.string.confirm_payment), ComposableActionLambda(event, view, uiState, 28),
                            paddedModifier, false, true, composer, 24584, 8)
                }
            }
            else -> {
                // Case 1 is built here, so the confirm button is drawn as the bar's content and
                // shares this instance's event, view and state.
                BottomBar(scope as BottomBarScope, null, null, true,
                        kotlin.jvm.internal.i_2.m(composer, 1110303316, ReviewPaymentContentLambda(event, view, uiState, 1)),
                        composer, 27656, 3)
            }
        }
    }

}
