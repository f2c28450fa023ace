/*
 * Draws the date-selection content as a three-argument function whose first argument is not read.
 * Unless the composer allows an unchanged call to be skipped, it passes d_2.h's result built from
 * padding, together with a DateSelectionEventHandler for navigation and viewModel, to i_2.c.
 */
package app.autopay

import androidx.compose.foundation.layout.d_2
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import kotlin.jvm.internal.i_2
import app.cards.ui.b0_2
import app.cards.ui.m_2

class PaddedContentLambda(
    val padding: Float,
    val navigation: Navigator,
    val viewModel: AutoPayAccountDateSelectionViewModel,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Unit {
        val unit = Unit
        val p1 = o1 as m_2
        // For example, p2 = 0x10 gives 0x10 and 0x51 = 16, so skipping depends on C(). p2 = 0x11
        // gives 17, so the content is always drawn.
        val p2 = (o2 as Number).toInt()
        // Skips the content when nothing changed and the composer allows skipping.
        if ((p2 and 0x51) == 16 && (p1 as b0_2).C()) {
            (p1 as b0_2).V()
        } else {
            i_2.c(d_2.h(y0.m_2.c, 0.0f, padding, 1), null, null, false, null, null, null, false, DateSelectionEventHandler(navigation, viewModel), p1, 0, 0xfe)
        }
        return unit
    }
}
