/*
 * Supplies a new ThreeValues built from three fresh LongPair instances on every call.
 */
package app.binding3

import app.pair.LongPair
import app.pair.ThreeValues

object TripleFactory : Function0<ThreeValues> {
    override fun invoke(): ThreeValues {
        return ThreeValues(LongPair(), LongPair(), LongPair())
    }
}
