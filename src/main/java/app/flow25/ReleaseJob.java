/*
 * A coroutine step that, given a LockWaiter, passes its owner's delay to f3_2.j0 and then calls
 * resume on the waiter. create and invoke build a fresh instance with the same waiter and run it.
 * With a null waiter the step ends at once and resume is never called.
 */
package app.flow25;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.SaltSeed;
import app.reflect2.TokenDecoder;

import app.compose.util.b0_2;

public final class ReleaseJob extends ha0.i_2 implements oa0.n_2 {
    public int label;
    public final LockWaiter owner;

    public ReleaseJob(LockWaiter lockWaiter, fa0.e_2 continuation) {
        super(2, continuation);
        this.owner = lockWaiter;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ReleaseJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseJob) create((b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        LockWaiter lockWaiter = this.owner;
        if (state != 0) {
            if (state != 1) {
                int seed = SaltSeed.value();
                throw new IllegalStateException(TokenDecoder.unmask("", (short) (seed ^ 0x5d08)));
            }
            f3_2.q1(obj);
            lockWaiter.resume();
            return ba0.u_2.a;
        }
        f3_2.q1(obj);
        // label 1 is only set inside this null check, so the resumed branch above can call resume
        // without checking again.
        if (lockWaiter != null) {
            long delay = lockWaiter.owner.delay;
            this.label = 1;
            if (f3_2.j0(delay, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // This is reached when j0 did not suspend, so resume runs here instead of in the label
            // 1 branch.
            lockWaiter.resume();
        }
        return ba0.u_2.a;
    }
}
