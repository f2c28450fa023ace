/*
 * Coroutine body that waits delayMillis and then calls callback. It uses the same two-state
 * machine as DelayedAction: label 0 starts the delay and label 1 resumes after it. The scope that
 * create stores in L$0 is passed to f3_2.l0 before the callback. Only the decoding of the message
 * for an unexpected state differs.
 */
package app.flows;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.function.n_2;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceF;

public final class DelayedCallback extends ha0.i_2 implements n_2 {
    public int label;
    public Object L$0;
    public final long delayMillis;
    public final oa0.a_2 callback;

    public DelayedCallback(long delayMillis, oa0.a_2 callback, fa0.e_2 continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    @Override
    public final fa0.e_2 create(Object L, fa0.e_2 continuation) {
        DelayedCallback delayedCallback = new DelayedCallback(delayMillis, callback, continuation);
        delayedCallback.L$0 = L;
        return delayedCallback;
    }

    @Override
    public final Object invoke(Object L, Object obj) {
        return ((DelayedCallback) create(L, (fa0.e_2) obj)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        b0_2 scope;
        if (state != 0) {
            if (state != 1) {
                // Both table keys come from separate SeedSourceF.seed calls XORed with different
                // constants.
                throw new IllegalStateException(AppBootstrap.decodeStringTable("", (short) (SeedSourceF.seed() ^ -20952), (short) (SeedSourceF.seed() ^ -26422)));
            }
            scope = (b0_2) this.L$0;
            f3_2.q1(result);
        } else {
            f3_2.q1(result);
            scope = (b0_2) this.L$0;
            this.L$0 = scope;
            // Set before the delay call so that a resume enters the state-1 branch.
            this.label = 1;
            if (f3_2.j0(this.delayMillis, this) == suspended) {
                // Returning the suspended marker hands control back; the callback then runs on the
                // later resume.
                return suspended;
            }
        }
        // The callback is skipped if f3_2.l0 throws for the scope's context.
        f3_2.l0(scope.getCoroutineContext());
        this.callback.invoke();
        return u_2.a;
    }
}
