/*
 * Runs a one-shot step that calls b() on the captured j1_2 held in $screen, and skips the call
 * when that reference is null. create copies the reference into a new instance with the given
 * completion, and invoke runs that copy once and returns the unit value.
 */
package app.pin;

import androidx.compose.ui.platform.j1_2;

import com.google.android.gms.internal.measurement.f3_2;

public final class PinCleanupContinuation extends ha0.i_2 implements oa0.n_2 {
    public final j1_2 $screen;

    public PinCleanupContinuation(j1_2 navController, fa0.e_2 completion) {
        super(2, completion);
        this.$screen = navController;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        j1_2 navController = this.$screen;
        return new PinCleanupContinuation(navController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PinCleanupContinuation pinCleanupContinuation = (PinCleanupContinuation) create((dd0.b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        pinCleanupContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        j1_2 navController = this.$screen;
        // The constructor accepts a null navController, so this guard is what keeps the step from
        // throwing; the result is the unit value either way.
        if (navController != null) {
            navController.b();
        }
        return ba0.u_2.a;
    }
}
