/*
 * Coroutine body run once a card report is done. It reads the current AccountRef from
 * accountState, passes it to t70.k_2.t0 with a codec-built message, notifies the listener with
 * that same value, and then sends a CardReportedEvent holding eventText to the view model. create
 * copies the four captured values into a new instance for each completion, and invoke runs the
 * body at once without suspending.
 */
package app.reportcard.submit;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.cards.ui.ComposeSlot;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.MaskSource;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcard.cardreported.JazzReportCardReportedViewModel;

import app.compose.util.b0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReportCardReportedContinuation extends SuspendLambda implements Function2 {
    public final ChangeListener listener;
    public final JazzReportCardReportedViewModel viewModel;
    public final String eventText;
    public final ComposeSlot accountState;

    public ReportCardReportedContinuation(ChangeListener listener, JazzReportCardReportedViewModel viewModel, String eventText, ComposeSlot accountState, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.viewModel = viewModel;
        this.eventText = eventText;
        this.accountState = accountState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new ReportCardReportedContinuation(listener, viewModel, eventText, accountState, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ReportCardReportedContinuation reportCardReportedContinuation = (ReportCardReportedContinuation) create((b0_2) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reportCardReportedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // getValue is cast to AccountRef, so the slot must hold that type or null, or the cast
        // throws ClassCastException.
        AccountRef reportingAccountState = (AccountRef) accountState.getValue();
        int seed = MaskSource.value();
        short key = (short) (~-3826 & seed | ~seed & ~0xef1);
        int seed1 = MaskSource.value();
        short step = (short) (~-28995 & seed1 | ~seed1 & ~0x7142);
        // Decodes an obfuscated string; the carry loops compute plain sums.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // * binds tighter than ^, so this is (position·step) XOR key, and the loop then adds
            // measured. With step 2, key 1 and position 3, this gives 6 ^ 1 = 7 before the add.
            int sum = length * step ^ key;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes[length] = codec.transform(sum);
            // Adds 1 to length with the carry loop.
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        t70.k_2.t0(reportingAccountState, new String(codes, 0, length));
        // The listener is told first, and only then does the view model get the event, so the
        // listener sees the account value before the event is handled.
        listener.onChanged(reportingAccountState);
        CardReportedEvent cardReportedEvent = new CardReportedEvent(eventText);
        this.viewModel.onEvent(cardReportedEvent);
        return Unit.INSTANCE;
    }
}
