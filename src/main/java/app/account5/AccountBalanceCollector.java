/*
 * Runs a two-argument coroutine step that reads the current AccountRef from stateFlow, passes it
 * with a seeded built string to t70.k_2.t0, reports it to callback, and then dispatches
 * EndMarker.INSTANCE to viewModel. create copies the three captured references into a fresh
 * instance bound to the given continuation. invoke builds that instance and runs invokeSuspend
 * with ba0.u_2.a, which is also the returned result. The value is read once per run, so each run
 * acts on the state current at that moment.
 */
package app.account5;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import app.cards.ui.p3_2;

public final class AccountBalanceCollector extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener callback;
    public final JazzAccountDetailsViewModel viewModel;
    public final p3_2 stateFlow;

    public AccountBalanceCollector(ChangeListener changeListener, JazzAccountDetailsViewModel jazzAccountDetailsViewModel, p3_2 composeSlot, fa0.e_2 continuation) {
        super(2, continuation);
        this.callback = changeListener;
        this.viewModel = jazzAccountDetailsViewModel;
        this.stateFlow = composeSlot;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new AccountBalanceCollector(this.callback, this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountBalanceCollector) create((dd0.b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to f3_2.q1 before any state is read.
        f3_2.q1(obj);
        AccountRef value = (AccountRef) this.stateFlow.getValue();
        int seed = PcgRandom.getInt();
        // The form (n | C) & (~n | ~C) is n ^ C, so this is the random int XOR the constant, cut
        // to its low 16 bits.
        short s = (short) ((seed | 0xffffa398) & (~seed | ~-23656));
        int seed2 = PcgRandom.getInt();
        short s2 = (short) ((seed2 | 0xffffb225) & (~seed2 | ~-19931));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = i * s2;
            // (~s & i2) | (~i2 & s) is s ^ i2, so each position is keyed by s XOR (i * s2).
            iArr[i] = forCode.transform(((~s & i2) | (~i2 & s)) + measure);
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3, and for i = 3 it is 1 + 3
            // = 4.
            i = (i & 1) + (i | 1);
        }
        // t0 gets the value first, so callback and viewModel act only after this call returns.
        t70.k_2.t0(value, new String(iArr, 0, i));
        this.callback.onChanged(value);
        // The end marker is dispatched last, after the listener has seen the value.
        this.viewModel.dispatch(EndMarker.INSTANCE);
        return ba0.u_2.a;
    }
}
