/*
 * Coroutine body that suspends for delayMillis and then calls action. It is a two-state machine
 * kept in label: state 0 starts the delay and state 1 resumes after it. The scope that create
 * stores in L$0 survives the suspension, so its context can be passed to f3_2.l0 before the action
 * runs.
 */
package app.flows;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.function.n_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.KeySource;

public final class DelayedAction extends ha0.i_2 implements n_2 {
    public int label;
    public Object L$0;
    public final long delayMillis;
    public final oa0.a_2 action;

    public DelayedAction(long delayMillis, oa0.a_2 action, fa0.e_2 continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public final fa0.e_2 create(Object L, fa0.e_2 continuation) {
        DelayedAction delayedAction = new DelayedAction(delayMillis, action, continuation);
        delayedAction.L$0 = L;
        return delayedAction;
    }

    @Override
    public final Object invoke(Object L, Object obj) {
        return ((DelayedAction) create(L, (fa0.e_2) obj)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        // A label of 0 means a first run and 1 a resume after the delay. Any other value raises
        // IllegalStateException with a decoded message.
        int state = this.label;
        b0_2 scope;
        if (state != 0) {
            if (state != 1) {
                short key = (short) (KeySource.nextInt() ^ -20953);
                short step = (short) (KeySource.nextInt() ^ -26072);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is shifted down by the index times step, XORed with key; at index
                    // 0 the shift is just key.
                    codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                    length++;
                }
                throw new IllegalStateException(new String(codes, 0, length));
            }
            scope = (b0_2) this.L$0;
            f3_2.q1(result);
        } else {
            f3_2.q1(result);
            scope = (b0_2) this.L$0;
            // Re-saving the scope before suspending keeps it available when the machine re-enters
            // at state 1.
            this.L$0 = scope;
            // label must be set before the delay call, since a resume after suspension re-enters
            // invokeSuspend and must take the state-1 branch.
            this.label = 1;
            // If the delay finishes without suspending, control falls through and the action runs
            // within this same call.
            if (f3_2.j0(this.delayMillis, this) == suspended) {
                return suspended;
            }
        }
        // This runs before the action, so if f3_2.l0 throws for the scope's context, the action is
        // skipped.
        f3_2.l0(scope.getCoroutineContext());
        this.action.invoke();
        return u_2.a;
    }
}
