/*
 * Maps each upstream item to one downstream emission as a suspending state machine. In mode 0 each
 * item is cast to SavingsRetry and answered with a ConsentErrorContent that carries a close icon
 * plus the consent error title and description. In other modes each item is cast to SavingsAction,
 * and an item that passes the check against SavingsAccept.INSTANCE yields a DetailsContent with no
 * account, while other items throw. Suspension state lives in an OwnerContinuation frame in mode 0
 * and a SavingsAccessContinuation frame otherwise.
 */
package app.flow12;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ErrorDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedRegister;
import app.noop.Filter2;
import app.text.TextFactory;

import kotlinx.coroutines.flow.FlowCollector;

public final class SavingsFlowCollector implements FlowCollector {
    public final FlowCollector upstream;
    public final SavingsHandler handler;
    public final int mode;

    public SavingsFlowCollector(FlowCollector flowCollector, SavingsHandler savingsHandler, int i) {
        this.mode = i;
        this.upstream = flowCollector;
        this.handler = savingsHandler;
    }

    @Override
    public final Object emit(Object obj, fa0.e_2 continuation) {
        Object unit = ba0.u_2.a;
        int mode = this.mode;
        FlowCollector upstream = this.upstream;
        // Decode the parameter name used in the null check.
        short key = (short) ~(RandomSource.nextInt2() ^ 0x67f0);
        short step = (short) ~(RandomSource.nextInt2() ^ 0x2f69);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the subtractive shifts in the content classes, this adds (index*step) XOR
            // key. With key 3 and step 2, position 0 adds 3 and position 1 adds 1.
            codes[index] = codec.charOf(codec.codeOf(ch) + ((index * step) ^ key));
            index++;
        }
        String paramName = new String(codes, 0, index);
        SavingsHandler handler = this.handler;
        int seed = SeedRegister.current();
        // The error message is decoded for both modes and thrown when a frame holds a label other
        // than 0 or 1.
        String errorMessage = ErrorDecoder.decode("", (short) ~(seed ^ 0x333b));
        switch (mode) {
            case 0: {
                OwnerContinuation ownerContinuation;
                resolveOwner: {
                    // A frame is reused only when it is an OwnerContinuation with the sign bit
                    // set. Adding Integer.MIN_VALUE clears the bit, so 0x80000001 wraps back to 1.
                    // Any other continuation gets a fresh frame that wraps it.
                    if (continuation instanceof OwnerContinuation) {
                        ownerContinuation = (OwnerContinuation) continuation;
                        int i = ownerContinuation.label;
                        if ((i & Integer.MIN_VALUE) != 0) {
                            ownerContinuation.label = i + Integer.MIN_VALUE;
                            break resolveOwner;
                        }
                    }
                    ownerContinuation = new OwnerContinuation(this, continuation);
                }
                Object obj2 = ownerContinuation.result;
                ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
                int i2 = ownerContinuation.label;
                // Label 0 marks the first entry. Label 1 means the downstream emit has resumed, so
                // the result goes to f3_2.q1 and unit is returned without emitting again.
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(obj2);
                } else {
                    f3_2.q1(obj2);
                    // An item that is not a SavingsRetry throws ClassCastException here, and the
                    // handler must be a DefaultSavingsHandler or its cast throws.
                    SavingsRetry savingsRetry = (SavingsRetry) obj;
                    ((DefaultSavingsHandler) handler).getClass();
                    t70.k_2.v0(savingsRetry, paramName);
                    // A new error content is built for each item, and nothing from the item goes
                    // into it.
                    ConsentErrorContent consentErrorContent = new ConsentErrorContent(new IndexedEntry(R.drawable.close, null, null, 6), new Filter2(TextFactory.fromResource(R.string.savings_consent_error_title, null, null, false, 14), TextFactory.fromResource(R.string.savings_consent_error_desc, null, null, false, 14), null, 4));
                    // The label is set to 1 before the downstream emit, so a suspended call
                    // resumes into the label-1 branch instead of emitting a second error.
                    ownerContinuation.label = 1;
                    // A suspension marker from downstream is returned as is; otherwise unit is
                    // returned.
                    if (upstream.emit(consentErrorContent, ownerContinuation) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
            default: {
                SavingsAccessContinuation savingsAccessContinuation;
                resolveAccess: {
                    // The same frame-reuse rule as mode 0, applied to SavingsAccessContinuation.
                    if (continuation instanceof SavingsAccessContinuation) {
                        savingsAccessContinuation = (SavingsAccessContinuation) continuation;
                        int i3 = savingsAccessContinuation.label;
                        if ((i3 & Integer.MIN_VALUE) != 0) {
                            savingsAccessContinuation.label = i3 + Integer.MIN_VALUE;
                            break resolveAccess;
                        }
                    }
                    savingsAccessContinuation = new SavingsAccessContinuation(this, continuation);
                }
                Object obj3 = savingsAccessContinuation.result;
                ga0.a_2 coroutineSingletons3 = ga0.a_2.COROUTINE_SUSPENDED;
                int i4 = savingsAccessContinuation.label;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(obj3);
                } else {
                    f3_2.q1(obj3);
                    // SavingsDecline, SavingsDismiss and SavingsRetry extend AccountScreensKt
                    // directly, so passing any of them here throws ClassCastException before the
                    // accept check.
                    SavingsAction savingsAction = (SavingsAction) obj;
                    ((DefaultSavingsHandler) handler).getClass();
                    t70.k_2.v0(savingsAction, paramName);
                    // Any SavingsAction that fails the t70.k_2.m0 check against
                    // SavingsAccept.INSTANCE ends the call by throwing androidx.fragment.app.y_2.
                    if (!t70.k_2.m0(savingsAction, SavingsAccept.INSTANCE)) {
                        throw new androidx.fragment.app.y_2(12);
                    }
                    // The account is null here, and DetailsContent hashes a null account to 0.
                    DetailsContent detailsContent = new DetailsContent(null);
                    // The label is set before emitting so that resumption lands in the label-1
                    // branch and emits only once.
                    savingsAccessContinuation.label = 1;
                    if (upstream.emit(detailsContent, savingsAccessContinuation) == coroutineSingletons3) {
                        unit = coroutineSingletons3;
                    }
                }
                return unit;
            }
        }
    }
}
