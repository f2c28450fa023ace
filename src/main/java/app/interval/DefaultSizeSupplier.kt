/*
 * A zero-argument singleton function that builds a new Interval from 0L and 3 on each call.
 */
package app.interval

import app.function.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies a default [Interval].
 */
object DefaultSizeSupplier : Lambda<Interval>(0), Function0<Interval> {
    override fun invoke(): Interval = Interval(0L, 3)
}
