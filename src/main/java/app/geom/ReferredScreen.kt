/*
 * Works out change bits for style and content, then either skips or hands defaultStyle bound to
 * style, plus the wrapped content, to d_2.k, and finally stores a RestartLambda on the scope.
 */
package app.geom

import app.compose.content.ContentLambda
import app.compose.restart.RestartLambda
import app.account3.d_2
import app.cards.ui.a2_2
import app.cards.ui.b0_2
import app.cards.ui.m_2
import app.cards.ui.w0_2
import app.function.o_2

/**
 * Provides a [ServiceConfig] to [content] through [defaultStyle].
 */
object ReferredScreen {
    @JvmField
    val defaultStyle: w0_2 = d_2.h0(DefaultStateFactory)

    @JvmStatic
    fun screen(
        style: ServiceConfig,
        content: o_2,
        composer: m_2,
        changed: Int,
    ) {
        val composerImpl = composer as b0_2
        composerImpl.c0(-1236445072)
        var dirty = if ((changed and 14) == 0) {
            (if (composerImpl.f(style)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
        }
        // This equals 18 only when the two checks gave 2 and 16 and the other masked bits are
        // clear: with changed 0 and both checks false, dirty is 2 or 16 = 18.
        if ((dirty and 0x5b) == 18 && composerImpl.C()) {
            composerImpl.V()
        } else {
            d_2.k(
                arrayOf<a2_2>(defaultStyle.b(style)),
                kotlin.jvm.internal.i_2.m(composerImpl, -1509704784, ContentLambda(content, dirty, 4)),
                composerImpl,
                56,
            )
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // The stored lambda keeps the original changed, not dirty, for the repeat call.
            scope.d = RestartLambda(style, content, changed, 5)
        }
    }
}
