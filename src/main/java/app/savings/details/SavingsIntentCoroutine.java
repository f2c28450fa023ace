/*
 * Coroutine body that forwards one stored ScreenModel to the savings details view model. invoke
 * builds a fresh instance for the continuation and runs the body once, returning Unit. No step
 * suspends.
 */
package app.savings.details;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel;

import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SavingsIntentCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Any ScreenModel, not just a ScreenAction, is accepted and forwarded unchanged.
     */
    public final ScreenModel screenAction;
    public final SavingsDetailsViewModel viewModel;

    public SavingsIntentCoroutine(SavingsDetailsViewModel viewmodel, ScreenModel action, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewmodel;
        this.screenAction = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and model so that each run is tied to the new continuation.
        return new SavingsIntentCoroutine(viewModel, screenAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavingsIntentCoroutine coroutine = (SavingsIntentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded, and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        viewModel.dispatch(screenAction);
        return Unit.INSTANCE;
    }
}
