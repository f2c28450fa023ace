/*
 * A coroutine step that calls callback.a() once, when the expected r0_2 value is Visible and the
 * LockWaiter is present with strict set. It never suspends, so it has no label. invoke runs it on
 * a fresh instance and returns unit.
 */
package app.flow25;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.compose.screens.r0_2;

public final class VisibilityCheck extends ha0.i_2 implements oa0.n_2 {
    public final r0_2 expected;
    public final LockWaiter owner;
    public final b1.m_2 callback;

    public VisibilityCheck(r0_2 visibility, LockWaiter lockWaiter, b1.m_2 callback, fa0.e_2 continuation) {
        super(2, continuation);
        this.expected = visibility;
        this.owner = lockWaiter;
        this.callback = callback;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new VisibilityCheck(this.expected, this.owner, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisibilityCheck visibilityCheck = (VisibilityCheck) create((b0_2) obj, (fa0.e_2) obj2);
        ba0.u_2 unit = ba0.u_2.a;
        // The result of invokeSuspend is dropped, which matches the body, since every path there
        // returns unit.
        visibilityCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        r0_2 visible = r0_2.Visible;
        if (this.expected == visible) {
            LockWaiter lockWaiter = this.owner;
            // A null owner skips the callback even when the visibility matches, and the callback
            // also needs strict to be true.
            if (lockWaiter != null && lockWaiter.strict) {
                this.callback.a();
            }
        }
        return ba0.u_2.a;
    }
}
