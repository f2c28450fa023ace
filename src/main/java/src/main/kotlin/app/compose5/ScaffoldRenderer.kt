/*
 * Adapts a two-argument call (composer, Int) into one of two content renderers chosen by variant,
 * passing the stored state, scope and content along; invoke unpacks the arguments and render picks
 * the target.
 */
package app.compose5

import app.compose.Record
import app.dispatch3.BalanceHeader
import app.remote.ClientRequest
import app.screen.ScreenState
import kotlin.jvm.internal.Lambda

class ScaffoldRenderer(
    @JvmField val state: ScreenState?,
    @JvmField val scope: BalanceHeader?,
    @JvmField val content: oa0.a_2<*>?,
    @JvmField val flags: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(2),
    oa0.n_2<Any?, Any?, Any?> {
    fun render(composer: n0.m_2?, changed: Int) {
        val variant = this.variant
        val flags = this.flags
        when (variant) {
            0 -> {
                // Variant 0 goes to ClientRequest.screenContent and any other value to
                // Record.scaffoldContent. Both set bit 0 of flags before passing it through
                // h0.j1_2.A, so flags 6 becomes 7, and neither reads changed.
                ClientRequest.screenContent(state, scope, content, composer, h0.j1_2.A(flags or 1))
                return
            }
            else -> {
                Record.scaffoldContent(state, scope, content, composer, h0.j1_2.A(flags or 1))
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = ba0.u_2.a
        when (variant) {
            0 -> {
                render(p1 as n0.m_2?, (p2 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as n0.m_2?, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
