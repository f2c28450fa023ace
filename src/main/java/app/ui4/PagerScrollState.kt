/*
 * Holds a pager's scroll position as integer state, with a float accumulator for fractional
 * remainders. It implements MotionScopeProvider by forwarding motion and delta handling to a
 * MotionScope driven by OffsetUpdater mode 0. canAdvance and canRetreat read two slots built from
 * ScrollCheckLambda, and DEFAULT_SPEC pairs a save lambda with a restore lambda.
 */
package app.ui4

import app.cards.ui.ComposeSlot
import app.cards.ui.DerivedSlot
import app.flow17.MotionScope
import app.flow17.MotionScopeProvider
import app.flow21.EventBus
import app.state.StateFactory
import app.state11.AnimationSpec
import app.state11.SpecDefaults

class PagerScrollState(initial: Int) : MotionScopeProvider {

    @JvmField var accumulator: Float = 0f
    @JvmField val valueState: ComposeSlot = StateFactory.intSlot(initial)
    @JvmField val viewportSize: ComposeSlot = StateFactory.intSlot(0)
    @JvmField val interactions: EventBus = EventBus()
    /**
     * This starts at Int.MAX_VALUE, so until it is set the clamp in OffsetUpdater only stops at 0.
     */
    @JvmField val maxValue: ComposeSlot = StateFactory.intSlot(Int.MAX_VALUE)
    @JvmField val scrollable: MotionScope = MotionScope(OffsetUpdater(this, 0))
    @JvmField val canScrollState: DerivedSlot = kotlin.jvm.internal.i_2.r(ScrollCheckLambda(this, 3))
    @JvmField val canReverseState: DerivedSlot = kotlin.jvm.internal.i_2.r(ScrollCheckLambda(this, 2))

    override fun canAdvance(): Boolean {
        // The slot value is cast to Boolean, so it must hold a Boolean.
        return canScrollState.value as Boolean
    }

    override fun isMoving(): Boolean {
        return scrollable.isMoving()
    }

    override suspend fun runMotion(priority: MotionPriority, block: Function2<*, *, *>) {
        scrollable.runMotion(priority, block)
    }

    override fun canRetreat(): Boolean {
        return canReverseState.value as Boolean
    }

    override fun consumeDelta(delta: Float): Float {
        return scrollable.consumeDelta(delta)
    }

    fun currentValue(): Int {
        return valueState.intValue()
    }

    companion object {
        @JvmField
        val DEFAULT_SPEC: AnimationSpec

        init {
            val restore = RestoreLambda.INSTANCE
            val save = SaveLambda.INSTANCE
            SpecDefaults.BASE
            DEFAULT_SPEC = AnimationSpec(save, restore)
        }
    }
}
