/*
 * A lazy-list item body that draws a loading placeholder. It reads a spacing value from
 * ThemeLocals.localThird and uses its value1 in the layout modifier passed to
 * CommonComposables.LoadingPlaceholder.
 */
package app.flow23

import androidx.compose.foundation.layout.a_2 as LayoutModifiers
import androidx.compose.foundation.lazy.a_2
import app.ids.FloatTuple
import app.ids.ThemeLocals
import app.ui.common.CommonComposables
import kotlin.jvm.internal.Lambda
import app.cards.ui.b0_2
import app.cards.ui.m_2

class PlaceholderItemLambda(arity: Int) : Lambda<Unit>(arity), Function3<a_2, m_2, Int, Unit> {

    override fun invoke(
        scope: a_2,
        composer: m_2,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as b0_2).C()) {
            (composer as b0_2).V()
        } else {
            // Reached when the skip test fails; for example, changed 0 gives 0 and 0x51 = 0, which
            // is not 16, so the placeholder draws.
            val modifier = y0.m_2.c
            val impl = composer as b0_2
            impl.b0(1369751458)
            val spacing = impl.l(ThemeLocals.localThird) as FloatTuple
            impl.u(false)
            CommonComposables.LoadingPlaceholder(
                LayoutModifiers.t(modifier, 0.0F, spacing.value1, 1), false, composer, 0, 2
            )
        }
    }

    /**
     * A single arity-3 instance serves every call, because the lambda holds no state.
     */
    companion object {
        @JvmField
        val instance = PlaceholderItemLambda(3)
    }
}
