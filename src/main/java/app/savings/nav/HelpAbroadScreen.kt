/*
 * Shows a full-size, vertically scrolling help screen for use abroad. It has a title and a body
 * text, both taken from string resources. Both texts use the theme's surface content colour and
 * are padded on each side by the medium padding.
 */
package app.savings.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.TextFactory
import app.theme.colors
import app.theme.dims
import app.theme.typography
import app.ui.Text
import com.selvenia.android.R

@Composable
fun HelpAbroadScreen(helpAbroadInsets: PaddingValues) {
    // The insets are applied before fillMaxSize and verticalScroll, so the scrolling area sits
    // inside them rather than scrolling beneath them.
    Column(
        modifier = Modifier.padding(helpAbroadInsets).fillMaxSize().verticalScroll(rememberScrollState()),
    ) {
        // Medium space sits above the title, and a smaller gap separates it from the body.
        Spacer(Modifier.height(dims.spacingMedium))
        Text(
            text = TextFactory.fromResource(R.string.help_abroad_screen_title),
            modifier = Modifier.padding(horizontal = dims.paddingMedium),
            color = colors.content.colorOnSurface,
            style = typography.title,
        )
        Spacer(Modifier.height(dims.spacingSmall))
        Text(
            text = TextFactory.fromResource(R.string.help_abroad_screen_body),
            modifier = Modifier.padding(horizontal = dims.paddingMedium),
            color = colors.content.colorOnSurface,
            style = typography.body,
        )
    }
}
