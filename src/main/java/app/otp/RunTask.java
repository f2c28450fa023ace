/*
 * Forwards one change notification as a Kotlin coroutine body of arity two: it captures a
 * ChangeListener and an AccountRef, and invoke builds a fresh copy through create and runs
 * invokeSuspend on it, which calls onChanged with the captured account and returns Unit without
 * suspending.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.compose.util.CoroutineScope;

public final class RunTask extends ArityCompletionLambda implements Function2 {
    public final AccountRef $this_run;
    public final ChangeListener this$0;

    public RunTask(ChangeListener changeListener, AccountRef accountRef, Continuation continuation) {
        super(2, continuation);
        this.this$0 = changeListener;
        this.$this_run = accountRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the listener and account carry over unchanged to the copy
        // bound to the new continuation.
        RunTask runTask = new RunTask(this.this$0, this.$this_run, continuation);
        return runTask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RunTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        this.this$0.onChanged(this.$this_run);
        return Unit.INSTANCE;
    }
}
