/*
 * Two-argument coroutine lambda that, when run, notifies the captured ChangeListener with the
 * captured AccountRef and then sends Missing.MISSING to ConsentLandingViewModel. invoke builds a
 * fresh copy through create for each call and runs its single step at once. The captured values
 * are shared across runs, but no per-run state carries over.
 */
package app.consent;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.consent.screens.landing.ConsentLandingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class LandingSubmitLambda extends ArityCompletionLambda implements Function2 {
    public final ChangeListener handler;
    public final AccountRef state;
    public final ConsentLandingViewModel viewModel;

    public LandingSubmitLambda(ChangeListener changeListener, AccountRef accountRef, ConsentLandingViewModel consentLandingViewModel, Continuation continuation) {
        super(2, continuation);
        this.handler = changeListener;
        this.state = accountRef;
        this.viewModel = consentLandingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LandingSubmitLambda(this.handler, this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LandingSubmitLambda landingSubmitLambda = (LandingSubmitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and invoke always returns Unit.
        landingSubmitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it completes in one pass and this marker is never
        // returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        this.handler.onChanged(this.state);
        this.viewModel.onEvent(Missing.MISSING);
        return Unit.INSTANCE;
    }
}
