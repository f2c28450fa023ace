/*
 * Wraps one-argument callbacks chosen by mode. Mode 0 always ends by throwing NullPointerException
 * after its call, so it never returns a value.
 */
package app.ui4

import androidx.compose.material3.d7_2
import androidx.compose.material3.e7_2

class ReturnLambda(
    @JvmField val flag: Boolean,
    @JvmField val mode: Int,
    @JvmField val callback: Any?,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                androidx.activity.b_2.C(o)
                throw NullPointerException()
            }
            else -> {
                val e7 = o as e7_2
                // The callback is cast to a one-argument function, so a callback of any other type
                // fails here.
                return d7_2(flag, e7, callback as (Any?) -> Any?, false)
            }
        }
    }
}
