/*
 * Wraps a saved call to one of two providers that take a ValueHolder, an ExtendedStyle and child
 * content, so it can be invoked again later with those same values.
 */
package app.net3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.flow7.ComposeNodeUtils
import app.metrics.ExtendedStyle
import app.metrics.ValueHolder
import app.theme.ThemeProvider

/** Runs the selected provider again with the captured arguments. */
class SwitchContent(
    private val holder: ValueHolder,
    private val style: ExtendedStyle,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    /** Selects the target: 0 → [TextFieldInternals.provideFieldStyle], otherwise [ThemeProvider.Provide]. */
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches ignore the incoming `changed`. They pass `changedFlags` with bit 0 set
            // through updateChangedFlags, so 8 becomes 9.
            0 -> TextFieldInternals.provideFieldStyle(holder, style, content, composer, ComposeNodeUtils.updateChangedFlags(changedFlags or 1))
            else -> ThemeProvider.Provide(holder, style, content, composer, ComposeNodeUtils.updateChangedFlags(changedFlags or 1))
        }
    }
}
