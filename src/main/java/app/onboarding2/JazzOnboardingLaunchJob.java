/*
 * A two-argument suspendable job that carries out a pending command and then sends the back
 * intent. invoke creates a fresh copy bound to the completion and runs invokeSuspend on it.
 * invokeSuspend passes the command to the listener, dispatches JazzOnboardingBackIntent.INSTANCE
 * to the view model, and returns u_2.a in one step.
 */
package app.onboarding2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.lambda.base.ArityCompletionLambda;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.onboarding.JazzOnboardingViewModel;

import app.compose.util.b0_2;

public final class JazzOnboardingLaunchJob extends ArityCompletionLambda implements oa0.n_2 {
    public final ChangeListener listener;
    public final AccountRef command;
    public final JazzOnboardingViewModel viewModel;

    public JazzOnboardingLaunchJob(ChangeListener listener, AccountRef command, JazzOnboardingViewModel viewModel, fa0.e_2 completion) {
        super(2, completion);
        this.listener = listener;
        this.command = command;
        this.viewModel = viewModel;
    }

    @Override
    public fa0.e_2 create(Object value, fa0.e_2 completion) {
        // The value argument is ignored; only the captured listener, command and view model carry
        // over to the new copy.
        return new JazzOnboardingLaunchJob(this.listener, this.command, this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((JazzOnboardingLaunchJob) create((b0_2) p1, (fa0.e_2) p2)).invokeSuspend(u_2.a);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        // The listener is notified before the view model receives the back intent; swapping these
        // two lines changes the order in which each one sees the change.
        this.listener.onChanged(this.command);
        this.viewModel.dispatch(JazzOnboardingBackIntent.INSTANCE);
        return u_2.a;
    }
}
