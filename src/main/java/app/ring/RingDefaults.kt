/*
 * Builds the ring's animation spec: a tween made with 1700 and 200 is wrapped by
 * Animations.repeatable with 1 and 0L, and INSTANCE is the shared provider.
 */
package app.ring

import app.function.Function0
import kotlin.jvm.internal.Lambda
import shared.Animations

class RingDefaults(i: Int) : Lambda<Any?>(i), Function0 {
    override fun invoke(): Any? {
        return Animations.repeatable(
            Animations.tween(1700, 200, null, 4), 1, 0L, 4
        )
    }

    companion object {
        @JvmField
        val INSTANCE = RingDefaults(0)
    }
}
