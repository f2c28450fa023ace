/*
 * ToggleChip tracks press state through a remembered interaction source and passes it, with the
 * enabled and selected flags, to ToggleIcon. ToggleIcon turns these flags into one button state,
 * looks up the matching theme color, and provides it through defaultStyle while it runs the
 * composable that x_2 returns. Icon loads a painter for a drawable resource and passes it with a
 * color to p4.a.
 */
package app.ui.toggle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.p4
import androidx.compose.material3.x_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.clause.Anchor2
import app.core3.AbstractRecord
import app.format5.ButtonState
import app.format5.LongRange
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import app.ids.ThemeLocals
import app.painting.IconPainter
import com.selvenia.android.R

/**
 * This has the same name as the defaultStyle in app.items6, but it lives in a separate package and
 * holds a LongRange, and ColorPairSupplier gives its default.
 */
val defaultStyle: ProvidableCompositionLocal<LongRange> = staticCompositionLocalOf(ColorPairSupplier) //CompositionLocal

@Composable
fun ToggleChip(
    anchor: Anchor2,
    modifier: Modifier2 = DefaultModifier.instance,
    iconRes: Int = R.drawable.chevron_right,
    selected: Boolean = true,
    enabled: Boolean = false,
    content: () -> Unit = EmptyContentLambda,
) {
    // remember keeps one interaction source across recompositions, and this same instance goes to
    // x_2, so the pressed state read next comes from it.
    val eventBus = remember { MutableInteractionSource() }
    val color = eventBus.collectIsPressedAsState().value
    ToggleIcon(
        enabled, color, selected,
        x_2(
            eventBus,
            selected,
            content, modifier, anchor, iconRes
        )
    )
}

@Composable
fun ToggleIcon(
    enabled: Boolean,
    pressed: Boolean,
    selected: Boolean,
    content: @Composable () -> Unit,
) {
    // Pressed wins over selected, so a chip that is both pressed and selected gives Pressed.
    // Disabled depends only on selection here and never on the enabled flag.
    val buttonState = when {
        pressed -> ButtonState.Pressed
        selected -> ButtonState.Enabled
        else -> ButtonState.Disabled
    }
    val theme = ThemeLocals.LocalSnapshot.current
    // The enabled flag picks the active or plain variant of each state, and both ends get the same
    // color. For example, Pressed with enabled false yields LongRange(pressedColor, pressedColor).
    val color = when (buttonState) {
        ButtonState.Pressed -> theme.sdkInfo.let { if (enabled) LongRange(it.activePressedColor, it.activePressedColor) else LongRange(it.pressedColor, it.pressedColor) }
        ButtonState.Enabled -> theme.sdkInfo.let { if (enabled) LongRange(it.activeEnabledColor, it.activeEnabledColor) else LongRange(it.enabledColor, it.enabledColor) }
        ButtonState.Disabled -> theme.sdkInfo.let { if (enabled) LongRange(it.activeDisabledColor, it.activeDisabledColor) else LongRange(it.disabledColor, it.disabledColor) }
    }
    CompositionLocalProvider(defaultStyle provides color) {
        content()
    }
}

@Composable
fun Icon(@DrawableRes theme: Int, color: Long, modifier: Modifier2 = DefaultModifier.instance) {
    val painter: IconPainter = AbstractRecord.loadPainter(theme)
    p4.a(painter, null, modifier, color)
}
