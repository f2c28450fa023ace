/*
 * Maps an OnboardingOutcome to a navigation value when variant is 0, which is the path
 * outcomeMapper uses. nullMapper and secondNullMapper return null for any input.
 */
package app.messaging3

import androidx.fragment.app.y_2
import annotation.values.MapValue
import kotlin.jvm.internal.Lambda

class AuthResultMapper(@JvmField val variant: Int) : Lambda<Any?>(1), oa0.k_2<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val c = o as OnboardingOutcome
                // close wraps a NavigationEvent holding a new MapValue and stay wraps one holding
                // null, each passed to e90.j_2.r; any other outcome throws y_2(12).
                val d = if (c == OnboardingOutcomes.close) {
                    e90.j_2.r(NavigationEvent(MapValue()))
                } else {
                    if (c != OnboardingOutcomes.stay) {
                        throw y_2(12)
                    }
                    e90.j_2.r(NavigationEvent(null))
                }
                return d
            }
            else -> return null
        }
    }

    companion object {
        @JvmField
        val outcomeMapper: AuthResultMapper = AuthResultMapper(0)

        @JvmField
        val nullMapper: AuthResultMapper = AuthResultMapper(1)

        @JvmField
        val secondNullMapper: AuthResultMapper = AuthResultMapper(2)
    }
}
