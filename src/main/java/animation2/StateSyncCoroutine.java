/*
 * A coroutine body that runs once. If the flag state holds true, it copies the tertiary anchor of
 * the ClientConfig returned by the provider into the target state. The body contains no suspension
 * point, so invokeSuspend finishes on its first call and returns Unit. create and invoke build a
 * fresh instance per launch around the same provider and states.
 */
package animation2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.cards.ui.LocalKey;
import androidx.compose.runtime.MutableState;

import app.function.Function0;
import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class StateSyncCoroutine extends ArityCompletionLambda implements Function2 {
    public final Function0 provider;
    public final MutableState flag;
    public final MutableState target;

    public StateSyncCoroutine(Function0 function0, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.provider = function0;
        this.flag = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSyncCoroutine(this.provider, this.flag, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        LocalKey localKey = LocalKeys.KEY;
        // The flag is read once per run, and when it is false the target is left unchanged. The
        // provider's result is cast to ClientConfig, so a result of any other type throws
        // ClassCastException.
        if (((Boolean) this.flag.getValue()).booleanValue()) {
            this.target.setValue(((ClientConfig) this.provider.invoke()).tertiary);
        }
        return Unit.INSTANCE;
    }
}
