/*
 * Coroutine body that resumes the LockWaiter currently stored in a WaiterHolder, if there is one.
 * invoke builds a fresh copy bound to the given continuation through create and runs its body at
 * once. The body has no suspension point.
 */
package app.flows;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.function.n_2;

import app.flow25.LockWaiter;
import sync.WaiterHolder;

public final class CancelPendingJob extends ha0.i_2 implements n_2 {

    public final WaiterHolder holder;

    public CancelPendingJob(WaiterHolder holder, fa0.e_2 continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final fa0.e_2 create(Object l, fa0.e_2 continuation) {
        return new CancelPendingJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object l, Object obj) {
        CancelPendingJob cancelPendingJob = (CancelPendingJob) create(l, (fa0.e_2) obj);
        u_2 unit = u_2.a;
        // What invokeSuspend returns is ignored, and unit is returned regardless.
        cancelPendingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        LockWaiter waiter = this.holder.waiter;
        // The field is read once into a local, so the null check and resume use the same
        // reference. An empty holder makes this a no-op.
        if (waiter != null) {
            waiter.resume();
        }

        return u_2.a;
    }
}
