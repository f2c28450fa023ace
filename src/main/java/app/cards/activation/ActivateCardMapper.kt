/*
 * Maps screen events and states to actions, with the fixed index choosing the rule. An IdleEvent
 * becomes IdleAction, a LoadingState becomes an empty TargetWrapper, and a primary or secondary
 * error becomes an ActionWrapper with or without a MapValue. Any other index reads the item's
 * error flag. The companion keeps one shared instance for each index from 0 to 3.
 */
package app.cards.activation

import annotation.values.MapValue

class ActivateCardMapper(val index: Int) : (Any?) -> Any? {
    // index selects which handler runs
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            p1 as IdleEvent
            IdleAction
        }

        1 -> {
            p1 as LoadingState
            TargetWrapper(target = null)
        }

        // A BaseState other than the two ErrorState values throws.
        2 -> when (p1 as BaseState) {
            ErrorState.PRIMARY -> ActionWrapper(
                item = MapValue()
            )

            ErrorState.SECONDARY -> ActionWrapper(item = null)
            else -> throw NoWhenBranchMatchedException()
        }

        else -> (p1 as ItemValue).errorValueFlag
    }

    companion object {
        @JvmField
        val stepOne = ActivateCardMapper(0)

        @JvmField
        val stepTwo = ActivateCardMapper(1)

        @JvmField
        val stepThree = ActivateCardMapper(2)

        @JvmField
        val stepFour = ActivateCardMapper(3)
    }
}
