/*
 * Coroutine body that passes the current account from a compose slot to a change listener and then
 * starts the details view model with InitialState. invoke builds a fresh instance for the given
 * continuation and runs invokeSuspend directly. The body does no suspending work, so it finishes
 * in one pass.
 */
package app.savings.details;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.KeySource;
import app.reflect2.ValueDecoder;
import kotlin.Unit;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;

public final class LoadSavingsCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Receives the account read from stateFlow before the view model is told to start.
     */
    public final ChangeListener callback;
    public final SavingsDetailsViewModel viewModel;
    /**
     * Holds the account that invokeSuspend reads when it runs, not when this instance is built.
     */
    public final ComposeSlot stateFlow;

    public LoadSavingsCoroutine(ChangeListener callback, SavingsDetailsViewModel viewmodel, ComposeSlot stateFlow, Continuation continuation) {
        super(2, continuation);

        this.callback = callback;
        this.viewModel = viewmodel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final SavingsDetailsViewModel viewmodel = this.viewModel;
        final ComposeSlot stateFlow = this.stateFlow;
        // Each run gets its own instance that shares the same listener, view model and slot but
        // uses the new continuation.
        return new LoadSavingsCoroutine(callback, viewmodel, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadSavingsCoroutine coroutine = (LoadSavingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke returns Unit either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);

        // The slot value is cast to AccountRef and must not be null; checkNotNull throws with a
        // decoded message otherwise.
        AccountRef savings = (AccountRef) stateFlow.getValue();
        int seed = KeySource.next();
        int seed1 = KeySource.next();
        Objects2.checkNotNull(savings, ValueDecoder.decode("", (short) ((seed | 0xfffffe31) & (~seed | ~-463)), (short) ((seed1 | 0xffff8aee) & (~seed1 | ~-29970))));
        // The listener is notified before the dispatch below, so it sees the account before the
        // view model acts on InitialState.
        callback.onChanged(savings);

        viewModel.dispatch(InitialState.INSTANCE);
        return Unit.INSTANCE;
    }
}
