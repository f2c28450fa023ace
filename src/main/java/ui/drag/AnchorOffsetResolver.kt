/*
 * Computes a fractional offset for kind 0 and a target index for every other kind. Kinds 0 to 4
 * expect source to be an i0_2 state. Any other kind expects source to be a List and returns its
 * third element as an Int, throwing if that element is not an Int.
 */
package ui.drag

import ui.drag.g_2
import ui.drag.i0_2
import ui.drag.o0_2

class AnchorOffsetResolver(private val kind: Int, private val source: Any?) : () -> Any? {
    fun computeTargetIndex() : Int {
        when(kind) {
            1 -> return (source as i0_2).m()
            2 -> return (source as i0_2).m()
            3 -> {
                val state = source as i0_2
                return if (state.f.b()) state.o.c() else state.i()
            }
            4 -> {
                val state = source as i0_2
                val target: Int
                if (!state.f.b()) {
                    target = state.i()
                } else {
                    val pending = state.n
                    if (pending.c() != -1) {
                        target = pending.c()
                    } else {
                        val delta = state.c
                        // With a zero delta, the index steps by the sign of state.j() once its
                        // magnitude reaches min(state.l.c0(o0_2.a), state.n() / 2) / state.n().
                        // For example, n() = 100 and c0 = 30 give a threshold of 0.3, so j() =
                        // -0.4 yields i() - 1.
                        if (delta.c() == 0.0f) {
                            target = if (Math.abs(state.j())
                                    >= Math.abs(Math.min(state.l.c0(o0_2.a), state.n() / 2.0f) / state.n())) {
                                state.i() + Math.signum(state.j()).toInt()
                            } else {
                                state.i()
                            }
                        } else {
                            val fraction = delta.c() / state.l()
                            target = state.i() + ua0.h0_2.D1(fraction)
                        }
                    }
                }
                // Every kind-4 path passes its raw target through state.h before returning it.
                return state.h(target)
            }
            else -> return (source as List<*>)[2] as Int
        }
    }

    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                val state = source as i0_2
                val current = state.k().f().firstOrNull { (it as g_2).a == state.i() } as g_2?
                val offset = current?.m ?: 0
                // A zero size returns state.a instead of dividing by zero, and when no item
                // matches state.i() an offset of 0 is used.
                val size = state.l()
                // Offset of the current item as a fraction of its span, kept within half a span
                if (size == 0.0f) state.a
                else q9.b_2.r(-offset / size, -0.5f, 0.5f)
            }
            else -> computeTargetIndex()
    } }
}
