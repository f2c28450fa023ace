/*
 * Draws a button labelled with the mode's text, coloured from a three-slot palette held in a
 * composition local. ThemedCard reads the pressed state from its interaction source and uses it to
 * pick one palette slot as the accent. It builds the height, shape, border and padding from
 * LocalButtonDimensions and hands a debounced click to Button, with HText as the content. The same
 * interaction source has to reach Button, or the presses Button records would never change the
 * accent.
 */
package app.savings.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import app.iter.CardSession
import app.math.Matrix3
import app.ui.button.Button
import modes.Mode
import com.selvenia.core.design.modifier.rememberDebouncedAction

// ─── Button ─────────────────────────────────────────────────────────

val accentColorsLocal: ProvidableCompositionLocal<Matrix3> =
    staticCompositionLocalOf(DefaultValueFactory)

@Composable
fun ThemedCard(
    session: CardSession,
    onClick: () -> Unit,
    modifier: Modifier,
    mode: Mode,
    eventBus: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val isPressed by eventBus.collectIsPressedAsState()
    // Enablement comes only from the mode: the button is enabled exactly when mode.ascending is
    // true.
    val enabled = mode.ascending
    // Pressed colours take precedence over the enabled and disabled ones.
    val accent = if (isPressed) accentColorsLocal.current.second
        else if (enabled) accentColorsLocal.current.first
        else accentColorsLocal.current.third

    val safeModifier = androidx.compose.foundation.layout.d_2.f(modifier, LocalButtonDimensions.current.height)
    val safeClick = rememberDebouncedAction(onClick = onClick)
    val shape = RoundedCornerShape(LocalButtonDimensions.current.cornerRadius)
    // The border takes the accent's border colour, so of the button's frame colours it is the only
    // one that follows the pressed state.
    val border = BorderStroke(LocalButtonDimensions.current.borderWidth, SolidColor(accent.border))
    val palette = accentColorsLocal.current
    // Container and content colours use only the first (enabled) and third (disabled) palette
    // slots, so the pressed slot reaches the button only through the border and the label.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = palette.first.container,
        contentColor = palette.first.content,
        disabledContainerColor = palette.third.container,
        disabledContentColor = palette.third.content,
    )
    val contentPadding = LocalButtonDimensions.current.contentPadding

    // eventBus is passed on here, and the presses Button records into it are what isPressed
    // observes above.
    Button(
        safeClick,
        safeModifier,
        enabled,
        shape,
        buttonColors,
        null,
        border,
        contentPadding,
        eventBus,
    ) {
        // The label gets the same accent as the border, so it switches colour on press and when
        // disabled.
        HText(
            text = mode.label,
            colors = accent,
            session = session,
        )
    }
}
