/*
 * Computes a window of indices around a position and keeps it in windowState, which setValue
 * recomputes whenever the index moves; value returns that stored range.
 */
package app.ui.composables

import app.cards.ui.p3_2
import app.cards.ui.r1_2
import app.cards.ui.s3_2
import kotlin.math.max

/**
 * Holds the range of indices around the window of [step] items that contains [index],
 * widened by [margin] on both sides.
 */
class RangeWindowState(index: Int, val step: Int, val margin: Int) : p3_2 {
    val windowState: r1_2
    var index: Int

    init {
        // Rounds down to a multiple of step, then widens by margin. For example, index 23 with
        // step 10 and margin 5 gives windowStart 20 and the range 15 to 35. For index 3, start is
        // clamped to 0.
        val windowStart: Int = index / step * step
        val start = max(windowStart - margin, 0)
        val windowEnd = windowStart + step
        this.windowState = kotlin.jvm.internal.i_2.B(q9.b_2.X(start, windowEnd + margin), s3_2.a)
        this.index = index
    }

    fun setValue(index: Int) {
        // An unchanged index returns early, so windowState is only written when the index really
        // moves.
        if (index != this.index) {
            this.index = index
            val windowStart: Int = index / step * step
            val start = max(windowStart - margin, 0)
            val windowEnd = windowStart + step
            val range = q9.b_2.X(start, windowEnd + margin)
            this.windowState.value = range
        }
    }

    override val value: Any?
        get() = windowState.value as ta0.d_2
}
