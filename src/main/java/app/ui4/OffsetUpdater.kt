/*
 * Mode 0 applies a scroll delta to a PagerScrollState's integer value, clamped to 0..maxValue, and
 * keeps the fractional remainder; mode 1 and any other mode report through evaluate whether a page
 * can still move.
 */
package app.ui4

import app.reflect.type.Artwork
import app.paging.PageState
import app.ui.util.AppUtils
import kotlin.jvm.internal.Lambda

class OffsetUpdater(state: PagerScrollState, mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @JvmField val mode: Int = mode
    @JvmField val state: PagerScrollState = state

    /**
     * Returns false only when the state can move neither way and the page progress is at least 1.
     */
    fun evaluate(page: PageState): Boolean {
        val state = this.state
        return when (mode) {
            1 -> if (!state.canAdvance() && !state.canRetreat() && !(page.progress() < 1.0f)) false else true
            else -> if (!state.canAdvance() && !state.canRetreat() && !(page.progress() < 1.0f)) false else true
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val delta = (arg as Number).toFloat()
                val state = this.state
                // Example: with value 98, delta 5, max 100 and accumulator 0, the target of 103
                // clamps to 100. Consumed is 2, and it is returned instead of 5 because the target
                // was cut.
                val target = state.valueState.intValue() + delta + state.accumulator
                val clamped = AppUtils.coerceFloat(target, 0.0f, state.maxValue.intValue().toFloat())
                val changed = target != clamped
                val slot = state.valueState
                val consumed = clamped - slot.intValue()
                val rounded = Artwork.round(consumed)
                slot.updateInt(slot.intValue() + rounded)
                // Keep the fractional remainder for the next delta
                state.accumulator = consumed - rounded
                return if (changed) consumed else delta
            }
            1 -> {
                return evaluate(arg as PageState)
            }
            else -> {
                return evaluate(arg as PageState)
            }
        }
    }
}
