/*
 * Coroutine body that reports an account to a change listener and then sends a Ready event to a
 * savings onboarding view model. create copies the three captured values into a new instance tied
 * to the given continuation. invoke builds that instance from a scope and continuation, runs
 * invokeSuspend once and returns Unit. The body never suspends, so the whole step completes within
 * that single call.
 */
package app.savings2;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.onboarding.SavingsOnboardingViewModel;

public final class OnboardingViewModelCoroutine extends ArityCompletionLambda implements Function2 {
    public final ChangeListener presenter;
    public final AccountRef step;
    public final SavingsOnboardingViewModel viewModel;

    public OnboardingViewModelCoroutine(ChangeListener callback, AccountRef account, SavingsOnboardingViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.presenter = callback;
        this.step = account;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingViewModelCoroutine(this.presenter, this.step, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnboardingViewModelCoroutine coroutine = (OnboardingViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener is notified before the Ready event is sent, so it already holds the account
        // when the view model reacts to the event.
        this.presenter.onChanged(this.step);
        this.viewModel.onEvent(Ready.INSTANCE);
        return Unit.INSTANCE;
    }
}
