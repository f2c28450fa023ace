/*
 * Draws one spacing item: a single shared function object reads the theme's Dimensions through the
 * composer and passes its itemSpacing to a foundation layout call, returning Unit on every path.
 */
package app.config10

import app.cards.ui.b0_2
import app.cards.ui.m_2
import theme.Dimensions
import app.ids.ThemeLocals

object ContentPaddingLambda : (Any?, Any?, Any?) -> Any? {

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        // changed must be a Number, or the cast throws ClassCastException.
        val changedFlags = (changed as Number).toInt()
        // Skips the item when the composer can reuse the previous result.
        if ((changedFlags and 81) == 16 && (composer as b0_2).C()) {
            composer.V()
        } else {
            val composerImpl = composer as b0_2
            composerImpl.b0(1369751458)
            val dimensions = composerImpl.l(ThemeLocals.LocalDimensions) as Dimensions
            composerImpl.u(false)
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(y0.m_2.c, dimensions.itemSpacing),
                composer as m_2,
                0
            )
        }
        return Unit
    }
}
