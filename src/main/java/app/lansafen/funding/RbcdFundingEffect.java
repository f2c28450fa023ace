/*
 * Coroutine body of arity two. It tells the onOpen listener about the captured account and then
 * dispatches Done to the Rbcd funding view model. create copies the captured values into a fresh
 * instance bound to a new continuation, and invoke runs that copy's invokeSuspend once. The body
 * has no suspension points, so it always finishes in a single pass and returns Unit.
 */
package app.lansafen.funding;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.rbcdfunding.RbcdFundingViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RbcdFundingEffect extends ArityCompletionLambda implements Function2 {
    public final ChangeListener $onOpen;
    public final AccountRef $account;
    public final RbcdFundingViewModel $viewModel;

    public RbcdFundingEffect(ChangeListener changeListener, AccountRef accountRef, RbcdFundingViewModel rbcdFundingViewModel, Continuation continuation) {
        super(2, continuation);
        this.$onOpen = changeListener;
        this.$account = accountRef;
        this.$viewModel = rbcdFundingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RbcdFundingEffect(this.$onOpen, this.$account, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so the captured fields are never shared between runs;
        // the scope argument is only cast and is never read.
        return ((RbcdFundingEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener fires before the dispatch, so it sees the account before the view model
        // receives Done.
        this.$onOpen.onChanged(this.$account);
        this.$viewModel.dispatch(Done.INSTANCE);
        return Unit.INSTANCE;
    }
}
