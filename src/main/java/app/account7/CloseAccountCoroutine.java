/*
 * Runs a coroutine body that takes two arguments and finishes without suspending: it passes the
 * stored account reference to the change listener, then sends the Default action to the savings
 * account closure view model. create copies the three captured fields into a new instance bound to
 * the given continuation. invoke chains create with invokeSuspend, so each call runs on a fresh
 * copy. The listener is always notified before the view model acts.
 */
package app.account7;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.details.accountclosure.SavingsAccountClosureViewModel;

import app.compose.util.b0_2;

import fa0.e_2;

import ga0.a_2;

public final class CloseAccountCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener presenter;
    public final AccountRef request;
    public final SavingsAccountClosureViewModel viewModel;

    public CloseAccountCoroutine(ChangeListener changeListener, AccountRef accountRef, SavingsAccountClosureViewModel savingsAccountClosureViewModel, e_2 continuation) {
        super(2, continuation);
        this.presenter = changeListener;
        this.request = accountRef;
        this.viewModel = savingsAccountClosureViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        ChangeListener changeListener = this.presenter;
        return new CloseAccountCoroutine(changeListener, this.request, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a b0_2 and the second a continuation, or these casts throw.
        // The result is whatever invokeSuspend returns, which is always u_2.a.
        return ((CloseAccountCoroutine) create((b0_2) obj, (e_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        this.presenter.onChanged(this.request);
        this.viewModel.onAction(Default.INSTANCE);
        return u_2.a;
    }
}
