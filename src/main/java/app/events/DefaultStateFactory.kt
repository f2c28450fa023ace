package app.events

import app.codec4.LongUtil
import app.function.Function0

/** A factory object that creates a default state for the triple. */
public object DefaultStateFactory : Function0<WrappedTriple> {
    override fun invoke(): WrappedTriple {
        val nullVal = LongUtil.g
        return WrappedTriple(LongTriple(nullVal, nullVal, nullVal))
    }
}
