/*
 * A two-argument coroutine lambda that pushes the current AccountRef from a StateFlow to a
 * ChangeListener and then sends ScreenEvent.INSTANCE to the pending-transactions view model.
 * invoke builds a fresh instance through create with the captured listener, view model and flow,
 * then runs invokeSuspend with Unit. The body does not suspend and returns Unit.
 */
package app.labels;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.pendingtransactions.JazzPendingTransactionsViewModel;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.reflect2.RandomSource;
import app.reflect2.StringDecoder;

import app.cards.ui.StateFlow;

import app.function.Function2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.util3.Objects2;

public final class PendingTransactionsLoader extends ArityCompletionLambda implements Function2 {
    public final ChangeListener callback;
    public final JazzPendingTransactionsViewModel viewModel;
    /**
     * Read once per run, and create passes it to each new instance.
     */
    public final StateFlow state;

    public PendingTransactionsLoader(ChangeListener changeListener, JazzPendingTransactionsViewModel screenEventsViewModel, StateFlow stateFlow, Continuation continuation) {
        super(2, continuation);
        this.callback = changeListener;
        this.viewModel = screenEventsViewModel;
        this.state = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JazzPendingTransactionsViewModel screenEventsViewModel = this.viewModel;
        StateFlow stateFlow = this.state;
        return new PendingTransactionsLoader(this.callback, screenEventsViewModel, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingTransactionsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // A value that is not an AccountRef throws ClassCastException here; a null value passes
        // the cast and is left to requireState.
        AccountRef value = (AccountRef) this.state.getValue();
        int seedInt = RandomSource.nextInt2();
        // The key is the complement of seedInt ^ 0x17e7.
        Objects2.requireState(value, StringDecoder.decode("",
                (short) ((seedInt | 0xffffe818) & (~seedInt | ~-6120))));
        // The listener always gets the value before the view model receives the event.
        this.callback.onChanged(value);
        ScreenEvent event = ScreenEvent.INSTANCE;
        this.viewModel.onEvent(event);
        return Unit.INSTANCE;
    }
}
