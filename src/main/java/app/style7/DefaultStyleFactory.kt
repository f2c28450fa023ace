/*
 * Supplies a new TimeSpanWindow on each call, with its TimeSpan and its four other fields all set
 * to LongUtil.unspecified.
 */
package app.style7

import app.codec4.LongUtil
import app.function.Function0
import app.timing.TimeSpan
import app.timing.TimeSpanWindow

object DefaultStyleFactory : Function0<TimeSpanWindow> {

    override fun invoke(): TimeSpanWindow {
        val zero: Long = LongUtil.unspecified
        return TimeSpanWindow(
            TimeSpan(zero, zero),
            zero,
            zero,
            zero,
            zero
        )
    }
}
