/*
 * Provides a zero-argument value chosen by variant: 0 gives SystemClock.elapsedRealtime, 1 gives
 * false, and any other value gives the current epoch milliseconds from a Calendar in a time zone
 * whose id comes from ArchiveUtils.decodeString. The companion holds one instance per case.
 */
package app.crypto2

import android.os.SystemClock
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import app.reflect2.ArchiveUtils
import app.reflect2.SeedSourceF

class TimeProvider(
    private val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (variant) {
        0 -> SystemClock.elapsedRealtime()
        1 -> false
        else -> {
            // Two seeds are read on every call and folded with constants into the two Short
            // arguments for decodeString.
            val raw = SeedSourceF.seed()
            val raw1 = SeedSourceF.seed()
            // Current time in the time zone named by the decoded id.
            val sourceCalendar: Calendar = Calendar.getInstance(
                TimeZone.getTimeZone(
                    ArchiveUtils.decodeString(
                        "",
                        (((-22728).inv() and raw) or (raw.inv() and 0x58c7.inv())).toShort(),
                        (((-21286).inv() and raw1) or (raw1.inv() and 0x5325.inv())).toShort()
                    )
                )
            )
            // timeInMillis is counted from the epoch, so the chosen zone changes the Calendar's
            // fields but not this returned number.
            sourceCalendar.timeInMillis
        }
    }

    companion object {
        val REALTIME_CLOCK = TimeProvider(0)

        val FALSE_PROVIDER = TimeProvider(1)

        val WALL_CLOCK = TimeProvider(2)
    }
}
