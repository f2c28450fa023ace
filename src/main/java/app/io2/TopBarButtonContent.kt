/*
 * Draws one top-bar button from a TopBarState. Variant 0 draws state.navigationButton through
 * z_2.c, and any other variant draws state.actionButton through ActionButtons.show. Both paths
 * first return early when the changed bits and the composer allow skipping. They then look up a
 * remembered InvokeCallback wrapping onClick between impl.b0 and impl.u(false), so the callback is
 * rebuilt only when needed. invoke sends every call to render.
 */
package app.io2

import androidx.recyclerview.widget.z_2
import app.actions.ActionButtons
import app.callbacks.InvokeCallback
import app.cards.ui.b0_2

class TopBarButtonContent(
    val state: TopBarState,
    val onClick: () -> Unit,
    unused: Int,
    val variant: Int,
) : (z.w_2, n0.m_2, Int) -> Unit {

    fun render(scope: z.w_2, composer: n0.m_2, changed: Int) {
        val empty = n0.l_2.b
        when (variant) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    // The composer is cast to b0_2 on every path, so any other composer type
                    // throws.
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val navigationButton = state.navigationButton
                val impl = composer as b0_2
                // Remember the click callback and rebuild it only when onClick changes
                impl.b0(1157296644)
                val onClickChanged = impl.f(onClick)
                var callback = impl.F()
                // A new InvokeCallback is built and stored when onClick differs from the
                // remembered value, or when the slot still holds the empty marker n0.l_2.b.
                if (onClickChanged || callback === empty) {
                    callback = InvokeCallback(onClick, 15)
                    impl.n0(callback)
                }
                impl.u(false)
                z_2.c(navigationButton, callback as () -> Unit, null, impl, 0, 4)
            }
            else -> {
                // 0x51 keeps bits 0, 4 and 6; the result equals 16 only when bit 4 is set and bits
                // 0 and 6 are clear.
                if ((changed and 0x51) == 16) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val actionButton = state.actionButton
                val impl = composer as b0_2
                impl.b0(1157296644)
                val onClickChanged = impl.f(onClick)
                var callback = impl.F()
                if (onClickChanged || callback === empty) {
                    callback = InvokeCallback(onClick, 16)
                    impl.n0(callback)
                }
                impl.u(false)
                ActionButtons.show(actionButton, callback as () -> Unit, null, impl, 0, 4)
            }
        }
    }

    override fun invoke(scope: z.w_2, composer: n0.m_2, changed: Int) {
        when (variant) {
            0 -> render(scope, composer, changed)
            else -> render(scope, composer, changed)
        }
    }
}
