/*
 * Supplies a new TextAttributes on each invoke; INSTANCE is a shared zero-arity factory built with
 * arity 0.
 */
package app.keypad

import style.TextAttributes
import app.function.Function0
import kotlin.jvm.internal.Lambda

class KeypadStateFactory(i: Int) : Lambda<Any?>(i), Function0 {
    override fun invoke(): Any? {
        return TextAttributes()
    }

    companion object {
        @JvmField
        val INSTANCE = KeypadStateFactory(0)
    }
}
