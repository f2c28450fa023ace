/*
 * Builds the PIN set confirmation screen. The screen entry delegates to ConfirmationScreen with
 * the state's page and a back button. The body lays out a title, a subtitle and an image from top
 * to bottom in a full-size column, separated by theme spacings.
 */
package app.pin3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.components.AppImage
import app.images.ImageSpec
import app.scaling.ContentScaling
import app.screens.ConfirmationScreen
import app.screenscope.ScreenScope
import app.text.AppText
import app.text4.TextSpec
import app.theme.colors
import app.theme.spacing
import app.theme.typography
import com.selvenia.android.R

@Composable
fun ScreenScope.PinSetConfirmationScreen(state: State<PinSetUiState>) {
    ConfirmationScreen(state.value.page, showBackButton = true)
}

@Composable
fun PinSetConfirmationBody(padding: PaddingValues, state: State<PinSetUiState>) {
    // The scaffold padding is applied first and the theme's content padding inside it, so the two
    // insets add up.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(spacing().contentPadding)
    ) {
        // Header, title and section spacings are read from the theme at each composition, so
        // changing them moves the texts and the image without touching this layout.
        Spacer(Modifier.height(spacing().headerSpacing))
        AppText(
            TextSpec(R.string.pin_set_confirmation_title),
            style = typography().title,
            color = colors().text.primary
        )
        Spacer(Modifier.height(spacing().titleSpacing))
        AppText(
            TextSpec(R.string.pin_set_confirmation_subtitle),
            style = typography().subtitle,
            color = colors().text.primary
        )
        Spacer(Modifier.height(spacing().sectionSpacing))
        // The image resource is read from state.value and scaled to fill the width.
        AppImage(ImageSpec(state.value.image), Modifier.fillMaxWidth(), scaling = ContentScaling.fillWidth)
    }
}
