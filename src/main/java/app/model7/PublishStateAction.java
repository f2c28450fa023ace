/*
 * Suspending action that reads the current value of a ComposeSlot and hands it to a
 * ChangeListener. create makes a fresh copy bound to a continuation, and invoke creates one, runs
 * its body at once and returns u_2.a. The body does not suspend; it returns u_2.a after one pass.
 */
package app.model7;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;
import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

public final class PublishStateAction extends ha0.i_2 implements oa0.n_2 {

    public final ChangeListener listener;

    public final ComposeSlot state;

    public PublishStateAction(ChangeListener listener, ComposeSlot state, fa0.e_2 continuation) {
        super(2, continuation);
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        // The value argument is ignored; only listener and state carry over.
        return new PublishStateAction(this.listener, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PublishStateAction action = (PublishStateAction) create((b0_2) scope, (fa0.e_2) continuation);
        u_2 unit = u_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The slot value must be an AccountRef or this cast throws ClassCastException. It is then
        // passed to t70.k_2.t0 with a decoded message before the listener sees it.
        AccountRef accountRef = (AccountRef) this.state.getValue();
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        t70.k_2.t0(accountRef,
                ByteOps.decodeChars("",
                (short) ((seed | 0xffffe143) & (~seed | ~-7869)), (short) ((seed2 | 0xffff93c3) & (~seed2 | ~-27709))));
        // The listener receives the value read at the start of this call.
        this.listener.onChanged(accountRef);
        return u_2.a;
    }
}
