/*
 * Builds a clickable modifier whose click is debounced, inside a composition group. It first
 * remembers a state cell holding the last accepted click time, seeded with a zero TimeSpan and
 * replaced when the interval changes. Then it remembers a DelayedActionLambda with action 1 over
 * that cell and onClick, rebuilt when the interval, the cell or onClick changes. The remembered
 * lambda goes to a_2.e as the click action, along with the tracker, enabled, rotation and state.
 */
package app.accessibility3

import codec3.Fn0
import codec3.Fn3

import interaction.InteractionTracker

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

import runtime.ComposeContext
import runtime.SlotComposer
import runtime.Slots
import runtime.StateCell
import runtime.StructuralPolicy

import semantics.SemanticRole

import time.TimeSpan
import time.TimeSpanUnit

import app.session14.UiModifier

import util.Support

import widgets.IndicationSpec

class SelectableContentBuilder(
    val interval: Long,
    val clickEvent: InteractionTracker,
    val enabled: Boolean,
    val rotation: String?,
    val state: SemanticRole?,
    val onClick: Fn0<Any?>,
) : Lambda<UiModifier>(3), Fn3<UiModifier, ComposeContext, Int, UiModifier> {
    /**
     * Never reassigned, so a_2.e always receives null in this argument.
     */
    val bottomNav: IndicationSpec? = null

    @Suppress("UNCHECKED_CAST")
    override fun build(modifier: UiModifier, composer: ComposeContext, changed: Int): UiModifier {
        val slots = composer as SlotComposer
        slots.startGroup(1290314613)
        val current = TimeSpan(interval)
        slots.startGroup(1157296644)
        val intervalChanged = slots.changed(current)
        var remembered = slots.rememberedValue()
        val empty = Slots.EMPTY
        // Time of the last accepted click, reset whenever the interval changes.
        if (intervalChanged || remembered === empty) {
            val zero = Support.toSpan(0L, TimeSpanUnit.BASE_UNIT)
            remembered = i_2.B(TimeSpan(zero), StructuralPolicy.INSTANCE)
            slots.updateRememberedValue(remembered)
        }
        slots.endGroup(false)
        val lastClick = remembered as StateCell<Any?>
        val key = TimeSpan(interval)
        slots.startGroup(1618982084)
        // Uses or rather than ||, so every changed call runs on each pass even when an earlier one
        // already reports a change.
        val inputsChanged = slots.changed(key) or slots.changed(lastClick) or slots.changed(onClick)
        var debounced = slots.rememberedValue()
        if (inputsChanged || debounced === empty) {
            debounced = DelayedActionLambda(interval, onClick, lastClick, 1)
            slots.updateRememberedValue(debounced)
        }
        slots.endGroup(false)
        val result = androidx.compose.foundation.a_2.e(modifier, clickEvent, bottomNav, enabled, rotation, state, debounced as Fn0<Any?>)
        slots.endGroup(false)
        return result
    }
}
