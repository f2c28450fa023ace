/*
 * Holds a callback and two flags and turns them into an AccessibilityStateObserver node: o()
 * builds a fresh node from the three values, and p() copies them onto an existing node. equals and
 * hashCode cover the same three fields, so two elements with the same callback and flags count as
 * equal.
 */
package com.selvenia.core.design.modifier

import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.kk_2
import app.reflect2.qG
import app.reflect2.qk_2
import app.reflect2.wk_2
import app.tree.u0_2
import app.accessibility3.AccessibilityStateObserver
import app.geometry2.o_2

class TtsEnableModifierElement(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val focusable: Boolean
) : u0_2() {
    
    override fun o(): o_2 {
        return AccessibilityStateObserver(callback, enabled, focusable)
    }
    
    override fun p(node: o_2) {
        (node as AccessibilityStateObserver).apply {
            this.callback = this@TtsEnableModifierElement.callback
            this.enabled = this@TtsEnableModifierElement.enabled
            this.requireActiveServices = this@TtsEnableModifierElement.focusable
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TtsEnableModifierElement) return false
        return callback == other.callback &&
               enabled == other.enabled &&
               focusable == other.focusable
    }
    
    override fun hashCode(): Int {
        // Example: callback hash 0, enabled true and focusable true give 31 * (31 * 0 + 1) + 1 =
        // 32.
        var result = callback.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (focusable) 1 else 0)
        return result
    }
    
    /**
     * Appends the field values in declaration order, each after a separately computed text
     * segment, then a closing segment.
     */
    override fun toString() = buildString {
        val hM = ZO.hM()
        append(ik_2.YM("", (((-4920).inv() and hM) or (hM.inv() and 0x1337.inv())).toShort()))
        append(callback)
        val hM1 = ZO.hM()
        val hM2 = ZO.hM()
        append(
            wk_2.QA(
                "",
                (((-27240).inv() and hM1) or (hM1.inv() and 0x6a67.inv())).toShort(),
                (((-31883).inv() and hM2) or (hM2.inv() and 0x7c8a.inv())).toShort()
            )
        )
        append(enabled)
        val hM3 = ZO.hM()
        append(kk_2.yM("", ((hM3 or 0xffffa3f1.toInt()) and (hM3.inv() or (-23567).inv())).toShort()))
        append(focusable)
        append(qk_2.XM("", (qG.hM() xor 0xffffdb65.toInt()).toShort()))
    }
}
