/*
 * Captures the fifteen arguments of a ScreenText.body call, so that invoking it with a composer
 * repeats that call.
 */
package compose.config

import app.clause.Anchor2
import app.flow7.j1_2
import app.values2.l_2
import app.cards.ui.m_2
import app.geometry2.p_2
import app.core4.e0_2

class ScreenBodyLambda(
    private val config: Anchor2,
    private val style: p_2,
    private val count: Int,
    private val enabled: Boolean,
    private val level: Int,
    private val leading: Function1<*, *>,
    private val font: e0_2,
    private val spacing: l_2,
    private val duration: Long,
    private val trailing: Function1<*, *>,
    private val header: Function1<*, *>,
    private val footer: Function1<*, *>,
    private val width: Int,
    private val height: Int,
    private val depth: Int,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        lambda: m_2,
        changed: Int,
    ) {
        // Width gets its lowest bit set before j1_2.A, height passes through j1_2.A as it is, and
        // depth goes in unchanged; for example, width 6 becomes 7 before conversion.
        ScreenText.body(
            config,
            style,
            count,
            enabled,
            level,
            leading,
            font,
            spacing,
            duration,
            trailing,
            header,
            footer,
            lambda,
            j1_2.A(width or 1),
            j1_2.A(height),
            depth,
        )
    }
}
