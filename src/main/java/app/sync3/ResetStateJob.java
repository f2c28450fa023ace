/*
 * A resumable two-argument coroutine body driven by label. On its first pass it sets label to 1
 * and calls f_2.c with itself. If that call returns the suspended marker, the body returns it;
 * otherwise it continues. Past that step it calls the optional dismiss callback and writes
 * Boolean.FALSE into $resetSuccess. invoke returns whatever invokeSuspend returns, so callers can
 * receive the suspended marker.
 */
package app.sync3;

import androidx.activity.i0_2;

import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import ed0.f_2;

import fa0.e_2;

import app.lambda.base.i_2;

import app.cards.ui.l1_2;

import app.function.n_2;

public final class ResetStateJob extends i_2 implements n_2 {
    /**
     * Step state: 0 before the first pass and 1 after it; any other value reaches the default
     * branch.
     */
    public int label;
    public final i0_2 $onDismiss;
    public final l1_2 $resetSuccess;

    public ResetStateJob(i0_2 $onDismiss, l1_2 $resetSuccess, e_2 continuation) {
        super(2, continuation);
        this.$onDismiss = $onDismiss;
        this.$resetSuccess = $resetSuccess;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new ResetStateJob(this.$onDismiss, this.$resetSuccess, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetStateJob) create(p1, (e_2) p2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ga0.a_2 coroutine_suspended = ga0.a_2.COROUTINE_SUSPENDED;
        // suspends once, then dismisses and clears the reset flag
        switch (this.label) {
            case 0:
                f3_2.q1($result);
                // label is set before the call, so a resumption after suspension lands in case 1
                // instead of repeating the call.
                this.label = 1;
                if (f_2.c(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // This is the resumption path: the result is checked and execution continues to
                // the dismiss step.
                f3_2.q1($result);
                break;
            default:
                int seed = SeedProvider.getSeedInt();
                // An unexpected label throws IllegalStateException with a decoded message.
                throw new IllegalStateException(NetProbe.decodeShifted("", (short) ((seed | 0xc73) & (~seed | ~3187))));
        }
        // $onDismiss may be null, and then only $resetSuccess is updated.
        if (this.$onDismiss != null) {
            this.$onDismiss.c();
        }
        this.$resetSuccess.setValue(Boolean.FALSE);
        return u_2.a;
    }
}
