/*
 * Chip reads the current theme snapshot, picks a pair of chip colors by the enabled flag, and
 * provides that pair through defaultStyle to the content built by ScreenContentLambda, which also
 * receives the selection, modifier, items and click callback.
 */
package app.items6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import app.ids.ThemeLocals
import app.model34.LongPair

/**
 * Holds the chip color pair for nested content, and DefaultValueLambda supplies the value when no
 * provider is present.
 */
val defaultStyle: ProvidableCompositionLocal<LongPair> = staticCompositionLocalOf(DefaultValueLambda.instance) //CompositionLocal

@Composable
fun Chip(
    items: ItemList,
    modifier: Modifier2 = DefaultModifier.instance,
    selected: Boolean = false,
    enabled: Boolean = false,
    content: () -> Unit,
    onClick: (Boolean) -> Unit,
) {
    val theme = ThemeLocals.LocalSnapshot.current
    // When enabled is true, the pair is (activeDisabledColor, activeEnabledColor); otherwise it is
    // (disabledColor, enabledColor).
    val style = when (enabled) {
        true -> LongPair(theme.chipColors.activeDisabledColor, theme.chipColors.activeEnabledColor)
        else -> LongPair(theme.chipColors.disabledColor, theme.chipColors.enabledColor)
    }
    CompositionLocalProvider(defaultStyle provides style) {
        ScreenContentLambda(selected, content, modifier, items, onClick)
    }
}
