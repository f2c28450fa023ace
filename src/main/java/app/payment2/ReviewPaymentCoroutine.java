/*
 * Coroutine body that reads the current AccountRef from reviewState, passes it to the change
 * listener and then selects OptionKind.SECOND on the review view model. It completes in one pass
 * and returns the unit value without suspending.
 */
package app.payment2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.payment.reviewpayment.ReviewPaymentViewModel;

public final class ReviewPaymentCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener callback;
    public final ReviewPaymentViewModel viewModel;
    public final n0.p3_2 reviewState;

    public ReviewPaymentCoroutine(ChangeListener changeListener, ReviewPaymentViewModel reviewPaymentViewModel, n0.p3_2 reviewState, fa0.e_2 continuation) {
        super(2, continuation);
        this.callback = changeListener;
        this.viewModel = reviewPaymentViewModel;
        this.reviewState = reviewState;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        ReviewPaymentViewModel viewModel = this.viewModel;
        n0.p3_2 reviewState = this.reviewState;
        // Each start gets a fresh instance that shares the listener, view model and state holder
        // but is bound to the given continuation.
        return new ReviewPaymentCoroutine(this.callback, viewModel, reviewState, continuation);
    }

    @Override
    public final Object invoke(Object p1_2, Object p2_2) {
        // This builds a new instance rather than reusing this one, runs its body directly and
        // returns the unit value.
        ReviewPaymentCoroutine coroutine = (ReviewPaymentCoroutine) this.create((dd0.b0_2) p1_2, (fa0.e_2) p2_2);
        ba0.u_2 unit = ba0.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(object);
        // The state value is read when the body runs, not at construction, and is cast to
        // AccountRef, so a value of another type throws ClassCastException.
        AccountRef value = (AccountRef) this.reviewState.getValue();
        int seed = RandomSource.nextInt2();
        t70.k_2.t0(value, NetProbe.decodeShifted("", (short) ~(seed ^ 0x31e2)));
        // The listener is notified before the option changes on the view model.
        this.callback.onChanged(value);
        OptionKind option = OptionKind.SECOND;
        this.viewModel.selectOption(option);
        return ba0.u_2.a;
    }

}
