/*
 * Runs when the card's dismiss banner is closed. It reads the current virtual card UI state and,
 * only if that state holds a dismiss banner, passes the banner's name to the analytics handler and
 * launches the banner owner on the scoped mutex. It then dispatches CloseEvent to the view model,
 * tags the event sender with a decoded string and tracks a second decoded string as an event.
 * create copies the five captured collaborators into a new instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend at once, so the body finishes
 * in one call.
 */
package app.virtualcard;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import androidx.compose.ui.platform.d1_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import codec.SeedSourceE;
import app.reflect2.ShortTable;
import app.collections.EventType;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel;
import app.layout4.CacheKey;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import results.VoidResult;
import app.flow25.ScopedMutex;
import scopes.TaskScope;
import app.cards.ui.ComposeSlot;
import suspension.SuspendState;
import tasks.TaskContinuation;
import text.StyledText;
import app.util3.Objects2;

public final class CardDismissContinuation extends ArityCompletionLambda implements Function2 {
    /**
     * Captured collaborators, set once in the constructor and passed unchanged to every copy that
     * create makes.
     */
    public final ComposeSlot $uiState$delegate;
    public final d1_2 $analyticsHandler;
    public final ScopedMutex $analyticsCoroutineScope;
    public final JazzVirtualCardViewModel $viewModel;
    public final EventSender $amplitude;

    public CardDismissContinuation(ComposeSlot composeSlot, d1_2 handler, ScopedMutex scopedMutex, JazzVirtualCardViewModel jazzVirtualCardViewModel, EventSender eventSender, TaskContinuation continuation) {
        // Arity 2 matches Function2's two-argument invoke: a TaskScope and a TaskContinuation.
        super(2, continuation);
        this.$uiState$delegate = composeSlot;
        this.$analyticsHandler = handler;
        this.$analyticsCoroutineScope = scopedMutex;
        this.$viewModel = jazzVirtualCardViewModel;
        this.$amplitude = eventSender;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new CardDismissContinuation(this.$uiState$delegate, this.$analyticsHandler, this.$analyticsCoroutineScope, this.$viewModel, this.$amplitude, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not a TaskScope and a TaskContinuation fail here with
        // ClassCastException.
        CardDismissContinuation continuation = (CardDismissContinuation) create((TaskScope) obj, (TaskContinuation) obj2);
        VoidResult result = VoidResult.INSTANCE;
        // The body's own return value is dropped; invoke always hands back VoidResult.
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState $result = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        CacheKey dismissBanner = ((VirtualCardUiState) this.$uiState$delegate.getValue()).dismissBanner;
        // With no banner in the current state, nothing is shown, dispatched or tracked, and the
        // method still returns VoidResult.
        if (dismissBanner != null) {
            StyledText styledText = new StyledText(dismissBanner.name, null, 6);
            this.$analyticsHandler.c(styledText);
            this.$analyticsCoroutineScope.launch(dismissBanner.owner, true);
            CloseEvent event = CloseEvent.INSTANCE;
            // CloseEvent is dispatched before the analytics calls, so a failure while decoding or
            // tracking below does not stop the view model from closing.
            this.$viewModel.dispatch(event);
            EventSender eventSender = this.$amplitude;
            int hM = RandomSource2.nextInt();
            // The (a | b) & (~a | ~b) form equals hM ^ 0xffffc016, cut to 16 bits.
            short s = (short) ((hM | 0xffffc016) & (~hM | ~-16362));
            int[] iArr = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CharCodec forCode = CharCodec.forCode(nextChar);
                int iMeasure = forCode.measure(nextChar);
                // Carry-propagation addition of s to itself gives 2 * s; for s = 3 the first pass
                // gives sum 0 and carry 6, the second gives 6 with carry 0.
                int doubled = s;
                int addend = s;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // (doubled & i) + (doubled | i) equals doubled + i, so each char becomes its
                // measure minus (2 * s + i).
                iArr[i] = forCode.transform(iMeasure - ((doubled & i) + (doubled | i)));
                // Adds 1 to i with carries; for i = 1 the passes give sum 0 and carry 2, then 2
                // with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            Objects2.setTag(eventSender, new String(iArr, 0, i));
            EventType eventType = EventType.INSTANCE;
            // The sender must also implement AnalyticsTracker, otherwise this cast throws
            // ClassCastException.
            AnalyticsTracker tracker = (AnalyticsTracker) eventSender;
            int hM1 = SeedSourceE.next16BitNumber();
            // Equals hM1 ^ 0xffffc7bf, cut to 16 bits.
            short s1 = (short) ((hM1 | 0xffffc7bf) & (~hM1 | ~-14401));
            int[] iArr2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i5 = 0;
            while (cursor2.hasNext()) {
                int nextChar2 = cursor2.nextChar();
                CharCodec forCode2 = CharCodec.forCode(nextChar2);
                // Because + binds tighter than ^, the key is the table entry at i5 modulo the
                // table length, XORed with (s1 + i5). That key is subtracted from the char's
                // measure.
                iArr2[i5] = forCode2.transform(forCode2.measure(nextChar2) - (ShortTable.values[i5 % ShortTable.values.length] ^ s1 + i5));
                int carry = 1;
                while (carry != 0) {
                    int sum = i5 ^ carry;
                    carry = (i5 & carry) << 1;
                    i5 = sum;
                }
            }
            tracker.track(new String(iArr2, 0, i5), eventType);
        }
        return VoidResult.INSTANCE;
    }
}
