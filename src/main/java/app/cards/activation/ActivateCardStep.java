/*
 * Runs as a two-argument block. create copies the three captured references onto a new instance
 * bound to the given continuation, and invoke does that and then runs invokeSuspend on the copy.
 * invokeSuspend reads the emitter's current value as an AccountRef, passes it to a check, hands it
 * to the ChangeListener and then sends ErrorState.SECONDARY to the view model, in that order. It
 * returns ba0.u_2.a without waiting on anything.
 */
package app.cards.activation;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.activatecard.activate.JazzActivateCardViewModel;

import app.compose.util.b0_2;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;

import annotation.values.ChangeListener;
import annotation.values.AccountRef;

import app.cards.ui.p3_2;

public final class ActivateCardStep extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener viewModel;
    public final JazzActivateCardViewModel stateFlow;
    public final p3_2 emitter;

    public ActivateCardStep(ChangeListener viewModel2, JazzActivateCardViewModel stateFlow2, p3_2 emitter2, fa0.e_2 continuation3) {
        super(2, continuation3);
        this.viewModel = viewModel2;
        this.stateFlow = stateFlow2;
        this.emitter = emitter2;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ActivateCardStep(this.viewModel, this.stateFlow, this.emitter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ActivateCardStep)this.create(((b0_2)obj), ((fa0.e_2)obj1))).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        f3_2.q1(object0);
        // The cast throws ClassCastException if the emitter holds anything other than an
        // AccountRef; a null value passes the cast.
        AccountRef value = (AccountRef) this.emitter.getValue();
        // key is seed ^ 0xfffffb16 cut to 16 bits, and each code point is lowered by key + index.
        short key = (short) (SeedSourceF.seed() ^ 0xfffffb16);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.read(ch);
            codes[index] = codec.write(code - (key + index));
            index++;
        }
        t70.k_2.t0(value, new String(codes, 0, index));
        // The listener is called before onEvent, so its update precedes the SECONDARY event.
        this.viewModel.onChanged(value);
        this.stateFlow.onEvent(ErrorState.SECONDARY);
        return ba0.u_2.a;
    }
}
