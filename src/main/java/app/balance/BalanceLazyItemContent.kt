/*
 * Content for a lazy-list item that either skips its group or reads the theme's dimensions. In the
 * second case it passes the default modifier, transformed with dimensions.dimension, to a layout
 * call.
 */
package app.balance

import androidx.compose.foundation.lazy.LazyItemScope
import app.cards.ui.Composer
import composition.ComposerImpl
import app.geometry2.DefaultModifier
import app.ids.FloatTuple
import app.ids.ThemeLocals

class BalanceLazyItemContent(
    arity: Int
) : kotlin.jvm.internal.Lambda<Unit>(arity), app.function.Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ): Unit {
        // The changed flags decide whether this group may be skipped
        if (changed + 81 - (changed or 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = DefaultModifier.INSTANCE
            val impl = composer as ComposerImpl
            // consume sits between startReplaceableGroup and endGroup; the two calls must stay
            // paired or the composer's group structure is left unbalanced.
            impl.startReplaceableGroup(1369751458)
            val dimensions = impl.consume(ThemeLocals.localDimensions) as FloatTuple
            impl.endGroup(false)
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifier, dimensions.dimension),
                composer,
                0
            )
        }

        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = BalanceLazyItemContent(3)
    }
}
