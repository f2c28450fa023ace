/*
 * Captures the arguments of Panels.panel so they can be run later as a (Composer2, Int) function.
 * render forwards value, onClick, modifier and defaults as they are. changed gets bit 0 set and
 * passes through ComposeNodeUtils.updateChangedFlags, and the Int argument is not read.
 */
package app.ui.widgets

import com.launchdarkly.sdk.android.o0_2
import app.flow7.ComposeNodeUtils
import kotlin.jvm.internal.Lambda
import panels.Panels
import app.cards.ui.Composer2
import uicore.Context2

class PanelContent(
    private val value: o0_2,
    private val onClick: Function0<Unit>,
    private val modifier: Context2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    override fun invoke(composer: Composer2, int: Int) = render(composer, int)

    /**
     * Renders the panel for the captured value.
     *
     * @param composer Composer the panel is rendered into.
     */
    fun render(composer: Composer2, int: Int) {
        when (kind) {
            // OR-ing 1 sets bit 0 before updateChangedFlags, so changed 0 is passed as
            // updateChangedFlags(1) and changed 6 as updateChangedFlags(7).
            0 -> Panels.panel(
                value,
                onClick,
                modifier,
                composer,
                ComposeNodeUtils.updateChangedFlags(changed or 1),
                defaults
            )
            else -> Panels.panel(
                value,
                onClick,
                modifier,
                composer,
                ComposeNodeUtils.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
