/*
 * Renders the done footer for PIN set confirmation: a sticky bottom action bar with one full-width
 * primary button, labelled with the done string, that sends the view model through the event
 * sender when clicked.
 */
package app.pin3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics2.EventSender
import app.bottombar.BottomBarScope
import app.components.PrimaryButton
import app.footer.BottomActionBar
import app.text4.TextSpec
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.pin.pinsetconfirmation.PinSetConfirmationViewModel

@Composable
fun BottomBarScope.PinSetDoneButtonBar(viewModel: PinSetConfirmationViewModel, handler: EventSender) {
    BottomActionBar(sticky = true) {
        PinSetDoneButtonContent(viewModel, handler)
    }
}

@Composable
fun ColumnScope.PinSetDoneButtonContent(viewModel: PinSetConfirmationViewModel, handler: EventSender) {
    // No padding or enabled flag is passed here, unlike the autopay button, so the button's
    // defaults apply.
    PrimaryButton(
        TextSpec(R.string.done),
        { handler.send(viewModel) },
        Modifier.fillMaxWidth()
    )
}
