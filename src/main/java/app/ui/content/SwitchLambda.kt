/*
 * Composable lambda that passes one Boolean to one of four switch-style composables chosen by
 * kind: 0 goes to ComposableFactory.switch, 1 to BundleUtils.toggleSwitch, 2 to
 * BundleUtils.themeSyncBoolean and anything else to ComposeBridge.themeSwitch.
 */
package app.ui.content

import app.archive.BundleUtils
import app.cards.ui.Composer2
import app.clause.ComposableFactory
import app.compose.ComposeSupport
import com.launchdarkly.sdk.android.ComposeBridge

class SwitchLambda(
    changed: Int,
    kind: Int,
    value: Boolean,
) : (Composer2, Int) -> Unit {
    val kind: Int = kind
    val value: Boolean = value
    val changed: Int = changed

    fun render(composer: Composer2, flags: Int) {
        val kind = this.kind
        val value = this.value
        val changed = this.changed
        // Every branch sends the stored changed mask with bit 0 set. The De Morgan forms on kind 1
        // and the else branch compute the same changed or 1; for example, changed 2 gives 3.
        when (kind) {
            0 -> {
                ComposableFactory.switch(value, composer, ComposeSupport.updateChangedFlags(changed or 1))
                return
            }
            1 -> {
                BundleUtils.toggleSwitch(
                    value,
                    composer,
                    ComposeSupport.updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1)))
                )
                return
            }
            2 -> {
                BundleUtils.themeSyncBoolean(value, composer, ComposeSupport.updateChangedFlags(changed or 1))
                return
            }
            else -> {
                ComposeBridge.themeSwitch(
                    value,
                    composer,
                    ComposeSupport.updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1)))
                )
                return
            }
        }
    }

    override fun invoke(composer: Composer2, flags: Int) {
        when (kind) {
            0 -> render(composer, flags)
            1 -> render(composer, flags)
            2 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }
}
