/*
 * Handles one keypad press chosen by kind. Kinds 0 to 8 send the digits 1 to 9 to
 * KeypadParts.applyInput and kind 9 sends 0; any other kind sends a single RemoveTextCommand to
 * the state's listener. A null keypad turns every press into a no-op, and invoke routes each kind
 * to press and returns UnitValue.INSTANCE.
 */
package app.keypad

import app.coroutine.Lists
import app.toggle.ScopeHolder
import base.UnitValue
import edit.RemoveTextCommand
import app.function.Function0
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction; KeypadContent uses indexes 0 to 10, so 10 reaches the else
 * branch.
 */
class KeypadKeyAction(
    @JvmField val keypad: ScopeHolder?, @JvmField val kind: Int
) : Lambda<Any?>(0), Function0 {
    fun press() {
        val kind = this.kind
        val keypad = this.keypad
        when (kind) {
            // Each digit branch checks keypad for null on its own; the press is otherwise ignored.
            0 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '1')
            }
            1 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '2')
            }
            2 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '3')
            }
            3 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '4')
            }
            4 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '5')
            }
            5 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '6')
            }
            6 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '7')
            }
            7 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '8')
            }
            8 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '9')
            }
            9 -> if (keypad != null) {
                KeypadParts.applyInput(keypad, '0')
            }
            else -> if (keypad != null) {
                // Removes one character before the cursor
                val command = RemoveTextCommand(1, 0)
                // The listener is read from keypad.state on each press, so a listener set later is
                // still reached.
                val state = keypad.state
                val listener = state.listener
                // With no listener the delete is dropped, and nothing else changes.
                if (listener != null) {
                    // The listener takes a list, so the single command is wrapped with
                    // Lists.ofOne.
                    listener.invoke(Lists.ofOne(command))
                }
            }
        }
    }

    /**
     * Every branch calls press the same way and returns the same UnitValue.INSTANCE.
     */
    override fun invoke(): Any? {
        val result = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                press()
                result
            }
            1 -> {
                press()
                result
            }
            2 -> {
                press()
                result
            }
            3 -> {
                press()
                result
            }
            4 -> {
                press()
                result
            }
            5 -> {
                press()
                result
            }
            6 -> {
                press()
                result
            }
            7 -> {
                press()
                result
            }
            8 -> {
                press()
                result
            }
            9 -> {
                press()
                result
            }
            else -> {
                press()
                result
            }
        }
    }
}
