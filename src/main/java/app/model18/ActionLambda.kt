/*
 * Packs several one-argument callbacks into one class, with mode picking the behaviour and the
 * companion keeping one shared instance per mode from 0 to 6. invoke casts its argument to the
 * type the mode expects, so any other type throws ClassCastException. It returns the ListEntry's
 * key for mode 1 and UnitResult.INSTANCE for modes 0, 2, 3 and 4.
 */
package app.model18

import app.base.UnitResult
import app.function.Function1
import app.cards.compose2.RequestConfig
import kotlin.jvm.internal.Lambda

class ActionLambda(@JvmField val mode: Int) : Lambda<Any?>(1), Function1 {
    override fun invoke(o: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (mode) {
            0 -> {
                o as Boolean
                return unit
            }
            1 -> {
                val entry = o as ListEntry
                return entry.key
            }
            2 -> {
                o as Boolean
                return unit
            }
            3 -> {
                o as Boolean
                return unit
            }
            4 -> {
                o as RequestConfig
                return unit
            }
            else -> return null
        }
    }

    companion object {
        @JvmField
        val closeAction = ActionLambda(0)

        @JvmField
        val backAction = ActionLambda(1)

        @JvmField
        val retryAction = ActionLambda(2)

        @JvmField
        val saveAction = ActionLambda(3)

        @JvmField
        val shareAction = ActionLambda(4)

        /**
         * Modes 5 and 6 reach the else branch, so these instances return null and never check
         * their argument.
         */
        @JvmField
        val deleteAction = ActionLambda(5)

        @JvmField
        val refreshAction = ActionLambda(6)
    }
}
