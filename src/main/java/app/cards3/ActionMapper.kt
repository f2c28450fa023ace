/*
 * Maps a card result status to a CardsStatusOutput: FILLED gives a null payload, EMPTY gives an
 * empty MapValue, and any other status throws.
 */
package app.cards3

import androidx.fragment.app.y_2
import annotation.values.MapValue
import kotlin.jvm.internal.k_2

internal class ActionMapper(arity: Int) : k_2(arity), oa0.k_2 {

    companion object {
        /**
         * A single shared instance that takes one argument.
         */
        @JvmField
        val instance = ActionMapper(1)
    }

    override fun invoke(input: Any?): Any {
        val current = input as CardsBaseStatus
        return when (current) {
            CardsResultStatus.FILLED -> CardsStatusOutput(null)
            CardsResultStatus.EMPTY -> CardsStatusOutput(MapValue())
            else -> throw y_2(12)
        }
    }
}
