/*
 * Suspendable block that runs one route step for the OTP screen. It captures a change listener,
 * the current account state and the view model. The block first notifies the listener with the
 * state and then dispatches ROUTE_HANDLED to the view model. create rebuilds the block with the
 * same captured values for a new completion, and invoke runs a fresh copy immediately.
 */
package app.accessibility;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.otpverify.OtpViewModel;

public final class VerifyOtpCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final annotation.values.ChangeListener $onRouteEvent;
    public final annotation.values.AccountRef $state;
    public final OtpViewModel $viewModel;
    
    public VerifyOtpCoroutine(annotation.values.ChangeListener onRouteEvent, annotation.values.AccountRef state, OtpViewModel viewModel, fa0.e_2 completion) {
        super(2, completion);
        this.$onRouteEvent = onRouteEvent;
        this.$state = state;
        this.$viewModel = viewModel;
    }
    
    @java.lang.Override()
    public final fa0.e_2 create(java.lang.Object value, fa0.e_2 completion) {
        annotation.values.AccountRef state = this.$state;
        OtpViewModel viewModel = this.$viewModel;
        return new VerifyOtpCoroutine($onRouteEvent, state, viewModel, completion);
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // Builds a fresh instance for the supplied completion, runs its body with the unit value,
        // and returns unit no matter what the body returns.
        VerifyOtpCoroutine coroutine = (VerifyOtpCoroutine) create(p1, (fa0.e_2) p2);
        ba0.u_2 unit = ba0.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        // The listener is notified before ROUTE_HANDLED is dispatched. The block completes without
        // suspending at any point.
        $onRouteEvent.onChanged($state);
        app.accessibility.OtpAction action = app.accessibility.OtpAction.ROUTE_HANDLED;
        $viewModel.dispatch(action);
        return ba0.u_2.a;
    }
}
