/*
 * Renders WalletFilter for the stored state inside a modifier padded by the incoming z.e1_2 value,
 * called as a three-argument function (insets, composer, changed). render first works out dirty
 * bits for the insets and can return early through the composer's C and V calls. Otherwise it
 * builds the padded modifier and forwards bits 1 to 3 of flags. Both variant branches behave the
 * same.
 */
package app.compose5

import app.screen.ScreenState
import app.wallet.WalletFilter
import kotlin.jvm.internal.Lambda

class ScreenContentRenderer(
    @JvmField val state: ScreenState?,
    @JvmField val flags: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(3),
    oa0.o_2<Any?, Any?, Any?, Any?> {
    fun render(insets: z.e1_2, composer: n0.m_2?, changed: Int) {
        val modifier = y0.m_2.c
        val variant = this.variant
        val flags = this.flags
        var changedBit = 2
        when (variant) {
            0 -> {
                var dirty = changed
                // The composer's f(insets) decides only when changed has no bits in 0xe: true adds
                // 4 and false adds 2. For changed 0 and f false, dirty becomes 2.
                if ((dirty and 0xe) == 0) {
                    if ((composer as n0.b0_2).f(insets)) {
                        changedBit = 4
                    }
                    dirty = dirty or changedBit
                }
                // With dirty 18, 18 and 0x5b is 18, so a true C() leads to V() and no rendering.
                // With dirty 2 the result is 2, so rendering goes ahead.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.q(modifier, insets)
                WalletFilter.render(state, padded, false, null, composer, flags and 0xe, 12)
                return
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as n0.b0_2).f(insets)) 4 else changedBit)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.q(modifier, insets)
                WalletFilter.render(state, padded, false, null, composer, flags and 0xe, 12)
                return
            }
        }
    }

    override fun t(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = ba0.u_2.a
        when (variant) {
            0 -> {
                render(p1 as z.e1_2, p2 as n0.m_2?, (p3 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as z.e1_2, p2 as n0.m_2?, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
