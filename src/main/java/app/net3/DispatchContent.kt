/*
 * Wraps a saved call to one of two render functions so it can be invoked again later with the same
 * event, callback, modifier, settings, flag and text. Both targets receive identical arguments,
 * and only `kind` picks between them.
 */
package app.net3

import androidx.compose.runtime.Composer
import app.flow7.ComposeNodeUtils
import app.flow7.SettingsBundle
import app.geometry2.Modifier2
import app.image.Checks
import app.spring.TextFactory

/** Runs the selected composable again with the captured arguments. */
class DispatchContent(
    private val event: Event2,
    private val onEvent: (Event2) -> Unit,
    private val modifier: Modifier2,
    private val enabled: Boolean,
    private val settings: SettingsBundle,
    private val flag: Boolean,
    private val text: String,
    private val extra: Int,
    private val defaults: Int,
    /** Selects the target: 0 → [TextFactory.render], otherwise [Checks.render]. */
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The incoming `changed` is ignored. The flags passed on are `extra` with bit 0 set,
            // so extra 6 becomes 7 and 7 stays 7, and `defaults` is forwarded unchanged.
            0 -> TextFactory.render(event, onEvent, modifier, enabled, settings, flag, text, composer, ComposeNodeUtils.updateChangedFlags(extra or 1), defaults)
            else -> Checks.render(event, onEvent, modifier, enabled, settings, flag, text, composer, ComposeNodeUtils.updateChangedFlags(extra or 1), defaults)
        }
    }
}
