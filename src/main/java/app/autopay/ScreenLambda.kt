/*
 * Wraps a call into f3_2 as a two-argument function of a composer and flags. navigation and
 * viewModel are passed through. The outer kind-0 branch and the else branch are identical. Inside
 * them, kind 0 calls f3_2.I and any other kind calls f3_2.L. o1 is cast to a Number and not
 * otherwise used.
 */
package app.autopay

import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import app.flow7.j1_2
import app.cards.ui.m_2

class ScreenLambda(
    val navigation: Navigator,
    val viewModel: AutoPayAccountDateSelectionViewModel,
    val mask: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(o: Any?, o1: Any?): Unit {
        val unit = Unit
        when (kind) {
            0 -> {
                val p0 = o as m_2
                (o1 as Number).toInt()
                when (kind) {
                    0 -> {
                        // mask or 1 always sets the low bit, so mask 6 becomes 7 and mask 7 stays
                        // 7.
                        f3_2.I(navigation, viewModel, p0, j1_2.A(mask or 1))
                    }
                    else -> {
                        f3_2.L(navigation, viewModel, p0, j1_2.A(mask or 1))
                    }
                }
            }
            else -> {
                val p0 = o as m_2
                (o1 as Number).toInt()
                // kind is nonzero in this branch, so only the L call below is reached.
                when (kind) {
                    0 -> {
                        f3_2.I(navigation, viewModel, p0, j1_2.A(mask or 1))
                    }
                    else -> {
                        f3_2.L(navigation, viewModel, p0, j1_2.A(mask or 1))
                    }
                }
            }
        }
        return unit
    }
}
