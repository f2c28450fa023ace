/*
 * Renders the autopay confirmation footer as a sticky bottom action bar holding one full-width
 * primary button. The button's label comes from the card state, and a click sends the view model
 * through the event sender.
 */
package app.autopay3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.analytics2.EventSender
import app.bottombar.BottomBarScope
import app.components.PrimaryButton
import app.footer.BottomActionBar
import app.spacing.LocalSpacing
import com.selvenia.feature.cards.ui.screens.autopay.confirmation.AutoPayConfirmationViewModel

@Composable
fun BottomBarScope.AutoPayConfirmationContent(
    state: State<CardStateHolder>,
    handler: EventSender,
    viewModel: AutoPayConfirmationViewModel
) {
    BottomActionBar(sticky = true) {
        AutoPayConfirmationContentBody(state, handler, viewModel)
    }
}

@Composable
private fun ColumnScope.AutoPayConfirmationContentBody(
    state: State<CardStateHolder>,
    handler: EventSender,
    viewModel: AutoPayConfirmationViewModel
) {
    val modifier = Modifier.fillMaxWidth()
    // The label is read from state.value at each recomposition, so a new CardStateHolder relabels
    // the button, while enabled stays fixed to true.
    PrimaryButton(
        state.value.details.buttonText,
        { handler.send(viewModel) },
        modifier.padding(LocalSpacing.current.contentPadding),
        enabled = true
    )
}
