/*
 * Compose UI for the forced password reset. ResetPasswordScreen passes a pending screen event to
 * the listener, tells the view model it was handled, and draws the content over the card theme
 * background. ItemRow shows an entry image in a box sized by tileSize.
 */
package login.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import annotation.values.ChangeListener
import app.ids.ThemeLocals
import app.image.Checks
import app.message.IndexedEntry
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.poc.feature.login.ui.screens.forceresetpassword.ForceResetPasswordViewModel

val tileSize = 120.dp

@Composable
fun ResetPasswordScreen(
    model: ForceResetPasswordViewModel,
    listener: ChangeListener
) {
    val state = remember { model.screenState }
    val event = state.value.pendingEvent

    if (event != null) {
        // Keyed on the pending event, so the effect reruns only when that event changes; onEvent
        // runs before onEventHandled, so the listener sees the event before the model is told it
        // was handled.
        LaunchedEffect(state.value.pendingEvent) {
            listener.onEvent(event)
            model.onEventHandled()
        }
    }

    val background = ThemeLocals.LocalCardTheme.current.colors.background
    f3_2.x(background) {
        ForceResetPasswordContent(model, state)
    }
}

@Composable
fun ItemRow(entry: IndexedEntry) {
    Box(
        modifier = androidx.compose.foundation.layout.d_2.n(Modifier, tileSize),
        contentAlignment = y0.a_2.f
    ) {
        Checks.EntryImage(
            entry,
            androidx.compose.foundation.layout.d_2.n(Modifier, tileSize)
        )
    }
}
