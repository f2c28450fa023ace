/*
 * Coroutine body that tells a change listener about an account reference and then sends an
 * active-state action to the profile update view model. The coroutine runtime calls invoke. invoke
 * builds a fresh instance through create, carrying the same three captured values, and runs
 * invokeSuspend once. The body never suspends, so the result is always Unit.
 */
package app.feature.state;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.galritia.ui.screen.profileupdate.GalriTiaProfileUpdateViewModel;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.util.CoroutineScope;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class ProfileUpdateContinuation extends SuspendLambda implements Function2 {
    public final ChangeListener listener;
    public final AccountRef account;
    public final GalriTiaProfileUpdateViewModel viewModel;

    public ProfileUpdateContinuation(ChangeListener changeListener, AccountRef accountRef, GalriTiaProfileUpdateViewModel galriTiaProfileUpdateViewModel, Continuation continuation) {
        super(2, continuation);
        this.listener = changeListener;
        this.account = accountRef;
        this.viewModel = galriTiaProfileUpdateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileUpdateContinuation(this.listener, this.account, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured listener, account and view model into a new instance bound to
        // the given continuation. Each run therefore gets its own state object while sharing those
        // three references.
        ProfileUpdateContinuation profileUpdateContinuation = (ProfileUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener is called before the dispatch, so the account change is reported before the
        // view model receives the active state.
        this.listener.onChanged(this.account);
        ActiveState activeState = ActiveState.INSTANCE;
        this.viewModel.dispatch(activeState);
        return Unit.INSTANCE;
    }
}
