/*
 * A two-argument function object that either skips its group or renders ContentLayout with a
 * default modifier; the companion keeps one shared instance.
 */
package app.compose3

import androidx.compose.foundation.layout.d_2
import app.cards.ui.Composer2
import app.cards.ui.SkippableComposer
import app.geometry2.DefaultModifier
import app.layout.ContentLayout
import kotlin.jvm.internal.Lambda

class LayoutContentLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val instance = LayoutContentLambda(2)
    }

    override fun invoke(o: Any?, changed: Any?): Any? {
        val composer = o as Composer2
        // Skips only when the changed flags masked with 11 equal exactly 2 and the composer
        // reports it can skip.
        if (((changed as Number).toInt() and 11) == 2 && (composer as SkippableComposer).canSkip()) {
            (composer as SkippableComposer).skipToGroupEnd()
        } else {
            ContentLayout.render(d_2.e(DefaultModifier.instance), null, null, composer, 6, 6)
        }
        return Unit
    }
}
