/*
 * The single shared arity-2 instance is INSTANCE, which PreviewLambdas wraps as Preview.
 */
package app.cards.compose2

import ba0.u_2
import app.cards.ui.b0_2

// Two-argument content that only skips when nothing changed and draws nothing.
class PreviewHost(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.n_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as n0.m_2?
        val flags = (changed as Number).toInt()
        // flags + 11 - (flags or 11) equals flags and 11, so flags 2 passes and 3 gives 3 and
        // fails. V() runs only when C() also returns true.
        if (flags + 11 - (flags or 0xb) == 2) {
            val impl = currentComposer as b0_2
            if (impl.C()) {
                impl.V()
            }
        }
        return u_2.a
    }

    companion object {
        @JvmField
        val INSTANCE: PreviewHost = PreviewHost(2)
    }
}
