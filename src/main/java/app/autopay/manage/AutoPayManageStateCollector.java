/*
 * Coroutine block that forwards the current auto-pay state once. It reads the ObservableValue as
 * an AccountRef, passes it to t70.k_2.t0 with a run-time built label, hands it to the
 * ChangeListener and then sends FlagItem.CHANGED to the view model. create and invoke rebuild the
 * block with the same three captured references and run its body directly.
 */
package app.autopay.manage;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.manage.AutoPayManageViewModel;

import app.compose.util.b0_2;

import state.ObservableValue;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class AutoPayManageStateCollector extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener changeListener;
    public final AutoPayManageViewModel viewModel;
    public final ObservableValue state;

    public AutoPayManageStateCollector(ChangeListener changeListener, AutoPayManageViewModel autoPayManageViewModel, ObservableValue state, fa0.e_2 continuation) {
        super(2, continuation);
        this.changeListener = changeListener;
        this.viewModel = autoPayManageViewModel;
        this.state = state;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new AutoPayManageStateCollector(this.changeListener, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((AutoPayManageStateCollector) create((b0_2) obj, (fa0.e_2) continuation)).invokeSuspend(ba0.u_2.a);
        return ba0.u_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Read once, so the check and the listener get the same snapshot; a value that is not an
        // AccountRef throws ClassCastException.
        AccountRef value = (AccountRef) this.state.getValue();
        int seed = SeedProvider.get();
        short key = (short) (~10837 & seed | ~seed & 0x2a55);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Java binds + before ^, so this subtracts tableValue ^ (key + index), the table read
            // cyclically by index.
            codes[index] = codec.fromInt(codec.toInt(ch) - (ShortTable.values[index % ShortTable.values.length] ^ (key & index) + (key | index)));
            index++;
        }
        t70.k_2.t0(value, new String(codes, 0, index));
        // The listener runs before the view model gets CHANGED; if it throws, the view model is
        // not told.
        this.changeListener.onChanged(value);
        this.viewModel.handle(FlagItem.CHANGED);
        return ba0.u_2.a;
    }
}
