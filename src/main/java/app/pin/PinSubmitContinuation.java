/*
 * Runs a one-shot step that packs the captured pin, confirmPin and isJeroi values into a
 * SessionConfig and sends it to the JazzConfirmPinViewModel. create copies all four captured
 * values into a new instance, and invoke runs it once and returns the unit value.
 */
package app.pin;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel;

public final class PinSubmitContinuation extends ha0.i_2 implements oa0.n_2 {
    public final String $confirmPin;
    public final boolean $isJeroi;
    public final String $pin;
    public final JazzConfirmPinViewModel $viewModel;

    /**
     * str becomes $pin and str2 becomes $confirmPin; create passes them back in that same order.
     */
    public PinSubmitContinuation(JazzConfirmPinViewModel viewModel, String str, String str2, boolean z, fa0.e_2 completion) {
        super(2, completion);
        this.$viewModel = viewModel;
        this.$pin = str;
        this.$confirmPin = str2;
        this.$isJeroi = z;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        JazzConfirmPinViewModel viewModel = this.$viewModel;
        String str = this.$pin;
        String str2 = this.$confirmPin;
        boolean z = this.$isJeroi;
        return new PinSubmitContinuation(viewModel, str, str2, z, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PinSubmitContinuation pinSubmitContinuation = (PinSubmitContinuation) create((dd0.b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        pinSubmitContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        String str = this.$confirmPin;
        boolean z = this.$isJeroi;
        String str2 = this.$pin;
        // SessionConfig takes pin first, then confirmPin, then the flag, which is not the field
        // order above, so swapping these arguments would silently mix up the two strings.
        SessionConfig sessionConfig = new SessionConfig(str2, str, z);
        this.$viewModel.onEvent(sessionConfig);
        return ba0.u_2.a;
    }
}
