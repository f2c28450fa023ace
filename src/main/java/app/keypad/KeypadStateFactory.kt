package app.keypad

import style.TextAttributes
import functions.Func0
import kotlin.jvm.internal.Lambda

class KeypadStateFactory(i: Int) : Lambda<Any?>(i), Func0 {
    override fun invoke(): Any? {
        return TextAttributes()
    }

    companion object {
        @JvmField
        val INSTANCE = KeypadStateFactory(0)
    }
}
