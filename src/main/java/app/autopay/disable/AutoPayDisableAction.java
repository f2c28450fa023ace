/*
 * Runs one coroutine step that reads the current AccountRef from stateFlow and passes it, with a
 * decoded message, to k_2.t0. It then hands the value to reporter.onChanged and sends
 * KindPair.second to the view model's onEvent. create rebuilds the action with all three stored
 * references and a new continuation, and invoke runs that copy once.
 */
package app.autopay.disable;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.disable.AutoPayDisableViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.compose.util.b0_2;

import app.cards.ui.p3_2;

import app.reflect2.CharCodec;
import strings.CodePointCursor;
import app.reflect2.RandomSource;

import app.util3.k_2;

public final class AutoPayDisableAction extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener reporter;
    public final AutoPayDisableViewModel viewModel;
    public final p3_2 stateFlow;
    public AutoPayDisableAction(ChangeListener reporter, AutoPayDisableViewModel autoPayDisableViewModel, p3_2 composeSlot, fa0.e_2 continuation) {
        super(2, continuation);
        this.reporter = reporter;
        this.viewModel = autoPayDisableViewModel;
        this.stateFlow = composeSlot;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        AutoPayDisableViewModel viewModel = this.viewModel;
        p3_2 stateFlow = this.stateFlow;
        // The new instance shares the reporter, view model and state holder with this one; only
        // the continuation differs.
        return new AutoPayDisableAction(reporter, viewModel, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AutoPayDisableAction coroutineLambda = (AutoPayDisableAction) create(
            (b0_2) p1, (fa0.e_2) p2);
        ba0.u_2 unit = ba0.u_2.a;
        // invokeSuspend's return value is dropped, and invoke returns the unit value.
        coroutineLambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSuspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The state is read once, so the check and the reporter see the same value; the cast
        // throws ClassCastException for any other type.
        AccountRef accountRef = (AccountRef) stateFlow.getValue();
        // Decode the message for the null check.
        short s = (short) (RandomSource.nextInt2() ^ 0xffffcc2d);
        int seed = RandomSource.nextInt2();
        short s1 = (short) (~-24663 & seed | ~seed & ~0x6056);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code is decode - (s + i) + s1; e.g. a decoded 100 at i=1 with s=4 and s1=10
            // becomes 100 - 5 + 10 = 105.
            codes[i] = codec.encode(codec.decode(codePoint) - (s + i) + s1);
            i++;
        }
        String decodedMessage = new String(codes, 0, i);
        k_2.t0(accountRef, decodedMessage);
        // The reporter is told about the account before the view model gets the event.
        reporter.onChanged(accountRef);
        KindPair kind = KindPair.second;
        AutoPayDisableViewModel disableViewModel = this.viewModel;
        disableViewModel.onEvent(kind);
        return ba0.u_2.a;
    }
}
