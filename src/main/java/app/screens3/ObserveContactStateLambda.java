/*
 * Acts once on the current contact state: when the state holder's value is non-null, it goes to
 * the change listener as an AccountRef, and then the confirm-transfer action is dispatched to the
 * edit-contact view model. create copies the three collaborators into a new instance, and invoke
 * runs it once; nothing suspends and Unit is always returned.
 */
package app.screens3;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.contact.edit.EditContactInfoViewModel;

import app.compose.util.CoroutineScope;

import app.compose.state.StateHolder;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Passes the current state, when present, to the effect handler and then dispatches to the view model.
 */
public final class ObserveContactStateLambda extends ArityCompletionLambda implements Function2 {
    public final StateHolder stateFlow;
    public final ChangeListener effectHandler;
    public final EditContactInfoViewModel viewModel;

    public ObserveContactStateLambda(final StateHolder stateFlow, final ChangeListener effectHandler, final EditContactInfoViewModel viewModel, final Continuation continuation) {
        this.stateFlow = stateFlow;
        this.effectHandler = effectHandler;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ObserveContactStateLambda(this.stateFlow, this.effectHandler, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // The scope is cast but unused; a wrong type throws ClassCastException.
        final ObserveContactStateLambda lambda = (ObserveContactStateLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object q1) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(q1);
        // Reads a single snapshot; a non-null value that is not an AccountRef fails the cast.
        final AccountRef accountRef = (AccountRef) this.stateFlow.getValue();
        // A null state skips both the listener and the dispatch.
        if (accountRef != null) {
            this.effectHandler.onChanged(accountRef);
            final ConfirmTransferDataHolder action = ConfirmTransferDataHolder.INSTANCE;
            // The dispatch follows the listener call, so an exception from the listener prevents
            // it.
            this.viewModel.dispatch(action);
        }
        return Unit.INSTANCE;
    }
}
