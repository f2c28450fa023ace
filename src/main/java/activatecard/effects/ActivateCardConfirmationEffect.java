/*
 * Runs as a coroutine body. On its single resume it passes the stored account reference to the
 * host listener, then dispatches ConstantKey.SECOND to the confirmation view model, and returns
 * Unit without suspending. invoke makes a fresh copy through create and runs it at once, so each
 * call works on its own instance that holds the same three captured values.
 */
package activatecard.effects;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.activatecard.confirmation.ActivateCardConfirmationViewModel;

import app.compose.util.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class ActivateCardConfirmationEffect extends ArityCompletionLambda implements Function2 {
    public final AccountRef $confirmer;
    public final ChangeListener $host;
    public final ActivateCardConfirmationViewModel $viewModel;

    public ActivateCardConfirmationEffect(ChangeListener changeListener, AccountRef accountRef, ActivateCardConfirmationViewModel activateCardConfirmationViewModel, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.$host = changeListener;
        this.$confirmer = accountRef;
        this.$viewModel = activateCardConfirmationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a new instance bound to the given continuation;
        // the scope argument is not kept.
        return new ActivateCardConfirmationEffect(this.$host, this.$confirmer, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivateCardConfirmationEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener call comes before the dispatch, so the host sees the account reference
        // before the view model handles the action.
        this.$host.onChanged(this.$confirmer);
        this.$viewModel.dispatch(ConstantKey.SECOND);
        return Unit.INSTANCE;
    }
}
