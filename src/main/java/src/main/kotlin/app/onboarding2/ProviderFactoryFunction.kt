/*
 * Maps a JazzOnboardingCommandState to a NavigationResult. The skip intent yields a new MapValue,
 * the back intent yields null, and any other state throws y_2(12).
 */
package app.onboarding2

import androidx.fragment.app.y_2
import annotation.values.MapValue
import kotlin.jvm.internal.FunctionReferenceImpl

class ProviderFactoryFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    oa0.k_2<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // The input must be a JazzOnboardingCommandState and the receiver an
        // OnboardingStateMapper; if either cast fails, it throws before any comparison is made.
        val state = o as JazzOnboardingCommandState
        // The bound mapper must be present.
        receiver as OnboardingStateMapper
        val navigation: MapValue?
        if (state == JazzOnboardingSkipIntent.instance) {
            navigation = MapValue()
        } else {
            if (state != JazzOnboardingBackIntent.instance) {
                throw y_2(12)
            }
            navigation = null
        }
        return NavigationResult(navigation)
    }
}
