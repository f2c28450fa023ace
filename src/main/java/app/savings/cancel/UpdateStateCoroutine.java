/*
 * Coroutine body that reads the current account reference from a compose slot, checks it against
 * null and hands it to a change listener. It then dispatches the default CancelAction to the view
 * model. invoke builds a fresh copy bound to the given continuation and runs the body once without
 * suspending.
 */
package app.savings.cancel;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transfer.cancel.CancelTransferViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.base.UnitValue;
import app.cards.ui.ComposeSlot;
import kotlinx.coroutines.CoroutineScope;
import app.function.TwoArgFunction;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.suspend.SuspendState;
import app.util3.NullChecks;
import coroutines.Resumable;

public final class UpdateStateCoroutine extends ArityCompletionLambda implements TwoArgFunction {
    public final ChangeListener updater;
    public final CancelTransferViewModel viewModel;
    public final ComposeSlot stateFlow;

    public UpdateStateCoroutine(ChangeListener changeListener, CancelTransferViewModel cancelTransferViewModel, ComposeSlot composeSlot, Resumable continuation) {
        super(2, continuation);
        this.updater = changeListener;
        this.viewModel = cancelTransferViewModel;
        this.stateFlow = composeSlot;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        CancelTransferViewModel cancelTransferViewModel = this.viewModel;
        ComposeSlot composeSlot = this.stateFlow;
        return new UpdateStateCoroutine(this.updater, cancelTransferViewModel, composeSlot, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateStateCoroutine coroutine = (UpdateStateCoroutine) create((CoroutineScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The cast requires the slot to hold an AccountRef; another type throws ClassCastException
        // before the listener is called.
        AccountRef accountRef = (AccountRef) this.stateFlow.getValue();
        short s = (short) (RandomSource.nextInt2() ^ 0xffffa4ca);
        short s1 = (short) (RandomSource.nextInt2() ^ 0xffffc0f7);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each position's offset is (i * s1) XOR s, because * binds tighter than ^, and it is
            // subtracted from the measured character.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (i * s1 ^ s));
            // (i & 1) + (i | 1) is i + 1: i=7 gives 1 + 7 = 8.
            i = (i & 1) + (i | 1);
        }
        // The check runs before onChanged and the dispatch, so the slot value is tested before
        // either step uses it.
        NullChecks.checkExpression(accountRef, new String(iArr, 0, i));
        this.updater.onChanged(accountRef);
        CancelAction action = CancelAction.DEFAULT;
        // The action is dispatched only after the listener has received the account.
        this.viewModel.dispatch(action);
        return UnitValue.INSTANCE;
    }
}
