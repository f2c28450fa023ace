/*
 * Defines a coroutine body that tells the navigation listener which account is selected and then
 * sends EmptyValue to the view model, in that order. create copies the three captured values into
 * a fresh instance for each continuation. invoke builds one such instance and runs it at once with
 * Unit, and the body finishes without suspending.
 */
package app.mitanix;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.promotracker.MitaNixViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.compose.util.CoroutineScope;
import app.function.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class Tab extends SuspendLambda implements Function2 {
    public final ChangeListener $onNavigateToAccountDetail;
    public final AccountRef $selectedAccount;
    public final MitaNixViewModel $viewModel;

    public Tab(ChangeListener changeListener, AccountRef accountRef, MitaNixViewModel mitaNixViewModel, Continuation<? super Tab> continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, continuation);
        this.$onNavigateToAccountDetail = changeListener;
        this.$selectedAccount = accountRef;
        this.$viewModel = mitaNixViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance gives each launch its own state.
        return new Tab(this.$onNavigateToAccountDetail, this.$selectedAccount, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Tab) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f3_2.q1(obj);
        // The listener runs before the view model event, so navigation is requested before the
        // view model is notified.
        this.$onNavigateToAccountDetail.onChange(this.$selectedAccount);
        this.$viewModel.onEvent(EmptyValue.INSTANCE);
        return Unit.INSTANCE;
    }
}
