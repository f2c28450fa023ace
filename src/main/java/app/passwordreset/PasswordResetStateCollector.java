/*
 * Runs as a coroutine body that reads the current value of state and, if it is a non-null
 * AccountRef, passes it to callback and then moves viewModel to ActiveState.SECONDARY. create
 * binds the same three captured references to a new continuation. invoke builds one such instance
 * and runs invokeSuspend on it once. The body always returns Unit.INSTANCE and never suspends, so
 * each run finishes in a single pass.
 */
package app.passwordreset;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.passwordreset.PasswordResetViewModel;

import kotlin.Unit;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cards.ui.p3_2;
import app.function.Function2;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class PasswordResetStateCollector extends SuspendLambda implements Function2 {
    public final p3_2 state;

    public final ChangeListener callback;

    public final PasswordResetViewModel viewModel;

    public PasswordResetStateCollector(p3_2 state, ChangeListener callback, PasswordResetViewModel viewModel, Continuation continuation) {
        this.state = state;
        this.callback = callback;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeListener callback = this.callback;
        PasswordResetViewModel viewModel = this.viewModel;
        // The incoming obj is ignored; the copy shares the same state, callback and viewModel
        // references as this instance.
        return new PasswordResetStateCollector(state, callback, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PasswordResetStateCollector succeeded = (PasswordResetStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        succeeded.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        AccountRef flowPasswordResetSuccess = (AccountRef) state.getValue();
        // A null value means there is nothing to report, so neither the callback nor the state
        // change happens.
        if (flowPasswordResetSuccess != null) {
            callback.onChanged(flowPasswordResetSuccess);
            // The callback has already run with the account before the view model is moved to
            // SECONDARY.
            ActiveState value = ActiveState.SECONDARY;
            viewModel.updateState(value);
        }
        return Unit.INSTANCE;
    }
}
