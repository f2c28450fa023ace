/*
 * Two-argument coroutine lambda that, when run, forwards a captured AccountScreensKt selection to
 * ConsentLandingViewModel.onEvent. create copies both captured values into a new instance bound to
 * the given continuation. invoke runs that instance at once and uses the scope argument only for
 * its cast.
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
import app.ui.screens.AccountScreensKt;

public final class SelectConsentLambda extends ArityCompletionLambda implements Function2 {
    public final AccountScreensKt selection;
    public final ConsentLandingViewModel viewModel;

    public SelectConsentLambda(ConsentLandingViewModel consentLandingViewModel, AccountScreensKt accountScreensKt, Continuation continuation) {
        super(2, continuation);
        this.viewModel = consentLandingViewModel;
        this.selection = accountScreensKt;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectConsentLambda(this.viewModel, this.selection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        SelectConsentLambda selectConsentLambda = (SelectConsentLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectConsentLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has one step and no suspension point, so each run sends exactly one event.
        f3_2.q1(obj);
        this.viewModel.onEvent(this.selection);
        return Unit.INSTANCE;
    }
}
