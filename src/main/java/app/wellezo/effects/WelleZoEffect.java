/*
 * Coroutine body of arity two. It passes the captured account to the onOpen listener and then
 * dispatches SignedOutKey to the WelleZo view model. create copies the captured listener, account
 * and view model into a fresh instance tied to a new continuation, and invoke runs that copy's
 * invokeSuspend. The body never suspends and always returns Unit.
 */
package app.wellezo.effects;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.wellezo.WelleZoViewModel;

import app.compose.util.CoroutineScope;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WelleZoEffect extends ArityCompletionLambda implements Function2 {
    public final ChangeListener $onOpen;
    public final AccountRef $account;
    public final WelleZoViewModel $viewModel;

    public WelleZoEffect(ChangeListener changeListener, AccountRef accountRef, WelleZoViewModel welleZoViewModel, Continuation continuation) {
        super(2, continuation);
        this.$onOpen = changeListener;
        this.$account = accountRef;
        this.$viewModel = welleZoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation changes; the captured values are reused as they are.
        return new WelleZoEffect(this.$onOpen, this.$account, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope is cast but never read, and the fresh copy runs with Unit as its
        // resume value.
        return ((WelleZoEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Notifying the listener first means it sees the account before the view model handles
        // SignedOutKey.
        this.$onOpen.onChanged(this.$account);
        this.$viewModel.dispatch(SignedOutKey.INSTANCE);
        return Unit.INSTANCE;
    }
}
