/*
 * Restart lambda stored on a recomposition scope: when invoked, it reruns ButtonSurface for mode
 * 0, or ToggleIcon otherwise, with the arguments captured at construction.
 */
package app.ui.button

import app.cards.ui.Composer2
import app.account5.FormatHelper
import app.function.Function2
import app.ui.toggle.ToggleIcon
import kotlin.jvm.internal.Lambda

/** Restarts [ButtonSurface] (mode 0) or [ToggleIcon] with the captured arguments. */
class ButtonContentRenderer(
    @JvmField val accent: Boolean,
    @JvmField val pressed: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val content: Function2<Composer2?, Int, Unit>?,
    @JvmField val changedFlags: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer2?, Int, Unit> {

    /**
     * The change bits come from the captured changedFlags, not from flags. Bit 0 is set before the
     * value goes through FormatHelper.updateFlags.
     */
    fun render(composer: Composer2?, flags: Int) {
        when (mode) {
            0 -> ButtonSurface(accent, pressed, enabled, content, composer, FormatHelper.updateFlags(changedFlags or 1))
            else -> ToggleIcon(accent, pressed, enabled, content, composer, FormatHelper.updateFlags(changedFlags or 1))
        }
    }

    override fun invoke(composer: Composer2?, flags: Int) {
        render(composer, flags)
    }
}
