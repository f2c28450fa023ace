/*
 * A two-argument coroutine body that reads the current AccountRef from a StateFlow, sets its name
 * to a string built at runtime, passes that account to a ChangeListener and then dispatches
 * Mode.SECOND to the scheduled-payment view model. invoke creates a fresh instance carrying the
 * same listener, view model and flow plus the new continuation, and runs invokeSuspend on it
 * straight away. The order of steps matters: the listener and the view model act only after the
 * name has been set.
 */
package app.content;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.payment.scheduledpayment.ScheduledPaymentViewModel;

import app.compose.util.CoroutineScope;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import state.StateFlow;

import lambdas.CompletionLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import callbacks.CallbackFunction;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.util3.Objects2;

public final class ScheduledPaymentUpdater extends ArityCompletionLambda implements CallbackFunction {
    public final StateFlow stateFlow;
    public final ChangeListener listener;
    public final ScheduledPaymentViewModel viewModel;

    public ScheduledPaymentUpdater(
        ChangeListener listener,
        ScheduledPaymentViewModel viewModel,
        StateFlow stateFlow,
        CompletionLambda completionLambda
    ) {
        // Arity 2: (scope, continuation)
        super(2, completionLambda);
        this.listener = listener;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final CompletionLambda create(Object obj, CompletionLambda completionLambda) {
        CompletionLambda scheduledPaymentAmountLimitModalKt$ScheduledPaymentAmountLimitModal$1$1$2 = new ScheduledPaymentUpdater(
            listener,
            viewModel,
            stateFlow,
            completionLambda
        );
        return scheduledPaymentAmountLimitModalKt$ScheduledPaymentAmountLimitModal$1$1$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduledPaymentUpdater) create((CoroutineScope) obj, (CompletionLambda) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The cast assumes the flow currently holds an AccountRef; the object read here is the one
        // renamed and then handed to the listener.
        AccountRef accountRef = (AccountRef) stateFlow.getValue();
        // Decode the check message at runtime
        short key = (short) (SeedSourceF.seed() ^ 0xffffbe2e);
        // key and step are shorts, but the arithmetic below runs in int, so length * step + key is
        // not cut back to 16 bits before the XOR.
        short step = (short) ~(SeedSourceF.seed() ^ 0x6ac1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Position i is shifted down by (i * step + key) XORed with a ShortTable entry picked by i
        // modulo the table length, so with a four-entry table the entry used at position 4 is the
        // same one used at position 0.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[length % ShortTable.values.length];
            codes[length] = codec.fromCode(code - ((length * step + key) ^ mask));
            length++;
        }
        // The name is set before onChanged so the listener receives the account with its new name
        // already in place.
        Objects2.setName(accountRef, new String(codes, 0, length));
        listener.onChanged(accountRef);
        // Dispatching comes last, after the listener has been notified of the renamed account.
        viewModel.dispatch(Mode.SECOND);
        return Unit.INSTANCE;
    }
}
