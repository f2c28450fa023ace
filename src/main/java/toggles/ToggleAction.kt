/*
 * Renders a toggle in a composable call with the stored enabled state and default flags, forcing
 * the lowest recompose flag bit on before passing the flags through RecomposeFlags.update.
 */
package toggles

import com.launchdarkly.sdk.android.o0_2
import composition.UiComposer
import kotlin.jvm.internal.Lambda
import recompose.RecomposeFlags
import togglecontent.ToggleContent

public class ToggleAction(
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
    val enabled: Boolean,
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Equals changedFlags or 1.
        val bitFlags = -1 - (-1 - this.changedFlags and -1 - 1)
        // Variant 0 renders through ToggleContent.render; any other variant passes the same
        // arguments to o0_2.l.
        if (this.variant == 0) {
            ToggleContent.render(this.enabled, composer, RecomposeFlags.update(bitFlags), this.defaultFlags)
        } else {
            o0_2.l(this.enabled, composer, RecomposeFlags.update(bitFlags), this.defaultFlags)
        }
    }
}
