/*
 * Runs once as a coroutine body that reads the current account reference from the observed state,
 * passes it to the change listener, and then sends the Online event to the view model. create
 * copies the three captured references into a fresh instance for each start, and invoke builds
 * that instance and runs its body at once.
 */
package app.invest;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel;

import app.runtime.ObservedValue;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadAccountCoroutine extends SuspendLambda implements Function2 {
    public final ChangeListener callback;
    public final ObservedValue accountState;
    public final OpenAccountViewModel viewModel;

    public LoadAccountCoroutine(ChangeListener callback, OpenAccountViewModel openAccountViewModel, ObservedValue accountState, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.viewModel = openAccountViewModel;
        this.accountState = accountState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LoadAccountCoroutine(this.callback, this.viewModel, this.accountState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke can run it directly and return Unit without checking
        // the suspension marker.
        LoadAccountCoroutine coroutine = (LoadAccountCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        AccountRef accountRef = (AccountRef) this.accountState.getValue();
        // The value is read before the view model receives the event, so the listener gets the
        // reference as it stood before Online is handled.
        this.callback.onChanged(accountRef);
        this.viewModel.onEvent(Online.INSTANCE);
        return Unit.INSTANCE;
    }
}
