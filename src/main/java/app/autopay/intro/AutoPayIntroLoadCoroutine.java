/*
 * Runs as a two-argument coroutine body that reads the current AccountRef from the stateHolder
 * slot and passes it, with a decoded text, to t70.k_2.t0. It then hands the same value to the
 * repository listener and sends ToggleEvent.DISABLED to the view model. create copies the three
 * captured references into a new instance bound to the given continuation, and invoke builds that
 * instance and runs its body at once. The body never returns the suspended marker, so each run
 * finishes within one call.
 */
package app.autopay.intro;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import ba0.u_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.intro.AutoPayIntroViewModel;
import app.compose.util.b0_2;

public final class AutoPayIntroLoadCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener repository;
    public final AutoPayIntroViewModel viewModel;
    public final ComposeSlot stateHolder;

    public AutoPayIntroLoadCoroutine(ChangeListener repository, AutoPayIntroViewModel viewModel, ComposeSlot stateHolder, fa0.e_2 continuation) {
        // The 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        this.repository = repository;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new AutoPayIntroLoadCoroutine(repository, viewModel, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to b0_2 but create ignores it, so only the continuation
        // shapes the new instance. A first argument of another type still throws
        // ClassCastException.
        AutoPayIntroLoadCoroutine coroutine = (AutoPayIntroLoadCoroutine) create((b0_2) p1, (fa0.e_2) p2);
        u_2 unit = u_2.a;
        // The body's return value is discarded, and unit is returned regardless.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        AccountRef value = (AccountRef) stateHolder.getValue();
        // Decodes the message for the value null check.
        short seed = (short) (SeedProvider.getSeedInt() ^ 0x7035);
        // Both casts cut the values to 16 bits. In the loop they widen back to int with their
        // sign, so a set top bit gives a negative number.
        short step = (short) (SeedProvider.getSeedInt() ^ 0x450c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each output code is the input code plus (index × step) XOR seed. For example, with
            // seed 5 and step 3 the character at index 2 gets 6 XOR 5 = 3 added.
            int offset = length * step;
            codes[length] = codec.fromCode((offset ^ seed) + code);
            length++;
        }
        t70.k_2.t0(value, new String(codes, 0, length));
        // The listener receives the value first, and only then does the view model handle the
        // DISABLED event.
        repository.onChanged(value);
        ToggleEvent toggle = ToggleEvent.DISABLED;
        this.viewModel.handleEvent(toggle);
        return u_2.a;
    }
}
