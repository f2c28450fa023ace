/*
 * A two-argument suspend block that reads the current value of a ComposeSlot. Only when that value
 * is a non-null AccountRef does it pass it to a ChangeListener and then run a callback. create
 * copies the three captured objects into a fresh instance for each run. invoke runs it and returns
 * Unit without waiting for anything.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function0;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ValueDispatchLambda extends ArityCompletionLambda implements Function2 {
    public final ComposeSlot flow;
    public final ChangeListener sink;
    /**
     * Runs after onChanged and only when the slot holds a value.
     */
    public final Function0 callback;

    public ValueDispatchLambda(ComposeSlot composeSlot, ChangeListener view, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.flow = composeSlot;
        this.sink = view;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeListener toastCallback = this.sink;
        Function0 callback = this.callback;
        return new ValueDispatchLambda(this.flow, toastCallback, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueDispatchLambda valueDispatchLambda = (ValueDispatchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        valueDispatchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // A value that is not an AccountRef raises ClassCastException; a null value skips both the
        // listener and the callback.
        AccountRef accountRef = (AccountRef) this.flow.getValue();
        if (accountRef != null) {
            this.sink.onChanged(accountRef);
            // The callback runs after the listener, so it sees the listener's changes already
            // applied.
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
