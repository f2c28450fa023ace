/*
 * Runs a coroutine body that passes the account currently held in a state holder to a change
 * listener and then sends an event to the account lockout view model. invoke builds a fresh
 * instance through create, which carries the same presenter, view model and state holder. It then
 * runs invokeSuspend at once and returns the unit value. The listener always receives the account
 * before the view model receives its event.
 */
package app.lockout;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.accountlockout.AccountLockoutViewModel;

import app.compose.util.b0_2;

public final class LockoutStateCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener presenter;
    public final AccountLockoutViewModel viewModel;
    public final n0.p3_2 stateFlow;

    public LockoutStateCoroutine(ChangeListener presenter, AccountLockoutViewModel viewModel, n0.p3_2 stateFlow, fa0.e_2 completion) {
        super(2, completion);
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        AccountLockoutViewModel viewModel = this.viewModel;
        n0.p3_2 stateFlow = this.stateFlow;
        // Every copy reuses these three references, so each run reads from and reports to the same
        // objects.
        return new LockoutStateCoroutine(presenter, viewModel, stateFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LockoutStateCoroutine coroutine = (LockoutStateCoroutine) create((b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The state is read when the body runs, not when the coroutine was built, so the listener
        // gets the latest value; the cast fails if the holder holds anything other than an
        // AccountRef.
        AccountRef account = (AccountRef) stateFlow.getValue();
        t70.k_2.t0(account,
                SignatureUtils.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xffff9be4)));
        presenter.onChanged(account);
        // Sentinel.INSTANCE is a static field, so every run sends the same object and the event
        // carries no data from this call.
        Sentinel sentinel = Sentinel.INSTANCE;
        viewModel.onEvent(sentinel);
        return ba0.u_2.a;
    }
}
