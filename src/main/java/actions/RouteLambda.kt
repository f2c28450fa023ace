/*
 * Single-argument function object whose behaviour is fixed by the id given at construction. Ids 0,
 * 5 and 7 build a RangeKey from the SHORT and LONG durations in millis. Ids 1, 4 and 6 ask the
 * profile's AutoLockSettings whether a title or status is allowed. Ids 2 and 3 compare a timestamp
 * with the current policy value. Id 8 creates a request, and 9 or any other id builds a lockout
 * warning.
 */
package actions

import app.drawable.Durations
import app.settings5.AutoLockSettings
import app.state.LabeledCode
import app.state.RangeKey
import app.state.StatusA
import kotlin.jvm.internal.Lambda

class RouteLambda(
    @JvmField val profileModule: ProfileModule,
    @JvmField val id: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns whether AutoLockSettings allows the code's title, and both branches do so. The
     * profile's config must be an AutoLockSettings, or the cast throws.
     */
    fun isEligible(labeledCode: LabeledCode): Boolean {
        if (id != 1) {
            return (profileModule.config as AutoLockSettings).isAllowed(labeledCode.title)
        }
        return (profileModule.config as AutoLockSettings).isAllowed(labeledCode.title)
    }

    /**
     * Elapsed time is the policy value minus the timestamp. Id 2 asks whether it is longer than
     * LONG, and any other id asks whether it is shorter than RECENT. For example, a policy value
     * of 10000 and a timestamp of 4000 compare an elapsed 6000 ms.
     */
    fun exceedsThreshold(timestamp: Long): Boolean {
        if (id != 2) {
            val longValue = (profileModule.policy.invoke() as Number).toLong()
            return longValue - timestamp < Durations.toMillis(AutoLockSettings.RECENT)
        }
        val longValue2 = (profileModule.policy.invoke() as Number).toLong()
        return longValue2 - timestamp > Durations.toMillis(AutoLockSettings.LONG)
    }

    /**
     * The argument must have the type the id expects: LabeledCode, Long, StatusA or Boolean. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> RangeKey(Durations.toMillis(AutoLockSettings.SHORT), Durations.toMillis(AutoLockSettings.LONG), false)
            1 -> isEligible(obj as LabeledCode)
            2 -> exceedsThreshold(obj as Long)
            3 -> exceedsThreshold(obj as Long)
            4 -> isEligible(obj as LabeledCode)
            5 -> RangeKey(Durations.toMillis(AutoLockSettings.SHORT), Durations.toMillis(AutoLockSettings.LONG), true)
            6 -> {
                val statusA = obj as StatusA
                (profileModule.config as AutoLockSettings).isAllowed(statusA.status)
            }
            7 -> {
                val booleanValue = obj as Boolean
                RangeKey(Durations.toMillis(AutoLockSettings.SHORT), Durations.toMillis(AutoLockSettings.LONG), booleanValue)
            }
            8 -> ProfileModule.createRequest(profileModule, true)
            9 -> (profileModule.config as AutoLockSettings).buildLockoutWarning(true)
            else -> (profileModule.config as AutoLockSettings).buildLockoutWarning(false)
        }
    }
}
