/*
 * Coroutine body that finishes the Activity behind a Context when a Compose state slot holds true.
 * create copies the captured context and state into a fresh instance for each continuation, invoke
 * builds one and runs invokeSuspend at once, and invokeSuspend does its work without suspending
 * before returning Unit.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.measurement.f3_2;

import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FinishActivityEffect extends ArityCompletionLambda implements Function2 {
    public final Context context;
    public final ComposeSlot state;

    public FinishActivityEffect(Context context, ComposeSlot state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishActivityEffect(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot value is cast to Boolean and unboxed: a non-Boolean value throws
        // ClassCastException and a null one throws NullPointerException.
        if ((Boolean) this.state.getValue()) {
            Activity activity = com.launchdarkly.sdk.android.o0_2.C0(this.context);
            // The lookup can yield no Activity for this context, in which case nothing is
            // finished.
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
