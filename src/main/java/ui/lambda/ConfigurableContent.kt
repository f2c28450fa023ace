/*
 * Wraps eleven captured arguments as a (Composer2, Int) function and forwards them to one of two
 * renderers chosen by kind. kind 0 calls z_2.d and any other value calls o0_2.F, both with the
 * same argument order. changed gets bit 0 set and passes through
 * ComposeNodeUtils.updateChangedFlags, while changedMask is forwarded as is. The Int passed to
 * invoke is not read.
 */
package ui.lambda

import androidx.recyclerview.widget.z_2
import app.bind.Binding
import com.launchdarkly.sdk.android.o0_2
import app.flow7.ComposeNodeUtils
import kotlin.jvm.internal.Lambda
import app.cards.ui.Composer2
import uicore.Context2

class ConfigurableContent(
    private val config: Binding,
    private val modifier: Context2,
    private val flags: Int,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onClick: Function0<Unit>,
    private val onChange: Function1<Any?, Unit>,
    private val onDismiss: Function0<Unit>,
    private val changed: Int,
    private val changedMask: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    override fun invoke(composer: Composer2, int: Int) = render(composer, int)

    /**
     * Renders the content through z_2.d for kind 0 and through o0_2.F otherwise.
     *
     * @param composer Composer the content is rendered into.
     */
    fun render(composer: Composer2, int: Int) {
        // kind is fixed at construction, so one instance always takes the same branch.
        when (kind) {
            // OR-ing 1 sets bit 0 of the changed flags before updateChangedFlags, so changed 6 is
            // passed as updateChangedFlags(7).
            0 -> z_2.d(
                config,
                modifier,
                flags,
                enabled,
                visible,
                onClick,
                onChange,
                onDismiss,
                composer,
                ComposeNodeUtils.updateChangedFlags(changed or 1),
                changedMask
            )
            else -> o0_2.F(
                config,
                modifier,
                flags,
                enabled,
                visible,
                onClick,
                onChange,
                onDismiss,
                composer,
                ComposeNodeUtils.updateChangedFlags(changed or 1),
                changedMask
            )
        }
    }
}
