/*
 * Draws one z_2.b element for the top bar. It starts from the base modifier y0.m_2.c, pads it by
 * the horizontal value of LocalSpacing, and sizes it by the style's dividerSize. It then passes
 * the result to z_2.b with the style's contentColor.
 */
package app.io2

import androidx.recyclerview.widget.z_2
import app.spacing.Spacing
import app.spacing.SpacingLocals
import app.theme.TopBarStyle
import app.theme.TopBarStyleLocals
import app.cards.ui.b0_2

object TopBarContent : (q.h0_2, n0.m_2, Int) -> Unit {
    override fun invoke(scope: q.h0_2, composer: n0.m_2, changed: Int) {
        val modifier = y0.m_2.c
        val impl = composer as b0_2
        impl.b0(1369751458)
        val spacing = impl.l(SpacingLocals.LocalSpacing) as Spacing
        impl.u(false)
        val padded = androidx.compose.foundation.layout.a_2.v(modifier, spacing.horizontal, 0.0F, 0.0F, 0.0F, 14)
        val styleLocal = TopBarStyleLocals.LocalTopBarStyle
        // LocalTopBarStyle is read twice here, once for dividerSize and once for contentColor.
        val sized = androidx.compose.foundation.layout.d_2.n(padded, (impl.l(styleLocal) as TopBarStyle).dividerSize)
        z_2.b(0.0F, 0, 4, (impl.l(styleLocal) as TopBarStyle).contentColor, composer, sized)
    }
}
