/*
 * Supplies a shared three-argument callback over Measurer, Composer2 and Int whose body does
 * nothing.
 */
package app.model43

import app.cards.ui.Composer2
import app.function.Function3
import app.io2.Measurer
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(arity: Int) : Lambda<Unit>(arity), Function3<Measurer, Composer2, Int, Unit> {
    // The content draws nothing.
    override fun t(measurer: Measurer, composer: Composer2, changed: Int) {
    }

    companion object {
        /**
         * One shared instance, created with arity 3 to match the three parameters of t.
         */
        @JvmField
        val instance = ScreenContentLambda(3)
    }
}
