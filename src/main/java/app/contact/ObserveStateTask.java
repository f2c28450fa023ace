/*
 * Suspend lambda that reads the current value of a compose slot once and passes it to a change
 * listener. invoke builds a fresh copy with the given completion and runs the body directly, which
 * never suspends and returns Unit.
 */
package app.contact;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Suspend lambda that passes the current state value to {@link #listener}. */
public final class ObserveStateTask extends ArityCompletionLambda implements Function2 {

    public final ChangeListener listener;

    public final ComposeSlot stateFlow;

    public ObserveStateTask(ChangeListener listener, ComposeSlot stateFlow, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.stateFlow = stateFlow;
    }

    /**
     * The incoming value is ignored; the copy reuses listener and stateFlow.
     */
    @Override public final Continuation create(Object obj, Continuation completion) {
        return new ObserveStateTask(this.listener, this.stateFlow, completion);
    }

    @Override public final Object invoke(Object scopeObj, Object completionObj) {
        ObserveStateTask w = (ObserveStateTask) this.create((CoroutineScope) scopeObj, (Continuation) completionObj);
        Unit unit = Unit.INSTANCE;
        w.invokeSuspend(unit);
        return unit;
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot value must be an AccountRef, or the cast throws ClassCastException.
        AccountRef state = (AccountRef) this.stateFlow.getValue();
        int seed = MersenneRandom.seed();
        String errMsg = MaskDecoder.decode("",
                (short) ((seed | 0xfffffaaf) & (~seed | ~-1361)));
        // The value goes through Objects2.checkValueNotNull with a seed-decoded message before the
        // listener sees it.
        Objects2.checkValueNotNull(state, errMsg);
        this.listener.onChanged(state);
        return Unit.INSTANCE;
    }
}
