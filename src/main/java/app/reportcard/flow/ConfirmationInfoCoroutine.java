/*
 * Runs one step when started: it reads an AccountRef from the state holder, checks it with
 * t70.k_2.t0 against a message built at run time, hands it to the ChangeListener and then sends
 * INITIALIZED to the view model. create copies the three final fields into a fresh instance tied
 * to a new continuation, and invoke runs that copy's invokeSuspend at once. No field is changed
 * after construction, so copies share the same listener, view model and state holder.
 */
package app.reportcard.flow;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcard.confirmationinformation.JazzReportCardConfirmationInformationViewModel;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class ConfirmationInfoCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener handler;
    public final JazzReportCardConfirmationInformationViewModel viewModel;
    public final n0.p3_2 state;

    public ConfirmationInfoCoroutine(ChangeListener changeListener, JazzReportCardConfirmationInformationViewModel jazzReportCardConfirmationInformationViewModel, n0.p3_2 composeSlot, fa0.e_2 continuation) {
        super(2, continuation);
        this.handler = changeListener;
        this.viewModel = jazzReportCardConfirmationInformationViewModel;
        this.state = composeSlot;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        JazzReportCardConfirmationInformationViewModel jazzReportCardConfirmationInformationViewModel = this.viewModel;
        n0.p3_2 composeSlot = this.state;
        return new ConfirmationInfoCoroutine(this.handler, jazzReportCardConfirmationInformationViewModel, composeSlot, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts both arguments, builds a fresh instance through create and runs its body right
        // away with ba0.u_2.a, so the receiver itself is not the one that runs.
        return ((ConfirmationInfoCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The account is read when the body runs rather than captured at construction, so it
        // reflects what the holder returns at that moment.
        AccountRef accountRef = (AccountRef) this.state.getValue();
        short nextInt2 = (short) (RandomSource.nextInt2() ^ 0xffff8373);
        short nextInt22 = (short) (RandomSource.nextInt2() ^ 0xffff97b8);
        int[] iArr = new int[""
            .length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decodes the message used by the null check below
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int iMeasure = charCodecForCode.measure(next);
            // The per-character key is the index times the second key, XORed with the first; the
            // (a & b) + (a | b) form below equals a + b, so the key is added to the measured code.
            int i3 = i * nextInt22 ^ nextInt2;
            iArr[i] = charCodecForCode.transform((i3 & iMeasure) + (i3 | iMeasure));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 that is 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        t70.k_2.t0(accountRef, str);
        // The listener receives the account before the view model is sent INITIALIZED.
        this.handler.onChange(accountRef);
        ConfirmationInformationEvent result = ConfirmationInformationEvent.INITIALIZED;
        this.viewModel.onEvent(result);
        return ba0.u_2.a;
    }
}
