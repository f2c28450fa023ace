/*
 * Renders a title with Record.text inside a modifier padded by the stored z.e1_2 value, as a
 * two-argument function (composer, changed). The variant only picks the number given to both
 * TraceLogger and ErrorLogger: 0, 11, 13, 15, or 18 for any other value. Each branch first checks
 * changed and may return early through the composer's C and V calls.
 */
package app.onboarding2

import app.compose.Record
import kotlin.jvm.internal.Lambda

class OnboardingContentRenderer(
    @JvmField val title: String?,
    @JvmField val columnScope: z.e1_2?,
    @JvmField val variant: Int,
) : Lambda<Any?>(2),
    oa0.n_2<Any?, Any?, Any?> {
    /**
     * The secondary constructor takes columnScope first and title second, the reverse of the
     * primary one, and fixes variant to 0.
     */
    constructor(columnScope: z.e1_2?, title: String?) : this(title, columnScope, 0)

    fun render(composer: n0.m_2?, changed: Int) {
        val c = y0.m_2.c
        val variant = this.variant
        val ct = columnScope
        when (variant) {
            0 -> {
                // Bits 0, 1 and 3 of changed are tested. Changed 2 or 6 gives 2, so C() is
                // checked; changed 3 gives 3, so rendering goes ahead.
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val p = androidx.compose.foundation.layout.a_2.q(c, ct)
                val trace = TraceLogger(0)
                val error = ErrorLogger(0)
                // New TraceLogger and ErrorLogger objects are created on each render, and
                // Record.text also receives the fixed values 576 and 0.
                Record.text(title, trace, error, p, composer, 576, 0)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                Record.text(title, TraceLogger(11), ErrorLogger(11), androidx.compose.foundation.layout.a_2.q(c, ct), composer, 576, 0)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                Record.text(title, TraceLogger(13), ErrorLogger(13), androidx.compose.foundation.layout.a_2.q(c, ct), composer, 576, 0)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                Record.text(title, TraceLogger(15), ErrorLogger(15), androidx.compose.foundation.layout.a_2.q(c, ct), composer, 576, 0)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                Record.text(title, TraceLogger(18), ErrorLogger(18), androidx.compose.foundation.layout.a_2.q(c, ct), composer, 576, 0)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = ba0.u_2.a
        when (variant) {
            // Every variant unpacks the arguments the same way; a null or non-Number changed value
            // throws.
            0, 1, 2, 3 -> {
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
