/*
 * Single-argument function that casts its input to ActionItem, which throws for null or any other
 * type. It builds a short string at runtime from a fixed literal, xM.hM() and the YM.hM table,
 * passes the item and string to t70.k_2.v0, and returns Unit.
 */
package app.cards.compose2

import kotlin.jvm.internal.Lambda
import app.reflect2.Qh
import app.reflect2.YM
import app.reflect2.kC
import app.reflect2.xM

class ErrorAction(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val item = o as ActionItem
        val seed = xM.hM()
        val s = ((-10236).inv() and seed or (seed.inv() and 0x27fb.inv())).toShort()
        val str = "u5"
        val intArray = IntArray(str.length)
        var index = 0
        val reader = kC(str)
        while (reader.xC()) {
            val codePoint = reader.KC()
            val qh = Qh.hM(codePoint)
            val code = app.context3.Ih(codePoint)
            val key = YM.hM[index % YM.hM.size].toInt()
            intArray[index] = qh.xh(code - ((key or s.toInt() + index) and ((key.inv() or (s.toInt() + index).inv()))))
            // Adds one, since (a and 1) + (a or 1) equals a + 1. For example, 0 becomes 1 and 1
            // becomes 2.
            index = (index and 1) + (index or 1)
        }
        t70.k_2.v0(item, String(intArray, 0, index))
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorAction(1)
    }
}
