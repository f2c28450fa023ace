/*
 * Draws one of two composable pieces of the scheduled payment cancel screen, chosen by variant.
 * Variant 0 shows the state's description as text in the theme's body typography. Any other
 * variant wraps the state in a ListContent and hands it to i_2.c, with a modifier that includes
 * the padding passed as scope. Both branches test their change flags first and may return before
 * emitting anything.
 */
package app.model16

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.internal.i_2
import lists.ListContent
import app.cards.ui.b0_2
import app.cards.ui.l_2
import app.cards.ui.m_2
import paymentcancel.ScheduledPaymentCancelState
import text.Texts
import app.ids.ThemeLocals
import theme.Typography
import app.layout5.e1_2

internal class ScheduledPaymentCancelBody(
    private val state: ScheduledPaymentCancelState,
    private val variant: Int,
) : (Any?, m_2, Int) -> Unit {

    /**
     * Only the non-zero variant reads scope; variant 0 ignores it.
     */
    override fun invoke(scope: Any?, composer: m_2, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 81) == 16 && (composer as b0_2).C()) {
                    composer.V()
                    return
                }
                val description = state.description
                val impl = composer as b0_2
                impl.b0(-358737734)
                val typography = impl.l(ThemeLocals.localTypography) as Typography
                impl.u(false)
                Texts.text(
                    description,
                    null,
                    0,
                    false,
                    0,
                    null,
                    typography.body,
                    j2.l_2(3),
                    0L,
                    composer,
                    0,
                    318)
            }

            else -> {
                // A scope of any type other than e1_2 throws ClassCastException here.
                val padding = scope as e1_2
                // The padding check can only add 4 or 2 to the flags, and only when changed has
                // none of the bits in 14 set; otherwise the caller's bits are kept as they are.
                var flags = changed
                // Records whether the padding changed when the caller did not say
                if ((flags and 14) == 0) {
                    flags = flags or if ((composer as b0_2).f(padding)) 4 else 2
                }
                // Worked case: changed 16 becomes 18 or 20. 18 and 91 gives 18, so the skip check
                // runs; 20 and 91 gives 16, so the group is always drawn.
                if ((flags and 91) == 18 && (composer as b0_2).C()) {
                    composer.V()
                    return
                }
                val modifier = a_2.q(d_2.d(y0.m_2.c), padding)
                val impl = composer as b0_2
                // Reuses the remembered list content unless the state changed
                impl.b0(1157296644)
                val stateChanged = impl.f(state)
                var content = impl.F()
                // When F() returns the l_2.b object, a ListContent is built even though the state
                // is unchanged.
                if (stateChanged || content === l_2.b) {
                    content = ListContent(22, state)
                    impl.n0(content)
                }
                impl.u(false)
                @Suppress("UNCHECKED_CAST")
                val listContent = content as (Any?) -> Unit
                i_2.c(modifier, null, null, false, null, null, null, false, listContent, impl, 0, 254)
            }
        }
    }
}
