/*
 * Two-argument coroutine lambda that, when run, reports an account to a change listener and then
 * runs a follow-up action. Each invocation builds a fresh copy through create with the same
 * captured account, listener and action, and runs its body once with Unit.
 */
package app.licenses;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.compose.util.CoroutineScope;
import app.function.Function0;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TileSaveAction extends ArityCompletionLambda implements Function2 {
    public final ChangeListener listener;
    public final AccountRef account;
    public final Function0 action;

    public TileSaveAction(AccountRef accountRef, ChangeListener changeListener, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.account = accountRef;
        this.listener = changeListener;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TileSaveAction(this.account, this.listener, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TileSaveAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // A null account makes the body a no-op. Otherwise the listener is told first and the
        // action runs afterwards, so the action runs after the change has been reported.
        if (this.account != null) {
            this.listener.onChanged(this.account);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
