/*
 * Holds a scope, an initially unlocked Mutex and a state starting at null, and passes each launch
 * request to f3_2.P0 as a SettleAction that captures this object.
 */
package app.flow25

import com.google.android.gms.internal.measurement.f3_2
import app.compose.util.b0_2
import app.compose.util.v1_2
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.sync.Mutex
import app.cards.ui.r1_2
import app.cards.ui.s3_2

class ScopedMutex(scope: b0_2) {
    val scope: b0_2 = scope
    val mutex: Mutex = Mutex(false)
    val state: r1_2<v1_2?> = i_2.B(null, s3_2.a)

    fun launch(subscription: Subscription, shared: Boolean): v1_2 {
        // Defaults are not reentrant and not strict, and both callbacks return Unit.
        return launchInternal(subscription, shared, false, ConstantLambda.TWO, MapperLambda.DEFAULT_STATE, false)
    }

    fun launchInternal(
        subscription: Subscription,
        shared: Boolean,
        reentrant: Boolean,
        onAcquire: Function0<Any>,
        onLocked: Function1<Any?, Any?>,
        strict: Boolean
    ): v1_2 {
        // SettleAction receives reentrant after onAcquire, which is not the order of this method's
        // parameters.
        return f3_2.P0(scope, null, 0, SettleAction(this, subscription, shared, onAcquire, reentrant, strict, onLocked, null), 3)
    }
}
