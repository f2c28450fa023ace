/*
 * Gives an event and the action that failed for it value semantics, so two separately created
 * pairs with equal parts compare equal and hash alike, which lets them serve as set elements or
 * map keys. equals and hashCode use the same two properties, keeping the contract between them.
 * toString rebuilds both of its text labels on every call and places the two parts between them.
 */
package app.core

import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.YM
import app.reflect2.kC
import app.reflect2.xM

/**
 * Pairs a trigger event with the triggered action that failed for it.
 */
class TriggerFailure(
    /** The event that triggered the action that ultimately failed. */
    val originalTriggerEvent: TriggerEvent,
    /** The triggered action that failed. */
    val failedTriggeredAction: SessionData
) {
    /**
     * TriggerFailure is final, so the is check admits only this exact class, and equality then
     * requires both the event and the action to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerFailure) return false

        if (originalTriggerEvent != other.originalTriggerEvent) return false
        if (failedTriggeredAction != other.failedTriggeredAction) return false

        return true
    }

    /**
     * Combines the two hashes as 31 times the event hash plus the action hash; hashes 2 and 5 give
     * 67.
     */
    override fun hashCode(): Int {
        var result = originalTriggerEvent.hashCode()
        result = 31 * result + failedTriggeredAction.hashCode()
        return result
    }

    /**
     * The result reads as a prefix label, the event's text, a separator label, the action's text
     * and a closing parenthesis.
     */
    override fun toString(): String {
        // Both labels are decoded at runtime from obfuscated text.
        val hM = Kh.hM()
        val seed = ((hM or 0xffffd6e4.toInt()) and (hM.inv() or (-10524).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var i = 0
        while (cursor.xC()) {
            val code = cursor.KC()
            val qh = Qh.hM(code)
            val value = app.context3.Ih(code)
            val mask = YM.hM[i % YM.hM.size].toInt()
            val offset = seed + i
            codes[i] = qh.xh(value - (offset.inv() and mask or (mask.inv() and offset)))
            i++
        }
        val prefix = String(codes, 0, i)
        val builder = StringBuilder(prefix).append(originalTriggerEvent)

        val hM1 = xM.hM()
        val shift = ((-22879).inv() and hM1 or (hM1.inv() and 0x595e.inv())).toShort()
        val hM2 = xM.hM()
        val offset = ((-22412).inv() and hM2 or (hM2.inv() and 0x578b.inv())).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = kC("")
        var j = 0
        while (separatorCursor.xC()) {
            val code = separatorCursor.KC()
            val qh = Qh.hM(code)
            separatorCodes[j] = qh.xh(app.context3.Ih(code) - (shift + j) + offset)
            j++
        }
        // The closing parenthesis is appended as a literal character after the action.
        return builder.append(String(separatorCodes, 0, j))
            .append(failedTriggeredAction)
            .append(')')
            .toString()
    }
}
