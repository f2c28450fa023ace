/*
 * Keeps the help screen as a single stored composable value, so callers can pass it around as a
 * (PaddingValues) -> Unit.
 */
package app.savings.nav

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object HelpAbroadScreenCache {
    val helpAbroadScreen: @Composable (PaddingValues) -> Unit = { helpAbroadInsets ->
        HelpAbroadScreen(helpAbroadInsets)
    }
}
