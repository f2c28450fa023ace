/*
 * Bundles a modifier, composable content and flag values into a callable. When the callable is
 * invoked with a composer, it passes all of them to one of three container functions, picked by
 * kind. The int argument of invoke is not used.
 */
package app.dispatch4

import app.cards.ui.Composer2
import app.flow7.ComposeNodeUtils
import app.account3.ComposeUtils
import app.frames.FrameComposables
import app.geometry2.Modifier2

class ContentRenderer(
    val modifier: Modifier2,
    val content: (Composer2, Int) -> Unit,
    val changed: Int,
    val defaultsMask: Int,
    val kind: Int
) :

    (Composer2, Int) -> Unit {
    fun renderContent(p1: Composer2, p2: Int) {

        // Any kind other than 0 or 1 goes to FrameComposables.frame. Every branch sets bit 0 of
        // changed before calling adjustFlags, so a changed of 4 is passed in as 5.
        when (kind) {
            0 ->
                ComposeUtils.container(modifier, content, p1, ComposeNodeUtils.adjustFlags(changed or 1), defaultsMask)

            1 ->

                androidx.compose.ui.layout.a_2.d(modifier, content, p1, ComposeNodeUtils.adjustFlags(changed or 1), defaultsMask)

            else ->

                FrameComposables.frame(modifier, content, p1, ComposeNodeUtils.adjustFlags(changed or 1), defaultsMask)

        }
    }

    override fun invoke(p1: Composer2, p2: Int) {
        renderContent(p1, p2)
    }
}
