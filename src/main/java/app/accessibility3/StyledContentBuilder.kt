/*
 * Builds the same remembered last-click cell and debounced DelayedActionLambda as
 * SelectableContentBuilder, but with action 0 and a different outer group key. The result comes
 * from ModifierFactories.composed with s_2.z and a ClickableSpec holding enabled, rotation, state
 * and the debounced handler. The stateHolder parameter is the click callback that the handler
 * wraps, not a state cell.
 */
package app.accessibility3

import androidx.compose.ui.platform.s_2

import core.ModifierFactories

import codec3.Fn0
import codec3.Fn3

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

import widgets.ClickableSpec

class StyledContentBuilder(
    val interval: Long,
    val enabled: Boolean,
    val rotation: String?,
    val state: SemanticRole?,
    val stateHolder: Fn0<Any?>,
) : Lambda<UiModifier>(3), Fn3<UiModifier, ComposeContext, Int, UiModifier> {
    @Suppress("UNCHECKED_CAST")
    override fun build(modifier: UiModifier, composer: ComposeContext, changed: Int): UiModifier {
        // Assumes the composer is a SlotComposer; any other ComposeContext throws a
        // ClassCastException here.
        val slots = composer as SlotComposer
        slots.startGroup(904099658)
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
        // The non-short-circuit or makes each changed call run on every pass, so all three keys
        // are always checked.
        val inputsChanged = slots.changed(key) or slots.changed(lastClick) or slots.changed(stateHolder)
        var onClick = slots.rememberedValue()
        if (inputsChanged || onClick === empty) {
            onClick = DelayedActionLambda(interval, stateHolder, lastClick, 0)
            slots.updateRememberedValue(onClick)
        }
        slots.endGroup(false)
        val result = ModifierFactories.composed(modifier, s_2.z, ClickableSpec(enabled, rotation, state, onClick as Fn0<Any?>))
        // Closes the outer group opened at the start of build; every startGroup here has one
        // matching endGroup.
        slots.endGroup(false)
        return result
    }
}
