/*
 * Coroutine body that, when started, notifies the change listener with the stored account
 * reference and then sends the Alpha intent to the ForceResetPasswordViewModel. It finishes
 * without suspending. create copies the three captured values into a fresh instance for each
 * completion, and invoke builds one and runs it at once.
 */
package login.flow;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.forceresetpassword.ForceResetPasswordViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForceResetEffectLambda extends ArityCompletionLambda implements Function2 {
    public final ChangeListener effectHandler;
    public final AccountRef action;
    public final ForceResetPasswordViewModel viewModel;

    public ForceResetEffectLambda(ChangeListener effectHandler, AccountRef action, ForceResetPasswordViewModel viewModel, Continuation completion) {
        // Arity 2 matches invoke's two arguments, a coroutine scope and a completion.
        super(2, completion);
        this.effectHandler = effectHandler;
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AccountRef action = this.action;
        ForceResetPasswordViewModel viewModel = this.viewModel;
        return new ForceResetEffectLambda(this.effectHandler, action, viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ForceResetEffectLambda lambda = (ForceResetEffectLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly and Unit is returned. invokeSuspend only ever returns Unit, so no
        // suspension result is dropped here.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This call receives the incoming result before any work, and the steps after it run only
        // if it returns normally.
        f3_2.q1(result);
        // The listener is told first, so it sees the action before the view model handles the
        // intent.
        this.effectHandler.onChanged(this.action);
        Alpha intent = Alpha.INSTANCE;
        this.viewModel.onIntent(intent);
        return Unit.INSTANCE;
    }
}
