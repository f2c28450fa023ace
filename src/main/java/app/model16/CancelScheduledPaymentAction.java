/*
 * Runs one cancel step as a two-argument suspendable lambda: it reads the current account
 * reference from a compose slot, requires it to be non-null, hands it to a change listener and
 * then sends a CANCEL event to the scheduled-payment cancel view model. create copies the captured
 * listener, view model and slot into a fresh instance bound to a new continuation, and invoke runs
 * that copy's body once. Each call therefore starts from a new instance that shares the same three
 * captured objects.
 */
package app.model16;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.scheduledpayments.cancel.ScheduledPaymentCancelViewModel;

import app.cards.ui.ComposeSlot;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class CancelScheduledPaymentAction extends ArityCompletionLambda implements oa0.n_2 {

    public final ChangeListener updater;

    public final ScheduledPaymentCancelViewModel viewModel;

    public final ComposeSlot stateHolder;

    public CancelScheduledPaymentAction(ChangeListener changeListener, ScheduledPaymentCancelViewModel scheduledPaymentCancelViewModel, ComposeSlot composeSlot, fa0.e_2 continuation) {
        // Arity 2 matches invoke, which takes two arguments; the continuation is handed to the
        // superclass.
        super(2, continuation);
        this.updater = changeListener;
        this.viewModel = scheduledPaymentCancelViewModel;
        this.stateHolder = composeSlot;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {

        ScheduledPaymentCancelViewModel scheduledPaymentCancelViewModel = this.viewModel;

        ComposeSlot composeSlot = this.stateHolder;

        // The new instance shares the three captured objects and differs from this one only in its
        // continuation.
        CancelScheduledPaymentAction run1 = new CancelScheduledPaymentAction(this.updater, scheduledPaymentCancelViewModel, composeSlot, continuation);

        return run1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelScheduledPaymentAction action = (CancelScheduledPaymentAction) create((dd0.b0_2) obj, (fa0.e_2) obj2);
        ba0.u_2 unit = ba0.u_2.a;
        // invokeSuspend returns the unit value on its only path here, so invoke returns that same
        // unit directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendedCoroutine) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(suspendedCoroutine);

        // The slot's value is read when the body runs, so the account passed on is whatever the
        // slot holds at that moment.
        AccountRef accountRef = (AccountRef) this.stateHolder.getValue();

        int anInt = SeedProvider.getSeedInt();
        short int2 = (short) (~3515 & anInt | ~anInt & 0xdbb);
        int[] codeIdx = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Obfuscated string decoding; the inner loops add by xor and carry.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(nextChar);
            int measured = charCodecForCode.measure(nextChar);
            // j3 ends as twice the seed plus the index, using xor-and-carry additions; e.g. seed
            // 10 at index 2 gives 22, which is then added to the measured code point.
            int j3 = int2;
            int i4 = int2;
            while (i4 != 0) {
                int i5 = j3 ^ i4;
                i4 = (j3 & i4) << 1;
                j3 = i5;
            }
            int i3 = index;
            while (i3 != 0) {
                int i6 = j3 ^ i3;
                i3 = (j3 & i3) << 1;
                j3 = i6;
            }
            codeIdx[index] = charCodecForCode.transform(j3 + measured);
            index++;
        }
        // A null account throws here with the built message, so neither the listener nor the view
        // model is reached with null.
        Objects2.requireNonNullValue(accountRef, new String(codeIdx, 0, index));
        ChangeListener changeListener = this.updater;
        changeListener.onChanged(accountRef);

        // The order is fixed: the listener gets the account first, then CANCEL is dispatched to
        // the view model.
        Event2 event2 = Event2.CANCEL;
        this.viewModel.dispatch(event2);
        return ba0.u_2.a;
    }
}
