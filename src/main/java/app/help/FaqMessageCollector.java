/*
 * Maps each value from an upstream flow to a new item and hands it to the wrapped collector,
 * written as an explicit suspend state machine. With mode 0 each value becomes a Reference2 around
 * a fresh MapValue. With any other mode the value is read as a Label, its text is looked up in the
 * resource id map of the HelpFaqCatalog held by the MessageHistoryLoader, and a Locator is sent.
 * FaqCollectorContinuation or SuspendState carries the step across a suspension and re-enters a
 * with the sign bit set, so the call resumes instead of emitting again.
 */
package app.help;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import factory.TextFactory;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.messaging2.MessageHistoryLoader;
import annotation.values.MapValue;

import java.util.Map;

public final class FaqMessageCollector implements kotlinx.coroutines.flow.h_2 {

    /**
     * 0 selects the Reference2 branch in a, and any other value selects the Locator branch.
     */
    public final int mode;

    /**
     * Receives every mapped item. FaqMessageFlow fills it with the caller's collector, not with
     * the source flow.
     */
    public final kotlinx.coroutines.flow.h_2 upstream;

    /**
     * Its payload must be a HelpFaqCatalog, reached through FaqLookup, or the casts in both
     * branches throw ClassCastException.
     */
    public final MessageHistoryLoader holder;

    public FaqMessageCollector(
            final kotlinx.coroutines.flow.h_2 collector,
            final MessageHistoryLoader messageHistoryLoader,
            final int mode) {
        this.mode = mode;
        this.upstream = collector;
        this.holder = messageHistoryLoader;
    }

