/*
 * Coroutine body that wraps its flag in a BooleanValue and dispatches it to the Google Pay view
 * model, then completes with Unit without ever suspending.
 */
package app.navigation2;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel;

public final class SetEnabledAction extends ArityCompletionLambda implements Function2 {
    public final GooglePayViewModel viewModel;
    public final boolean enabled;

    /**
     * Arity 2 matches the scope and continuation taken by invoke.
     */
    public SetEnabledAction(GooglePayViewModel viewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object v, Continuation con) {
        return new SetEnabledAction(this.viewModel, this.enabled, con);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Continuation con = (Continuation)v1;
        Object continuation = this.create((CoroutineScope)v, con);
        Unit unit = Unit.INSTANCE;
        ((SetEnabledAction)continuation).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object v1) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(v1);
        boolean enabled = this.enabled;
        BooleanValue booleanValue = new BooleanValue(enabled);
        GooglePayViewModel viewModel = this.viewModel;
        // The view model receives a new BooleanValue on every run, even when the flag is
        // unchanged.
        viewModel.dispatch(booleanValue);
        return Unit.INSTANCE;
    }
}
