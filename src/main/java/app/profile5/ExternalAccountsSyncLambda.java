/*
 * Runs a two-argument suspend lambda for the manage-external-accounts screen. When the observed
 * account value is present, it passes that value to a ChangeListener and then sends a DividerItem
 * event to the view model. Each run returns Unit.
 */
package app.profile5;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.externalaccounts.manage.ManageExternalAccountsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ObservableValue;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ExternalAccountsSyncLambda extends SuspendLambda implements Function2 {
    /**
     * Read only when the lambda body runs, so it gives the value current at that moment and not at
     * construction.
     */
    public final ObservableValue accountState;
    public final ChangeListener listener;
    public final ManageExternalAccountsViewModel viewModel;

    public ExternalAccountsSyncLambda(ObservableValue observableValue, ChangeListener changeListener, ManageExternalAccountsViewModel manageExternalAccountsViewModel, Continuation completion) {
        super(2, completion);
        this.accountState = observableValue;
        this.listener = changeListener;
        this.viewModel = manageExternalAccountsViewModel;
    }

    /**
     * Builds a fresh instance with the same three captured references; the incoming value is
     * ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChangeListener listener = this.listener;
        ManageExternalAccountsViewModel viewModel = this.viewModel;
        return new ExternalAccountsSyncLambda(this.accountState, listener, viewModel, completion);
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw. The body's own return
     * value is dropped and Unit is always returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ExternalAccountsSyncLambda lambda = (ExternalAccountsSyncLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        AccountRef data = (AccountRef) this.accountState.getValue();
        // When the value is null, neither the listener nor the view model is called.
        if (data != null) {
            this.listener.onChanged(data);
            // Runs only after the listener has received the value, so the event comes after the
            // change notification.
            this.viewModel.handleEvent(DividerItem.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
