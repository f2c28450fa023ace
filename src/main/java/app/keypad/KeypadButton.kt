package app.keypad

import base.UnitValue
import app.cards.ui.Composer
import flags.ChangedFlags
import functions.Func0
import functions.Func2
import kotlin.jvm.internal.Lambda
import scope.RowArea

class KeypadButton(
    @JvmField val composable: RowArea,
    @JvmField val iconRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val function: Func0,
    @JvmField val block: Int
) : Lambda<Any?>(2), Func2 {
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
