/*
 * Adapts an untyped callback to the biometric state factory by casting the input to ErrorContent
 * and passing it to create.
 */
package app.profile2

import settings.toggle.ErrorContent

class ViewModelRef(
    val kind: Int,
    private val receiver: BiometricStateFactory,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = this.dispatch(p1 as ErrorContent)

    fun dispatch(a: ErrorContent): FailureEventFactory {
        return this.receiver.create(a)
    }
}
