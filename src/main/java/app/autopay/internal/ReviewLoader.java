/*
 * Coroutine body that reads the current account from a compose slot, passes it to a change
 * handler, then dispatches an event to the review view model. invoke makes a new instance through
 * create and runs invokeSuspend once with Unit. invokeSuspend has no suspension point, so it
 * returns Unit and never the suspended marker. The handler runs before the dispatch, so whatever
 * it changes is already in place when the event arrives.
 */
package app.autopay.internal;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.review.AutoPayReviewViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceF;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cards.ui.ComposeSlot;

import app.util3.Objects2;

public final class ReviewLoader extends ArityCompletionLambda implements Function2 {

    public final ChangeListener handler;
    public final AutoPayReviewViewModel viewModel;
    public final ComposeSlot stateFlow;

    public ReviewLoader(final ChangeListener handler, final AutoPayReviewViewModel viewModel, final ComposeSlot stateFlow, final Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, continuation);
        this.handler = handler;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The first argument is ignored. The new instance shares the handler, view model and slot,
        // but gets the new continuation.
        Continuation loader = new ReviewLoader(this.handler, this.viewModel, this.stateFlow, continuation);
        return loader;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw
        // ClassCastException.
        ReviewLoader loader = (ReviewLoader) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(o);
        // The slot value is cast to AccountRef. A null value fails the check below, before the
        // handler runs.
        AccountRef value = (AccountRef) this.stateFlow.getValue();
        int key1 = SeedSourceF.nextInt();
        int key2 = SeedSourceF.nextInt();
        Objects2.checkNotNull(value,
                ByteCodec.decodePair("", (short) (key1 ^ -13779), (short) (key2 ^ -7580)));
        ChangeListener handler = this.handler;
        handler.onChanged(value);
        // The CONNECTED event is dispatched only after the handler has received the account.
        GmsClient event = GmsClient.CONNECTED;
        AutoPayReviewViewModel viewModel = this.viewModel;
        viewModel.dispatch(event);
        return Unit.INSTANCE;
    }
}
