/*
 * Suspendable two-argument lambda that, when run, takes the current AccountRef from a ComposeSlot,
 * hands it to a ChangeListener and then marks the view model FILLED. create clones the lambda with
 * the same captured slot, view model and listener for a new continuation. invoke runs that clone
 * straight through invokeSuspend.
 */
package app.cards3;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.util3.Objects2;

import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.cardsstatus.CardsStatusViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CardsStatusCollector extends ArityCompletionLambda implements Function2 {

    public final ComposeSlot stateFlow;
    public final CardsStatusViewModel viewModel;
    public final ChangeListener repository;

    public CardsStatusCollector(ChangeListener repository, CardsStatusViewModel viewModel, ComposeSlot stateFlow, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CardsStatusViewModel cardsStatusViewModel = this.viewModel;
        ComposeSlot composeSlot = this.stateFlow;
        return new CardsStatusCollector(this.repository, cardsStatusViewModel, composeSlot, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance via create and runs it synchronously; the value
        // invokeSuspend returns is discarded and Unit is returned instead.
        CardsStatusCollector collector = (CardsStatusCollector) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        // The body never suspends. It reads the slot once, passes the value through a non-null
        // check labelled with a decoded name, notifies the listener, and only then updates the
        // status, so the listener receives the value before the view model changes.
        Object p1 = this.stateFlow.getValue();
        AccountRef it = (AccountRef) p1;
        Objects2.checkNotNullValue(it, ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x4174)));
        this.repository.onChanged(it);
        CardsResultStatus cardsResultStatus = CardsResultStatus.FILLED;
        this.viewModel.updateStatus(cardsResultStatus);
        return Unit.INSTANCE;
    }
}
