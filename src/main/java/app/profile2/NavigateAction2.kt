/*
 * Registers onResult as a result listener on the navigator, then returns an ObserverDisposable
 * tied to that navigator and listener, built with variant when it is 0 or 1 and with 2 for any
 * other value.
 */
package app.profile2

import app.biometrics.BiometricsListenerRegistry
import app.biometrics.SchemaHost
import kotlin.jvm.internal.Lambda
import app.session14.Disposable
import app.session14.MessageTypeResolver

class NavigateAction2(
    private val navigator: SchemaHost,
    private val onResult: Function1<Any?, Any?>,
    private val variant: Int
) : Lambda<Disposable>(1), Function1<MessageTypeResolver, Disposable> {

    override fun invoke(resolver: MessageTypeResolver): Disposable {
        (navigator as BiometricsListenerRegistry).addResultListener(onResult)
        return when (variant) {
            0 -> ObserverDisposable(navigator, onResult, 0)
            1 -> ObserverDisposable(navigator, onResult, 1)
            else -> ObserverDisposable(navigator, onResult, 2)
        }
    }
}
