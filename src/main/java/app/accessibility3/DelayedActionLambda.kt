/*
 * Debounced click handler: invoke passes the interval in tint, the last-click TimeSpan from
 * stateHolder, a StateUpdater over that cell and onClick to ClickDebounce.debounce, then returns
 * VoidResult.INSTANCE. action only picks the StateUpdater variant.
 */
package app.accessibility3

import base.VoidResult

import com.selvenia.core.design.modifier.ClickDebounce

import codec3.Fn0

import kotlin.jvm.internal.Lambda

import runtime.StateCell

import time.TimeSpan

import widgets.StateUpdater

class DelayedActionLambda(
    val tint: Long,
    val onClick: Fn0<Any?>,
    val stateHolder: StateCell<Any?>,
    val action: Int,
) : Lambda<Any?>(0), Fn0<Any?> {
    // Each variant hands the debounce a different updater for the last-click state.
    fun performClick() {
        when (action) {
            // The cast requires stateHolder to hold a TimeSpan; the builders seed the cell with
            // one.
            0 -> ClickDebounce.debounce(tint, (stateHolder.value as TimeSpan).rawValue, StateUpdater(stateHolder, 7), onClick)
            1 -> ClickDebounce.debounce(tint, (stateHolder.value as TimeSpan).rawValue, StateUpdater(stateHolder, 8), onClick)
            else -> ClickDebounce.debounce(tint, (stateHolder.value as TimeSpan).rawValue, StateUpdater(stateHolder, 9), onClick)
        }
    }

    override fun invoke(): Any? {
        val done = VoidResult.INSTANCE
        when (action) {
            0 -> performClick()
            1 -> performClick()
            else -> performClick()
        }
        return done
    }
}
