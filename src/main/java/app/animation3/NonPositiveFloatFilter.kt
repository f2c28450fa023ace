/*
 * Predicate that is true when a TweenFrame's current value is zero or negative; the companion
 * keeps one shared single-argument instance.
 */
package app.animation3

import app.animation.TweenFrame
import app.function.Function1
import kotlin.jvm.internal.Lambda

class NonPositiveFloatFilter(arity: Int) : Lambda<Boolean>(arity), Function1<TweenFrame, Boolean> {
    companion object {
        @JvmField
        val instance = NonPositiveFloatFilter(1)
    }

    /**
     * A NaN current value returns false, because every comparison with NaN is false.
     */
    override fun invoke(p1: TweenFrame): Boolean = (p1.currentValue <= 0.0f)
}