    @Override
    public final Object a(final Object object, final fa0.e_2 curr) {
        Object outcome = u_2.a;
        final int mode = this.mode;
        final kotlinx.coroutines.flow.h_2 upstream = this.upstream;
        final MessageHistoryLoader holder = this.holder;
        // decodes the obfuscated error message
        final short seed = (short) (SeedProvider.getSeedInt() ^ 0x3279);
        // The message for an unexpected state is built on every call, before the mode is checked.
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int position = 0;
        while (charCursor.hasNext()) {
            final int codePoint = charCursor.nextChar();
            final CharCodec code = CharCodec.forCode(codePoint);
            int measure = code.measure(codePoint);
            final short tableValue = ShortTable.table[position % ShortTable.table.length];
            // Per position the key is seed + seed + position, for example seed + seed + 3 at
            // position 3. (a | b) & (~a | ~b) is a XOR b, so the table entry is XORed with that
            // key, and the loop then adds the code point's measure.
            final int keyed = seed + seed + position;
            int mixed = (tableValue | keyed) & (~tableValue | ~keyed);
            // Adds without +. XOR gives the sum without carries, and the shifted AND gives the
            // carries, repeating until no carry remains.
            while (measure != 0) {
                final int partial = mixed ^ measure;
                measure = (mixed & measure) << 1;
                mixed = partial;
            }
            array[position] = code.transform(mixed);
            // (p & 1) + (p | 1) equals p + 1, because a & b plus a | b is a + b. For example 2
            // gives 0 + 3 = 3, and position ends as the character count.
            position = (position & 0x1) + (position | 0x1);
        }
        final String weave = new String(array, 0, position);
        switch (mode) {
            default: {
                FaqCollectorContinuation continuation;
                resume: {
                    // Only a FaqCollectorContinuation with the sign bit set is treated as a
                    // resume. Any other continuation gets a new wrapper around curr.
                    if (curr instanceof FaqCollectorContinuation) {
                        continuation = (FaqCollectorContinuation) curr;
                        final int state = continuation.state;
                        if ((state & Integer.MIN_VALUE) != 0x0) {
                            // Clears the sign bit again, so for example MIN_VALUE + 1 becomes 1
                            // and the check below sees the saved step.
                            continuation.state = (state - Integer.MIN_VALUE);
                            break resume;
                        }
                    }
                    continuation = new FaqCollectorContinuation(this, curr);
                }
                final Object result = continuation.result;
                final ga0.a_2 coroutine_SUSPENDED = ga0.a_2.COROUTINE_SUSPENDED;
                final int state = continuation.state;
                // State 0 handles a new value, and state 1 is the return after the downstream call
                // suspended. Any other state throws with the message built above.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(weave);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    final Label label2 = (Label) object;
                    // The catalog's resourceIds map gives a string resource id per label text, and
                    // a missing mapping falls back to the FAQ title string.
                    final Map resourceIds = ((HelpFaqCatalog) ((FaqLookup) holder.payload)).resourceIds;
                    final String text = label2.text;
                    final Integer mapped = (Integer) resourceIds.get(text);
                    int resId;
                    if (mapped != null) {
                        resId = mapped;
                    } else {
                        resId = R.string.help_faqs_title;
                    }
                    final LabeledConfig labeledConfig = new LabeledConfig(TextFactory.build(resId, null, null, false, (int) 14), SubtitleLabel.INSTANCE, true);
                    String metaId;
                    // The key is a computed prefix followed by the label text. A null text instead
                    // gets a separate key from NetProbe.decodeShifted.
                    if (text != null) {
                        // decodes the obfuscated prefix placed before the key
                        final int nextInt2 = SeedSourceF.nextSeed();
                        // Each of base and shift is a seed XORed with a constant, written in
                        // expanded bitwise form.
                        final short base = (short) (~-13372 & nextInt2 | ~nextInt2 & ~0x343b);
                        final int nextInt3 = SeedSourceF.nextSeed();
                        final short shift = (short) ((nextInt3 | 0xFFFFFD0F) & (~nextInt3 | ~-753));
                        final int[] array2 = new int["".length()];
                        final CharCursor charCursor2 = new CharCursor("");
                        int index = 0;
                        while (charCursor2.hasNext()) {
                            final int codePoint2 = charCursor2.nextChar();
                            final CharCodec code2 = CharCodec.forCode(codePoint2);
                            int measure = code2.measure(codePoint2);
                            // (base & index) + (base | index) is base + index. The two carry loops
                            // then add measure and shift, giving transform(base + index + measure
                            // + shift).
                            int sum = (base & index) + (base | index);
                            while (measure != 0) {
                                final int partial = sum ^ measure;
                                measure = (sum & measure) << 1;
                                sum = partial;
                            }
                            int carry = shift;
                            while (carry != 0) {
                                final int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            array2[index] = code2.transform(sum);
                            index = (index & 0x1) + (index | 0x1);
                        }
                        metaId = new String(array2, 0, index).concat(text);
                    }
                    else {
                        metaId = NetProbe.decodeShifted("", (short)(RandomSource.nextInt2() ^ 0xFFFFAF19));
                    }
                    final Locator locator = new Locator(labeledConfig, metaId);
                    // The state is saved as 1 before the downstream call. A resume after a
                    // suspension then returns instead of mapping the value a second time.
                    continuation.state = 1;
                    // Only COROUTINE_SUSPENDED is passed up; any other return finishes with u_2.a.
                    if (upstream.a(locator, continuation) == coroutine_SUSPENDED) {
                        outcome = coroutine_SUSPENDED;
                    }
                }
                return outcome;
            }
            case 0: {
                SuspendState suspendState;
                resume: {
                    if (curr instanceof SuspendState) {
                        suspendState = (SuspendState) curr;
                        final int label = suspendState.label;
                        if ((label & Integer.MIN_VALUE) != 0x0) {
                            suspendState.label = (label - Integer.MIN_VALUE);
                            break resume;
                        }
                    }
                    suspendState = new SuspendState(this, curr);
                }
                final Object result = suspendState.result;
                final ga0.a_2 coroutine_SUSPENDED = ga0.a_2.COROUTINE_SUSPENDED;
                final int label = suspendState.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(weave);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    final ConfirmTransferDataHolder transferData = (ConfirmTransferDataHolder) object;
                    ((HelpFaqCatalog) ((FaqLookup) holder.payload)).getClass();
                    // The same resume protocol as the other branch, using the label of
                    // SuspendState. Each value is replaced by a Reference2 around a new MapValue.
                    final MapValue mapValue = new MapValue();
                    final Reference2 reference = new Reference2(mapValue);
                    suspendState.label = 1;
                    if (upstream.a(reference, suspendState) == coroutine_SUSPENDED) {
                        outcome = coroutine_SUSPENDED;
                    }
                }
                return outcome;
            }
        }
    }
}
