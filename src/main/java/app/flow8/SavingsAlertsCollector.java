/*
 * Maps one upstream state into one UI value for a savings-alerts screen and forwards it to the
 * wrapped collector, with kind, fixed at construction, choosing the mapping: a BlankState becomes
 * a title-and-description text pair, a NoneValue becomes a message toast, and an ErrorState
 * becomes the Boolean resolved for a feature flag. Each branch is a two-label suspend state
 * machine backed by its own continuation type, so a suspended forward resumes by re-entering emit
 * with that continuation. The text built at the top of emit is used only as the message for an
 * unknown label.
 */
package app.flow8;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.connectivity2.ConnectivityStatusProvider;
import app.flags.client.FlagSource;
import app.flags.client.LaunchDarklyClient;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSeed;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.text.UiText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SavingsAlertsCollector implements FlowCollector {
    /**
     * 0 picks the text-pair mapping, 1 the toast mapping, and any other value the flag lookup.
     */
    public final int kind;
    /**
     * Supplies toastFactory, which branches 0 and 1 cast to AlertToastFactory, and flags, which
     * the flag branch casts to LaunchDarklyClient.
     */
    public final ConnectivityStatusProvider host;
    /**
     * Receives every mapped value this collector produces.
     */
    public final FlowCollector upstream;


    public SavingsAlertsCollector(FlowCollector downstream, ConnectivityStatusProvider state, int kind) {
        this.kind = kind;
        this.upstream = downstream;
        this.host = state;
    }

    @Override
    public final Object emit(Object state, Continuation cont) {
        Object obj = Unit.INSTANCE;
        // key is the low 16 bits of SlotStore.getIntHashSeed() XORed with 0xffffc9ec.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffc9ec);
        // decodes an obfuscated literal
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int charCode = codec.measure(codePoint);
            // Starting both sum and carry at key makes the carry loop produce 2 * key, so each
            // code becomes measure - (2 * key + index).
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(charCode - (sum + index));
            index++;
        }
        String decoded = new String(codes, 0, index);
        // Each branch casts state without a check, so an input of the wrong type throws
        // ClassCastException; when AlertsContinuation resumes, state is null, which label 1 never
        // reads.
        switch (kind) {
            case 0: {
                TransactionContinuation continuation;
                // A continuation of this branch's own type with its sign bit set is a resume, so
                // the bit is cleared and the object reused; anything else is a fresh call and gets
                // wrapped in a new continuation.
                if (cont instanceof TransactionContinuation) {
                    continuation = (TransactionContinuation) cont;
                    // This tests the sign bit: label 1 gives 1 + MIN_VALUE - (1 | MIN_VALUE) = 0,
                    // while a label with the bit set gives MIN_VALUE, which is nonzero.
                    if (continuation.label + Integer.MIN_VALUE - (continuation.label | 0x80000000) != 0) {
                        continuation.label -= Integer.MIN_VALUE;
                    } else {
                        continuation = new TransactionContinuation(this, cont);
                    }
                } else {
                    continuation = new TransactionContinuation(this, cont);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is the first entry, label 1 the return after a suspended forward, and
                // any other label throws IllegalStateException with the built text.
                switch (continuation.label) {
                    case 0: {
                        f3_2.q1(result);
                        // This cast throws for a non-BlankState input; the next line throws
                        // NullPointerException if toastFactory is null, or ClassCastException if
                        // it is not an AlertToastFactory.
                        BlankState state0 = (BlankState) state;
                        ((AlertToastFactory) this.host.toastFactory).getClass();
                        AlertTextPair texts = new AlertTextPair(UiText.resource(R.string.savings_transaction_alerts_title, null, null, false, 14), UiText.resource(R.string.savings_transaction_alerts_description, null, null, false, 14));
                        // label is set to 1 before forwarding, so if the downstream suspends, the
                        // resumed call jumps straight to case 1 instead of emitting twice.
                        continuation.label = 1;
                        if (this.upstream.emit(texts, continuation) == suspended) {
                            // Passing COROUTINE_SUSPENDED up tells the caller to wait; the outcome
                            // arrives later through the continuation.
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        f3_2.q1(result);
                        break;
                    default:
                        throw new IllegalStateException(decoded);
                }
                break;
            }
            case 1: {
                AlertsContinuation continuation;
                if (cont instanceof AlertsContinuation) {
                    continuation = (AlertsContinuation) cont;
                    if ((continuation.label & Integer.MIN_VALUE) != 0) {
                        continuation.label -= Integer.MIN_VALUE;
                    } else {
                        continuation = new AlertsContinuation(this, cont);
                    }
                } else {
                    continuation = new AlertsContinuation(this, cont);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (continuation.label) {
                    case 0: {
                        f3_2.q1(result);
                        NoneValue state0 = (NoneValue) state;
                        ((AlertToastFactory) this.host.toastFactory).getClass();
                        MessageToast toast = new MessageToast(new LabeledConfig(UiText.resource(R.string.savings_alerts, null, null, false, 14), SubtitleLabel.INSTANCE, true));
                        continuation.label = 1;
                        if (this.upstream.emit(toast, continuation) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        f3_2.q1(result);
                        break;
                    default:
                        throw new IllegalStateException(decoded);
                }
                break;
            }
            default: {
                StyleHolder continuation;
                if (cont instanceof StyleHolder) {
                    continuation = (StyleHolder) cont;
                    if ((continuation.label & Integer.MIN_VALUE) != 0) {
                        continuation.label -= Integer.MIN_VALUE;
                    } else {
                        continuation = new StyleHolder(this, cont);
                    }
                } else {
                    continuation = new StyleHolder(this, cont);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (continuation.label) {
                    case 0: {
                        f3_2.q1(result);
                        ErrorState state0 = (ErrorState) state;
                        // The double cast throws ClassCastException unless flags is a
                        // LaunchDarklyClient.
                        LaunchDarklyClient flags = (LaunchDarklyClient) (FlagSource) this.host.flags;
                        int seed = MaskSeed.nextSeed();
                        // flagKey equals ~(seed ^ 0x3a7b) in its low 16 bits, since ~-14972 is
                        // 0x3a7b.
                        short flagKey = (short) (~-14972 & seed | ~seed & ~0x3a7b);
                        // decodes the obfuscated flag key
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int codePoint = keyCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int charCode = codec.measure(codePoint);
                            short tableKey = ShortTable.table[keyIndex % ShortTable.table.length];
                            // sum starts at flagKey and gains keyIndex through the carry loop,
                            // then is XORed with the ShortTable entry at keyIndex modulo the table
                            // length before being subtracted from the measured value.
                            int sum = flagKey;
                            int carry = keyIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            keyCodes[keyIndex] = codec.transform(charCode - (~sum & tableKey | ~tableKey & sum));
                            // (keyIndex & 1) + (keyIndex | 1) equals keyIndex + 1.
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        // The built key and false go to resolve, and the Boolean it returns is the
                        // value forwarded downstream.
                        Boolean enabled = flags.resolve(new String(keyCodes, 0, keyIndex), false);
                        continuation.label = 1;
                        if (this.upstream.emit(enabled, continuation) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        f3_2.q1(result);
                        break;
                    default:
                        throw new IllegalStateException(decoded);
                }
                break;
            }
        }
        // Reached only when the forward completed without suspending, either on first entry or on
        // resume.
        return obj;
    }
}
