/*
 * Runs when the card number is hidden or shown. It takes the account number held in the compose
 * slot, sets a decoded text on it and reports it to the hide-card-number change listener, then
 * dispatches ResetEvent to the view model. create rebuilds the lambda around the same listener,
 * view model and slot for a new continuation. invoke creates it and runs invokeSuspend at once,
 * returning VoidResult.
 */
package app.virtualcard;

import account.AccountNumber;
import annotation.values.ChangeListener;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import results.VoidResult;
import scopes.TaskScope;
import app.cards.ui.ComposeSlot;
import suspension.SuspendState;
import tasks.TaskContinuation;
import app.util3.Objects2;

public final class CardLoadContinuation extends ArityCompletionLambda implements Function2 {
    public final ChangeListener $onHideCardNumberChange;
    public final JazzVirtualCardViewModel $viewModel;
    public final ComposeSlot $accountNumber$delegate;

    public CardLoadContinuation(ChangeListener changeListener, JazzVirtualCardViewModel jazzVirtualCardViewModel, ComposeSlot composeSlot, TaskContinuation continuation) {
        super(2, continuation);
        this.$onHideCardNumberChange = changeListener;
        this.$viewModel = jazzVirtualCardViewModel;
        this.$accountNumber$delegate = composeSlot;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        JazzVirtualCardViewModel viewModel = this.$viewModel;
        ComposeSlot accountNumber = this.$accountNumber$delegate;
        return new CardLoadContinuation(this.$onHideCardNumberChange, viewModel, accountNumber, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardLoadContinuation continuation = (CardLoadContinuation) create((TaskScope) obj, (TaskContinuation) obj2);
        VoidResult result = VoidResult.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState $result = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot must hold an AccountNumber, otherwise this cast throws ClassCastException.
        AccountNumber value = (AccountNumber) this.$accountNumber$delegate.getValue();
        // Each key is a PcgRandom value XORed with a mask and cut to 16 bits.
        short s = (short) (PcgRandom.getInt() ^ 0xffffe109);
        short s1 = (short) (PcgRandom.getInt() ^ 0xfffff7d5);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int iMeasure = forCode.measure(nextChar);
            // total starts as s + i, and the carry loop adds the measure; for s + i = 3 and
            // measure 5 the passes give (6, carry 2), (4, carry 4), (0, carry 8), then 8.
            int total = s + i;
            while (iMeasure != 0) {
                int sum = total ^ iMeasure;
                iMeasure = (total & iMeasure) << 1;
                total = sum;
            }
            // The same loop then adds s1, so each char becomes measure + s + i + s1.
            int addend = s1;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            iArr[i] = forCode.transform(total);
            i++;
        }
        // The text is set before the listener runs, so the listener receives the already updated
        // value.
        Objects2.setText(value, new String(iArr, 0, i));
        this.$onHideCardNumberChange.onChanged(value);
        ResetEvent event = ResetEvent.INSTANCE;
        // The reset is dispatched only after the listener has been notified.
        this.$viewModel.dispatch(event);
        return VoidResult.INSTANCE;
    }
}
