/*
 * Adapts a three-argument call (Measurer, composer, Int) into ComposeNodeUtils.header. It forwards
 * the stored scope and content, a null argument, true and a trailing 4. t unpacks and casts the
 * arguments, render makes the call, and t then returns ba0.u_2.a.
 */
package app.compose5

import app.dispatch3.BalanceHeader
import app.flow7.ComposeNodeUtils
import app.io2.Measurer
import kotlin.jvm.internal.Lambda

class ContentSlotRenderer(
    @JvmField val scope: BalanceHeader?,
    @JvmField val content: oa0.a_2<*>?,
    @JvmField val flags: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(3),
    oa0.o_2<Any?, Any?, Any?, Any?> {
    fun render(measurer: Measurer, composer: n0.m_2?, changed: Int) {
        val variant = this.variant
        val flags = this.flags
        when (variant) {
            0 -> {
                // Bits 0x70 and 0x380 of flags are kept and ORed onto 0x6008, so flags 0x1F0 gives
                // 0x61F8. The changed argument is not read, and both variant branches pass the
                // same values.
                ComposeNodeUtils.header(measurer, scope, content, null, true, composer, 0x6008 or (flags and 0x70) or (flags and 0x380), 4)
                return
            }
            else -> {
                ComposeNodeUtils.header(measurer, scope, content, null, true, composer, 0x6008 or (flags and 0x70) or (flags and 0x380), 4)
                return
            }
        }
    }

    override fun t(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = ba0.u_2.a
        when (variant) {
            0 -> {
                render(p1 as Measurer, p2 as n0.m_2?, (p3 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as Measurer, p2 as n0.m_2?, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
