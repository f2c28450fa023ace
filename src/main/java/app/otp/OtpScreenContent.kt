/*
 * Adapts a two-argument composable callback into a call to one of two screen composables, with the
 * kind fixed at construction picking which one. The captured content, change handler and modifier
 * are passed through unchanged.
 */
package app.otp

import app.screen.ScreenModel
import app.ui.composer.UiComposer
import app.flow7.ComposeNodeUtils
import app.ui.modifier.ScreenModifier
import app.ui.screens.InputField
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda

/**
 * Composes one of two OTP screen parts, chosen by [kind], with the captured
 * content, change handler and modifier.
 */
class OtpScreenContent(
    @JvmField val content: ScreenModel,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val modifier: ScreenModifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), (UiComposer, Int) -> Unit {

    fun render(c: UiComposer, changed2: Int) {
        when (kind) {
            // Both branches ignore the changed2 argument. Instead they pass the captured changed
            // value with bit 0 forced on, converted by toLayoutFlag; for example, a captured 4
            // becomes 5 before conversion.
            0 -> o0_2.f0(
                content,
                onValueChange,
                modifier,
                c,
                ComposeNodeUtils.toLayoutFlag(changed or 1)
            )

            else -> InputField(
                content,
                onValueChange,
                modifier,
                c,
                ComposeNodeUtils.toLayoutFlag(changed or 1)
            )
        }
    }

    override fun invoke(c: UiComposer, changed2: Int) {
        render(c, changed2)
    }
}
