/*
 * Adapts an icon key into a two-argument function. The first argument is cast to Composer, the
 * stored fields are forwarded to KeypadParts.iconKey, and the second argument is ignored.
 */
package app.keypad

import base.UnitValue
import app.cards.ui.Composer
import flags.ChangedFlags
import app.function.Function0
import app.function.Function2
import kotlin.jvm.internal.Lambda
import scope.RowArea

class KeypadButton(
    @JvmField val composable: RowArea,
    @JvmField val iconRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val function: Function0,
    @JvmField val block: Int
) : Lambda<Any?>(2), Function2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        KeypadParts.iconKey(
            composable,
            iconRes,
            descriptionRes,
            function,
            composer,
            ChangedFlags.update(-1 - ((-1 - block) and (-1 - 1)))
        )
        return UnitValue.INSTANCE
    }
}
