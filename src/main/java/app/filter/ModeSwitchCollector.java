/*
 * Filters or converts each value a flow emits and passes what survives to a downstream
 * FlowCollector, with the mode fixed at construction choosing which of thirty branches emit runs
 * (cases 0 to 28 plus default). Most branches forward the value unchanged only when it is an
 * instance of one type. Modes 0, 2, 9, 10, 20, 24 and 28 instead build a new object from the
 * value, and mode 1 forwards a key only when it matches one of two strings made at call time. Each
 * branch keeps its progress in its own continuation object, where label 0 is a fresh call and 1 is
 * a resumption after the downstream emit suspended. Before branching, every call derives two
 * comparison strings and an error message from seed values, whatever the mode.
 */
package app.filter;

import androidx.fragment.app.y_2;

import annotation.values.MapValue;
import app.beneficiary.Label;
import app.beneficiary.Option;
import app.beneficiary.Reference2;
import app.beneficiary.SaveContinuation;
import app.cache3.CacheKey;
import app.cards.preferences.EmptySentinel;
import app.cards.preferences.PairSentinel;
import app.cards.preferences.PayloadValue;
import app.cards.preferences.ReloadContinuation;
import app.cards.preferences.SentinelBase;
import app.cards.preferences.SourceContinuationA;
import app.cards.preferences.SuspendCallback;
import app.cards.preferences.ValueBase;
import app.coroutine.Lists;
import app.coroutines.BaseCallback;
import app.coroutines.EmptyCallback;
import app.coroutines.FallbackCallback;
import app.coroutines.ResumableState;
import app.coroutines.SuspendContinuation;
import app.documents.screen.LoadContinuationFour;
import app.documents.screen.LoadContinuationOne;
import app.documents.screen.LoadContinuationThree;
import app.documents.screen.LoadContinuationTwo;
import app.documents.screen.OptionItem;
import app.documents.screen.OptionsBase;
import app.documents.screen.OptionsChoice;
import app.documents.screen.OptionsEmpty;
import app.documents.screen.ProviderOption;
import app.flow6.EmptyValue;
import app.flow6.FirstResumable;
import app.flow6.LabelValue;
import app.flow6.SecondResumable;
import app.flow6.TextValue;
import app.flow6.ThirdResumable;
import app.geometry.PackedSize;
import app.payloads.StringPayload;
import app.profile5.BaseItem;
import app.profile5.DataItem;
import app.profile5.DividerItem;
import app.profile5.LoadingItem;
import app.profile5.OptionsContinuationA;
import app.profile5.OptionsContinuationB;
import app.profile5.OptionsContinuationC;
import app.profile5.OptionsContinuationD;
import app.profile5.SectionItem;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.screens3.Action;
import app.screens3.Loaded;
import app.screens3.Loading;
import app.screens3.ProfileLoadContinuation;
import app.screens3.ProfileRefreshContinuation;
import app.screens3.ProfileSaveContinuation;
import app.screens3.ProfileSyncContinuation;
import app.screens3.Result;
import app.screens3.Status2;
import app.tracking2.AccountRow;
import app.tracking2.CollectContinuation;
import app.tracking2.DefaultValue;
import app.tracking2.LoadContinuation;
import app.tracking2.Preset;
import app.tracking2.PresetBase;
import app.tracking2.RetryContinuation;
import app.tracking2.ScopedContinuation;
import app.util3.Objects2;
import core.Pair2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import feedback.NoneState;
import feedback.NoneStateContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import measure.Dimension;
import numbers.Rounding;
import sizing.PixelDimension;
import sizing.SizeConstraint;
import sizing.UndefinedDimension;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless apart from its two final fields, so one instance can receive any number of emit calls;
 * all per-call progress lives in the continuation objects that emit creates or reuses.
 */
public final class ModeSwitchCollector implements FlowCollector {
    /**
     * Fixed branch selector read once per emit; values 0 to 28 pick a case, and any other int,
     * negative ones included, falls through to the default branch.
     */
    public final int mode;
    /**
     * Receives only the values that pass the current branch's test or conversion; each forwarded
     * call hands it this branch's continuation, so a suspension there resumes the matching case
     * here.
     */
    public final FlowCollector downstream;

    /**
     * The arguments come in the order (downstream, mode), the reverse of the field declarations,
     * so callers must pass the collector first.
     */
    public ModeSwitchCollector(FlowCollector downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    /**
     * Returns Unit.INSTANCE when the value was dropped, forwarded without suspending, or resumed,
     * and returns COROUTINE_SUSPENDED when the downstream emit suspended; a mode-specific type
     * mismatch, unknown sentinel or unknown key throws instead.
     */
    @Override
    public final Object emit(Object value, Continuation completion) {
        // Stays Unit.INSTANCE on every path except the one where the downstream emit reports
        // suspension, which replaces it with the suspended marker so the caller suspends too.
        Object returnValue = Unit.INSTANCE;
        // The field is copied into a local so the switch below reads a single value for the whole
        // call.
        int mode = this.mode;
        // Both seeds are fetched on every call, before the mode is known, so each emit draws from
        // SlotStore even in modes that never use the strings they feed.
        int seed1 = SlotStore.getIntHashSeed();
        int seed2 = SlotStore.getIntHashSeed();
        // Each short key here mixes one seed with two constants through AND, OR and NOT and is
        // then cut to 16 bits; the resulting string is read only by cases 1 and 2.
        String decodedA = ArchiveUtils.decodeString("", (short) (~-6995 & seed1 | ~seed1 & ~0x1b52), (short) (~-8701 & seed2 | ~seed2 & ~0x21fc));
        // The second comparison string takes a single key from RandomSource2 XORed with a
        // constant; like decodedA, it matters only to cases 1 and 2.
        String decodedB = NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xffffb230));
        // Only case 0 assigns this, and it stays null when the packed size is too small, which is
        // how that branch decides not to forward anything.
        SizeConstraint constraint = null;
        // Read into a local once so every branch forwards to the same collector within this call.
        FlowCollector downstreamFlow = this.downstream;
        int seed3 = MersenneRandom.nextInt();
        // The message key is the seed combined with two constants by OR and AND of complements,
        // then truncated to a short; it is used only by the character loop below.
        short key = (short) ((seed3 | 0xffffd7aa) & (~seed3 | ~-10326));
        // Decode the message used for an unexpected continuation state
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Walks the source text one code point at a time through CharCursor, letting CharCodec
        // pick a per-character codec for measuring and converting each one.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int c = codec.measure(ch);
            // Table entries are reused cyclically: with a table of length 4, index 5 uses entry 1
            // and index 8 uses entry 0.
            short keyByte = ShortTable.table[index % ShortTable.table.length];
            int mask = key;
            int shift = index;
            // Adds shift into mask without the + operator, keeping the XOR as the partial sum and
            // the shifted AND as the carry until no carry is left; for mask 5 and shift 3 the
            // pairs go (6,2), (4,4), (0,8), (8,0), ending at mask 8 = 5 + 3.
            while (shift != 0) {
                int sum = mask ^ shift;
                shift = (mask & shift) << 1;
                mask = sum;
            }
            // Each output entry is the measured character minus (table entry XOR (key + index)),
            // passed back through the same codec, so the position changes the adjustment for every
            // character.
            codes[index] = codec.transform(c - (keyByte ^ mask));
            int increment = 1;
            // The same carry loop with an increment of 1 advances index by one; for index 3 the
            // steps give (2,2), (0,4), (4,0), leaving index 4.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // Only the first index entries are used, which equals the full array because every pass
        // writes exactly one slot.
        String message = new String(codes, 0, index);
        // Each case below repeats one pattern: obtain or reuse a continuation, check its state,
        // and on a fresh call test or convert the value and forward it with the state set to 1.
        switch (mode) {
            case 0: {
                SizeContinuation sizeContinuation;
                reuse:
                {
                    // A completion of this case's own continuation type with its top bit set is
                    // reused with the bit cleared, so a re-entered call reads its saved label and
                    // result; any other completion gets a new continuation that wraps it.
                    if (completion instanceof SizeContinuation) {
                        sizeContinuation = (SizeContinuation) completion;
                        int label = sizeContinuation.label;
                        // Since -1 - x equals ~x, the expression is ~(~label | ~MIN_VALUE), which
                        // by De Morgan is label & MIN_VALUE, a test of the sign bit alone.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            // Subtracting MIN_VALUE wraps around and flips only the top bit, so a
                            // label of 0x80000001 becomes 1 and the resumed path runs.
                            sizeContinuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    // The new continuation keeps a reference to this collector and to the caller's
                    // completion; its label starts at 0, so a first call always takes the
                    // fresh-call path below.
                    sizeContinuation = new SizeContinuation(this, completion);
                }
                // Holds whatever the continuation stored when it was resumed; it is handed to
                // f3_2.q1 before any other work on both the fresh and the resumed path.
                Object result = sizeContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = sizeContinuation.label;
                // Label 0 means a fresh call that still has to process the value; label 1 means
                // the downstream emit already ran and suspended, so nothing is left to do.
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        // Any label other than 0 or 1 is an impossible state for this single-step
                        // branch and fails with the message built above.
                        throw new IllegalStateException(message);
                    }
                    // The resumed path does no more work and falls through to return Unit, because
                    // the forward that suspended was already the branch's last step.
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 0 requires a PackedSize; any other value type fails the cast with a
                    // ClassCastException before anything is forwarded.
                    long packed = ((PackedSize) value).packedValue;
                    // The unspecified sentinel maps directly to SizeConstraint.ORIGINAL without
                    // reading width or height.
                    if (packed == PackedSize.UNSPECIFIED) {
                        constraint = SizeConstraint.ORIGINAL;
                    } else if (PackedSize.getWidth(packed) >= 0.5 && PackedSize.getHeight(packed) >= 0.5) {
                        float width = PackedSize.getWidth(packed);
                        boolean infinite = Float.isInfinite(width);
                        // UndefinedDimension.INSTANCE is the default for height and, through the
                        // branch below, also the fallback for a width that is infinite or NaN.
                        Dimension heightDimension = UndefinedDimension.INSTANCE;
                        Dimension widthDimension;
                        // A finite width becomes a PixelDimension of Rounding.roundToInt(width);
                        // the infinite check happens first, so an infinite width never reaches the
                        // rounding call.
                        if (!infinite && !Float.isNaN(width)) {
                            int pixels = Rounding.roundToInt(PackedSize.getWidth(packed));
                            widthDimension = new PixelDimension(pixels);
                        } else {
                            // The width shares the height's starting value here, which is still
                            // UndefinedDimension.INSTANCE at this point because height is
                            // reassigned only below.
                            widthDimension = heightDimension;
                        }
                        float height = PackedSize.getHeight(packed);
                        // The height gets the same finite test; an infinite or NaN height keeps
                        // UndefinedDimension, so a size of 200 by infinity becomes a pixel width
                        // with an undefined height.
                        if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                            int pixels = Rounding.roundToInt(PackedSize.getHeight(packed));
                            heightDimension = new PixelDimension(pixels);
                        }
                        // Either side may be undefined, but the pair is always built with width
                        // first and height second.
                        constraint = new SizeConstraint(widthDimension, heightDimension);
                    }
                    // A null constraint means the size was too small, and the branch returns Unit
                    // without calling downstream.
                    if (constraint != null) {
                        // The label is set before forwarding, so if the downstream emit suspends
                        // and later resumes this continuation, the call takes the resumed path
                        // instead of reprocessing the size.
                        sizeContinuation.label = 1;
                        if (downstreamFlow.emit(constraint, sizeContinuation)
                                == suspended) {
                            // Passing the suspended marker back up is what makes the caller of
                            // this emit suspend as well; a normal return from downstream leaves
                            // Unit.
                            returnValue = suspended;
                        }
                    }
                }
                // Reached on the resumed path, after a dropped value, or after a forward, and
                // yields either Unit.INSTANCE or the suspended marker.
                return returnValue;
            }
            case 1: {
                ResumableState resumable;
                reuse:
                {
                    // The reuse test uses the same sign-bit identity as case 0, applied to
                    // ResumableState.label.
                    if (completion instanceof ResumableState) {
                        resumable = (ResumableState) completion;
                        int label = resumable.label;
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            resumable.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    resumable = new ResumableState(this, completion);
                }
                // The stored resumption result comes from the reused ResumableState, or from a
                // freshly made one when no reuse took place.
                Object result = resumable.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = resumable.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 1 requires a CacheKey from app.cache3 and reads its key field; other
                    // value types fail the cast.
                    String text = ((CacheKey) value).key;
                    // The key is tested for membership in a two-element list of decodedB and
                    // decodedA, so only keys equal to one of the two strings computed at the top
                    // of emit pass.
                    if (Lists.asList(new String[]{decodedB, decodedA}).contains(text)) {
                        resumable.label = 1;
                        // A matching key forwards the original CacheKey object, not just its text,
                        // and non-matching keys are dropped with Unit.
                        if (downstreamFlow.emit(value, resumable)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 2: {
                SuspendContinuation continuation;
                reuse:
                {
                    // Mode 2 keeps its state in SuspendContinuation and follows the same reuse and
                    // sign-bit rule as the branches above.
                    if (completion instanceof SuspendContinuation) {
                        continuation = (SuspendContinuation) completion;
                        int label = continuation.label;
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            continuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new SuspendContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Like mode 1, this branch reads the key string from an app.cache3 CacheKey,
                    // but it maps the key to a callback instead of forwarding it.
                    String text = ((CacheKey) value).key;
                    BaseCallback callback;
                    // A key equal to decodedB maps to FallbackCallback.INSTANCE; it is checked
                    // first, so if both strings were equal this case would win.
                    if (Objects2.equal(text, decodedB)) {
                        callback = FallbackCallback.INSTANCE;
                    } else {
                        // Any key equal to neither string is rejected with an
                        // IllegalArgumentException, so mode 2 never forwards an unrecognised key.
                        if (!Objects2.equal(text, decodedA)) {
                            int seed4 = RandomSource.nextInt();
                            // Both keys come from RandomSource seeds mixed with constants and are
                            // cut to shorts; they are used only to build the rejection message.
                            short base = (short) (~-10992 & seed4 | ~seed4 & ~0x2aef);
                            int seed5 = RandomSource.nextInt();
                            short step = (short) (~-31776 & seed5 | ~seed5 & ~0x7c1f);
                            // The error text buffer is sized like the earlier message buffer, one
                            // entry per source character.
                            int[] errorCodes = new int[""
                                    .length()];
                            CharCursor errorCursor = new CharCursor("");
                            int errorIndex = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.next();
                                CharCodec codec = CharCodec.forCode(ch);
                                int code = codec.measure(ch);
                                short keyByte = ShortTable.table[errorIndex % ShortTable.table.length];
                                // Because x & x and x | x both equal x, mix is base + base +
                                // errorIndex * step; with base 3 and step 2, position 1 gives 3 +
                                // 3 + 2 = 8.
                                int mix = (base & base) + (base | base) + errorIndex * step;
                                // The pattern (~a & b) | (~b & a) is a XOR b, so sum starts as mix
                                // XOR the cycled table entry.
                                int sum = ~mix & keyByte | ~keyByte & mix;
                                // The carry loop then adds the measured character code to that
                                // sum, so each output is transform(code + (mix ^ keyByte)).
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                errorCodes[errorIndex] = codec.transform(sum);
                                // Because (a & b) + (a | b) equals a + b, this is errorIndex + 1;
                                // for errorIndex 2 it gives 0 + 3 = 3.
                                errorIndex = (errorIndex & 1) + (errorIndex | 1);
                            }
                            String errorMessage = new String(errorCodes, 0, errorIndex);
                            // The exception is thrown before any continuation state changes, so
                            // the continuation label stays 0.
                            throw new IllegalArgumentException(errorMessage);
                        }
                        // A key equal to decodedA maps to EmptyCallback.INSTANCE.
                        callback = EmptyCallback.INSTANCE;
                    }
                    continuation.label = 1;
                    // The chosen callback singleton is forwarded instead of the incoming CacheKey,
                    // with the label set to 1 first so a resumption skips the mapping.
                    if (downstreamFlow.emit(callback, continuation)
                            == suspended) {
                        returnValue = suspended;
                    }
                }
                return returnValue;
            }
            case 3: {
                app.beneficiary.LoadContinuation continuation;
                reuse:
                {
                    if (completion instanceof app.beneficiary.LoadContinuation) {
                        continuation = (app.beneficiary.LoadContinuation) completion;
                        int stateIndex = continuation.stateIndex;
                        // The sum of label and MIN_VALUE minus their OR is label & MIN_VALUE,
                        // because a + b = (a & b) + (a | b); it is another form of the sign-bit
                        // test.
                        if (stateIndex + Integer.MIN_VALUE - (stateIndex | 0x80000000) != 0) {
                            // The state field here is named stateIndex, but it is cleared and read
                            // exactly like the label fields in other cases.
                            continuation.stateIndex = stateIndex - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new app.beneficiary.LoadContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateIndex = continuation.stateIndex;
                if (stateIndex
                        != 0) {
                    if (stateIndex
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 3 forwards only Label instances unchanged; any other value is dropped
                    // silently with Unit and never throws.
                    if (value instanceof Label) {
                        continuation.stateIndex = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 4: {
                app.beneficiary.RetryContinuation continuation;
                reuse:
                {
                    if (completion instanceof app.beneficiary.RetryContinuation) {
                        continuation = (app.beneficiary.RetryContinuation) completion;
                        int stateIndex = continuation.stateIndex;
                        // This retry continuation comes from app.beneficiary, not the
                        // app.tracking2 RetryContinuation used by mode 12.
                        if (-1 - (-1 - stateIndex | -1 - Integer.MIN_VALUE) != 0) {
                            continuation.stateIndex = stateIndex - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new app.beneficiary.RetryContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateIndex = continuation.stateIndex;
                if (stateIndex
                        != 0) {
                    if (stateIndex
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 4 forwards only Option instances, passing the same object on.
                    if (value instanceof Option) {
                        continuation.stateIndex = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 5: {
                SaveContinuation saveContinuation;
                reuse:
                {
                    if (completion instanceof SaveContinuation) {
                        saveContinuation = (SaveContinuation) completion;
                        int stateIndex = saveContinuation.stateIndex;
                        // Mode 5 uses the addition form of the sign-bit test on
                        // SaveContinuation.stateIndex.
                        if (stateIndex + Integer.MIN_VALUE - (stateIndex | 0x80000000) != 0) {
                            saveContinuation.stateIndex = stateIndex - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    saveContinuation = new SaveContinuation(this, completion);
                }
                Object result = saveContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateIndex = saveContinuation.stateIndex;
                if (stateIndex
                        != 0) {
                    if (stateIndex
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Only Reference2 values pass in mode 5; everything else ends the call with
                    // Unit and no downstream call.
                    if (value instanceof Reference2) {
                        saveContinuation.stateIndex = 1;
                        if (downstreamFlow.emit(value, saveContinuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 6: {
                SuspendCallback suspendCallback;
                reuse:
                {
                    if (completion instanceof SuspendCallback) {
                        suspendCallback = (SuspendCallback) completion;
                        // The state field here is named resumeFlags, but it holds the same label
                        // values, 0 for fresh and 1 for resumed, plus the top-bit marker.
                        int resumeFlags = suspendCallback.resumeFlags;
                        if (-1 - (-1 - resumeFlags | -1 - Integer.MIN_VALUE) != 0) {
                            suspendCallback.resumeFlags = resumeFlags - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    suspendCallback = new SuspendCallback(this, completion);
                }
                Object result = suspendCallback.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeFlags = suspendCallback.resumeFlags;
                if (resumeFlags
                        != 0) {
                    if (resumeFlags
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 6 forwards only EmptySentinel instances.
                    if (value instanceof EmptySentinel) {
                        suspendCallback.resumeFlags = 1;
                        if (downstreamFlow.emit(value, suspendCallback)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 7: {
                SourceContinuationA continuationA;
                reuse:
                {
                    if (completion instanceof SourceContinuationA) {
                        continuationA = (SourceContinuationA) completion;
                        int label = continuationA.label;
                        // This branch tests the top bit directly with a mask, the same condition
                        // the arithmetic forms compute.
                        if ((label
                                & 0x80000000) != 0) {
                            continuationA.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationA = new SourceContinuationA(this, completion);
                }
                Object result = continuationA.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuationA.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 7 forwards any SentinelBase, which covers every value mode 9 later
                    // converts by casting to that type.
                    if (value instanceof SentinelBase) {
                        continuationA.label = 1;
                        if (downstreamFlow.emit(value, continuationA)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 8: {
                app.cards.preferences.RetryContinuation continuation;
                reuse:
                {
                    // This RetryContinuation comes from app.cards.preferences, a third type of
                    // that simple name, so the qualified name is needed.
                    if (completion instanceof app.cards.preferences.RetryContinuation) {
                        continuation = (app.cards.preferences.RetryContinuation) completion;
                        int label = continuation.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            continuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new app.cards.preferences.RetryContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 8 forwards ValueBase instances and drops the rest.
                    if (value instanceof ValueBase) {
                        continuation.label = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 9: {
                ReloadContinuation reloadContinuation;
                reuse:
                {
                    if (completion instanceof ReloadContinuation) {
                        reloadContinuation = (ReloadContinuation) completion;
                        int label = reloadContinuation.label;
                        if ((label
                                & 0x80000000) != 0) {
                            reloadContinuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    reloadContinuation = new ReloadContinuation(this, completion);
                }
                Object result = reloadContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = reloadContinuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 9 requires a SentinelBase; other types fail the cast instead of being
                    // dropped.
                    SentinelBase sentinel = (SentinelBase) value;
                    PayloadValue payloadValue;
                    // PairSentinel.FIRST yields a PayloadValue that carries a new
                    // empty-constructed MapValue.
                    if (Objects2.equal(sentinel, PairSentinel.FIRST)) {
                        MapValue mapValue = new MapValue();
                        payloadValue = new PayloadValue(mapValue);
                    } else {
                        // Only FIRST and SECOND are accepted; any other SentinelBase throws y_2
                        // constructed with 12, and nothing is forwarded.
                        if (!Objects2.equal(sentinel, PairSentinel.SECOND)) {
                            throw new y_2(12);
                        }
                        // PairSentinel.SECOND yields a PayloadValue with a null map, so downstream
                        // gets a PayloadValue in both accepted cases.
                        payloadValue = new PayloadValue(null);
                    }
                    reloadContinuation.label = 1;
                    // The converted PayloadValue goes downstream, not the incoming sentinel.
                    if (downstreamFlow.emit(payloadValue, reloadContinuation)
                            == suspended) {
                        returnValue = suspended;
                    }
                }
                return returnValue;
            }
            case 10: {
                LoadContinuation loadContinuation;
                reuse:
                {
                    if (completion instanceof LoadContinuation) {
                        loadContinuation = (LoadContinuation) completion;
                        int label = loadContinuation.label;
                        // Mode 10 tests LoadContinuation with the addition identity;
                        // LoadContinuation here is the app.tracking2 type.
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            loadContinuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    loadContinuation = new LoadContinuation(this, completion);
                }
                Object result = loadContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = loadContinuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 10 requires a PresetBase and fails the cast for anything else.
                    PresetBase presetBase = (PresetBase) value;
                    AccountRow accountRow;
                    // Preset.primary maps to an AccountRow holding a new MapValue.
                    if (Objects2.equal(presetBase, Preset.primary)) {
                        MapValue mapValue = new MapValue();
                        accountRow = new AccountRow(mapValue);
                    } else {
                        // Any preset other than primary or secondary throws y_2 with 12 before the
                        // state changes.
                        if (!Objects2.equal(presetBase, Preset.secondary)) {
                            throw new y_2(12);
                        }
                        // Preset.secondary maps to an AccountRow with a null map.
                        accountRow = new AccountRow(null);
                    }
                    loadContinuation.label = 1;
                    // The AccountRow built above is what downstream receives.
                    if (downstreamFlow.emit(accountRow, loadContinuation)
                            == suspended) {
                        returnValue = suspended;
                    }
                }
                return returnValue;
            }
            case 11: {
                ScopedContinuation scopedContinuation;
                reuse:
                {
                    if (completion instanceof ScopedContinuation) {
                        scopedContinuation = (ScopedContinuation) completion;
                        int label = scopedContinuation.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            scopedContinuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    scopedContinuation = new ScopedContinuation(this, completion);
                }
                Object result = scopedContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = scopedContinuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 11 forwards DefaultValue instances unchanged.
                    if (value instanceof DefaultValue) {
                        scopedContinuation.label = 1;
                        if (downstreamFlow.emit(value, scopedContinuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 12: {
                RetryContinuation continuation;
                reuse:
                {
                    if (completion instanceof RetryContinuation) {
                        continuation = (RetryContinuation) completion;
                        int label = continuation.label;
                        // Mode 12 checks the top bit with a direct mask on the app.tracking2
                        // RetryContinuation.
                        if ((label
                                & 0x80000000) != 0) {
                            continuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new RetryContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // The type tested is app.tracking2.CacheKey, which differs from the app.cache3
                    // CacheKey read by modes 1 and 2.
                    if (value instanceof app.tracking2.CacheKey) {
                        continuation.label = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 13: {
                CollectContinuation collectContinuation;
                reuse:
                {
                    if (completion instanceof CollectContinuation) {
                        collectContinuation = (CollectContinuation) completion;
                        int label = collectContinuation.label;
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            collectContinuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    collectContinuation = new CollectContinuation(this, completion);
                }
                Object result = collectContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = collectContinuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 13 forwards any PresetBase, the same type mode 10 converts.
                    if (value instanceof PresetBase) {
                        collectContinuation.label = 1;
                        if (downstreamFlow.emit(value, collectContinuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 14: {
                FirstResumable firstResumable;
                reuse:
                {
                    if (completion instanceof FirstResumable) {
                        firstResumable = (FirstResumable) completion;
                        int state = firstResumable.state;
                        // The state field is named state in this continuation family, but it
                        // follows the same reuse rule.
                        if (-1 - (-1 - state | -1 - Integer.MIN_VALUE) != 0) {
                            firstResumable.state = state - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    firstResumable = new FirstResumable(this, completion);
                }
                Object result = firstResumable.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = firstResumable.state;
                if (state
                        != 0) {
                    if (state
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 14 forwards LabelValue instances.
                    if (value instanceof LabelValue) {
                        firstResumable.state = 1;
                        if (downstreamFlow.emit(value, firstResumable)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 15: {
                SecondResumable secondResumable;
                reuse:
                {
                    if (completion instanceof SecondResumable) {
                        secondResumable = (SecondResumable) completion;
                        int state = secondResumable.state;
                        // SecondResumable uses the addition form of the sign-bit test.
                        if (state + Integer.MIN_VALUE - (state | 0x80000000) != 0) {
                            secondResumable.state = state - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    secondResumable = new SecondResumable(this, completion);
                }
                Object result = secondResumable.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = secondResumable.state;
                if (state
                        != 0) {
                    if (state
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 15 forwards TextValue instances.
                    if (value instanceof TextValue) {
                        secondResumable.state = 1;
                        if (downstreamFlow.emit(value, secondResumable)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 16: {
                ThirdResumable thirdResumable;
                reuse:
                {
                    if (completion instanceof ThirdResumable) {
                        thirdResumable = (ThirdResumable) completion;
                        int state = thirdResumable.state;
                        // Same reuse rule, applied to ThirdResumable.state.
                        if (state + Integer.MIN_VALUE - (state | 0x80000000) != 0) {
                            thirdResumable.state = state - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    thirdResumable = new ThirdResumable(this, completion);
                }
                Object result = thirdResumable.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = thirdResumable.state;
                if (state
                        != 0) {
                    if (state
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 16 forwards EmptyValue instances.
                    if (value instanceof EmptyValue) {
                        thirdResumable.state = 1;
                        if (downstreamFlow.emit(value, thirdResumable)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 17: {
                ProfileLoadContinuation continuation;
                reuse:
                {
                    if (completion instanceof ProfileLoadContinuation) {
                        continuation = (ProfileLoadContinuation) completion;
                        int label = continuation.label;
                        // The ProfileLoadContinuation reuse check masks the top bit directly.
                        if ((label
                                & 0x80000000) != 0) {
                            continuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new ProfileLoadContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 17 forwards only Loading instances.
                    if (value instanceof Loading) {
                        continuation.label = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 18: {
                ProfileSaveContinuation continuation;
                reuse:
                {
                    if (completion instanceof ProfileSaveContinuation) {
                        continuation = (ProfileSaveContinuation) completion;
                        int label = continuation.label;
                        // ProfileSaveContinuation follows the addition-identity form of the test.
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            continuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new ProfileSaveContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 18 forwards any Status2, the same type mode 20 converts.
                    if (value instanceof Status2) {
                        continuation.label = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 19: {
                ProfileRefreshContinuation continuation;
                reuse:
                {
                    if (completion instanceof ProfileRefreshContinuation) {
                        continuation = (ProfileRefreshContinuation) completion;
                        int label = continuation.label;
                        // ProfileRefreshContinuation follows the complement form of the sign-bit
                        // test.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            continuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new ProfileRefreshContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 19 forwards Result instances.
                    if (value instanceof Result) {
                        continuation.label = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 20: {
                ProfileSyncContinuation continuation;
                reuse:
                {
                    if (completion instanceof ProfileSyncContinuation) {
                        continuation = (ProfileSyncContinuation) completion;
                        int label = continuation.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            continuation.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new ProfileSyncContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 20 requires a Status2 and turns it into an Action; other types fail the
                    // cast.
                    Status2 status = (Status2) value;
                    Action action;
                    // Loaded.EMPTY takes the path that builds a map-backed Action from one key and
                    // one StringPayload.
                    if (Objects2.equal(status, Loaded.EMPTY)) {
                        int seed4 = SeedSourceF.nextSeed();
                        int seed5 = SeedSourceF.nextSeed();
                        // The payload text comes from SignatureUtils.decodeWith with two keys
                        // mixed from SeedSourceF seeds, fetched only on this path.
                        String payloadText = SignatureUtils.decodeWith("", (short) (~-16017 & seed4 | ~seed4 & ~0x3e90),
                                (short) (~-3581 & seed5 | ~seed5 & ~0xdfc));
                        // The decoded text is wrapped in a StringPayload that becomes the value of
                        // the single map entry.
                        StringPayload payload = new StringPayload(payloadText);
                        int seed6 = SlotStore.getIntHashSeed();
                        // The map key's base offset mixes a SlotStore seed with constants through
                        // OR and AND of complements.
                        short keyBase = (short) ((seed6 | 0xffffac45) & (~seed6 | ~-21435));
                        int seed7 = SlotStore.getIntHashSeed();
                        // The second key is subtracted from each character after the base and
                        // position are added.
                        short keyOffset = (short) (~-8868 & seed7 | ~seed7 & ~0x22a3);
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            int code = codec.measure(ch);
                            // The start value is keyBase + keyIndex, and the carry loop below adds
                            // the character code to it; with keyBase 10, position 2 and code 65,
                            // sum reaches 77 before keyOffset is subtracted.
                            int sum = keyBase + keyIndex;
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            // Each entry is transform(code + keyBase + keyIndex - keyOffset), so
                            // the position shifts each character's offset by one more than the
                            // last.
                            keyCodes[keyIndex] = codec.transform(sum - keyOffset);
                            // This uses the same (a & 1) + (a | 1) identity as case 2 to advance
                            // keyIndex by one.
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        String mapKey = new String(keyCodes, 0, keyIndex);
                        // The key and payload are paired in Pair2 and passed to o0_2.g1, whose
                        // returned Map backs the MapValue.
                        Map map = o0_2.g1(new Pair2(mapKey, payload));
                        MapValue mapValue = new MapValue(map);
                        // The EMPTY path forwards an Action holding the map, while the FULL path
                        // forwards an Action with a null map.
                        action = new Action(mapValue);
                    } else {
                        // A Status2 that is neither Loaded.EMPTY nor Loaded.FULL throws y_2 with
                        // 12.
                        if (!Objects2.equal(status, Loaded.FULL)) {
                            throw new y_2(12);
                        }
                        action = new Action(null);
                    }
                    continuation.label = 1;
                    // The label is set to 1 before forwarding, so a resumption skips the seed
                    // draws and map building.
                    if (downstreamFlow.emit(action, continuation)
                            == suspended) {
                        returnValue = suspended;
                    }
                }
                return returnValue;
            }
            case 21: {
                LoadContinuationOne continuationOne;
                reuse:
                {
                    if (completion instanceof LoadContinuationOne) {
                        continuationOne = (LoadContinuationOne) completion;
                        int label = continuationOne.label;
                        // LoadContinuationOne uses the addition form of the sign-bit test.
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            continuationOne.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationOne = new LoadContinuationOne(this, completion);
                }
                Object result = continuationOne.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuationOne.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 21 forwards OptionsEmpty instances.
                    if (value instanceof OptionsEmpty) {
                        continuationOne.label = 1;
                        if (downstreamFlow.emit(value, continuationOne)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 22: {
                LoadContinuationTwo continuationTwo;
                reuse:
                {
                    if (completion instanceof LoadContinuationTwo) {
                        continuationTwo = (LoadContinuationTwo) completion;
                        int label = continuationTwo.label;
                        // LoadContinuationTwo follows the same addition-identity reuse check.
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            continuationTwo.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationTwo = new LoadContinuationTwo(this, completion);
                }
                Object result = continuationTwo.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuationTwo.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 22 forwards any OptionsBase, the type mode 24 converts.
                    if (value instanceof OptionsBase) {
                        continuationTwo.label = 1;
                        if (downstreamFlow.emit(value, continuationTwo)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 23: {
                LoadContinuationThree continuationThree;
                reuse:
                {
                    if (completion instanceof LoadContinuationThree) {
                        continuationThree = (LoadContinuationThree) completion;
                        int label = continuationThree.label;
                        // LoadContinuationThree tests the top bit with a direct mask.
                        if ((label
                                & 0x80000000) != 0) {
                            continuationThree.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationThree = new LoadContinuationThree(this, completion);
                }
                Object result = continuationThree.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuationThree.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 23 forwards OptionItem instances.
                    if (value instanceof OptionItem) {
                        continuationThree.label = 1;
                        if (downstreamFlow.emit(value, continuationThree)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 24: {
                LoadContinuationFour continuationFour;
                reuse:
                {
                    if (completion instanceof LoadContinuationFour) {
                        continuationFour = (LoadContinuationFour) completion;
                        int label = continuationFour.label;
                        if ((label
                                & 0x80000000) != 0) {
                            continuationFour.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationFour = new LoadContinuationFour(this, completion);
                }
                Object result = continuationFour.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuationFour.label;
                if (label
                        != 0) {
                    if (label
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 24 requires an OptionsBase and fails the cast for other types.
                    OptionsBase optionsBase = (OptionsBase) value;
                    ProviderOption providerOption;
                    // OptionsChoice.SELECTED maps to a ProviderOption with a new MapValue;
                    // UNSELECTED maps to one with a null map.
                    if (Objects2.equal(optionsBase, OptionsChoice.SELECTED)) {
                        MapValue mapValue = new MapValue();
                        providerOption = new ProviderOption(mapValue);
                    } else {
                        // Any other OptionsBase throws y_2 with 12, which also applies to values
                        // mode 22 would pass through.
                        if (!Objects2.equal(optionsBase, OptionsChoice.UNSELECTED)) {
                            throw new y_2(12);
                        }
                        providerOption = new ProviderOption(null);
                    }
                    continuationFour.label = 1;
                    if (downstreamFlow.emit(providerOption, continuationFour)
                            == suspended) {
                        returnValue = suspended;
                    }
                }
                return returnValue;
            }
            case 25: {
                OptionsContinuationA continuationA;
                reuse:
                {
                    if (completion instanceof OptionsContinuationA) {
                        continuationA = (OptionsContinuationA) completion;
                        int state = continuationA.state;
                        // OptionsContinuationA uses the complement form of the sign-bit test on
                        // its state field.
                        if (-1 - (-1 - state | -1 - Integer.MIN_VALUE) != 0) {
                            continuationA.state = state - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationA = new OptionsContinuationA(this, completion);
                }
                Object result = continuationA.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = continuationA.state;
                if (state
                        != 0) {
                    if (state
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 25 forwards LoadingItem instances.
                    if (value instanceof LoadingItem) {
                        continuationA.state = 1;
                        if (downstreamFlow.emit(value, continuationA)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 26: {
                OptionsContinuationB continuationB;
                reuse:
                {
                    if (completion instanceof OptionsContinuationB) {
                        continuationB = (OptionsContinuationB) completion;
                        int state = continuationB.state;
                        if (-1 - (-1 - state | -1 - Integer.MIN_VALUE) != 0) {
                            continuationB.state = state - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationB = new OptionsContinuationB(this, completion);
                }
                Object result = continuationB.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = continuationB.state;
                if (state
                        != 0) {
                    if (state
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 26 forwards any BaseItem, the input type of mode 28.
                    if (value instanceof BaseItem) {
                        continuationB.state = 1;
                        if (downstreamFlow.emit(value, continuationB)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 27: {
                OptionsContinuationC continuationC;
                reuse:
                {
                    if (completion instanceof OptionsContinuationC) {
                        continuationC = (OptionsContinuationC) completion;
                        int state = continuationC.state;
                        // OptionsContinuationC masks the top bit directly.
                        if ((state
                                & 0x80000000) != 0) {
                            continuationC.state = state - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationC = new OptionsContinuationC(this, completion);
                }
                Object result = continuationC.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = continuationC.state;
                if (state
                        != 0) {
                    if (state
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 27 forwards SectionItem instances.
                    if (value instanceof SectionItem) {
                        continuationC.state = 1;
                        if (downstreamFlow.emit(value, continuationC)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                return returnValue;
            }
            case 28: {
                OptionsContinuationD continuationD;
                reuse:
                {
                    if (completion instanceof OptionsContinuationD) {
                        continuationD = (OptionsContinuationD) completion;
                        int state = continuationD.state;
                        if (-1 - (-1 - state | -1 - Integer.MIN_VALUE) != 0) {
                            continuationD.state = state - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuationD = new OptionsContinuationD(this, completion);
                }
                Object result = continuationD.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = continuationD.state;
                if (state
                        != 0) {
                    if (state
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Mode 28 requires a BaseItem and fails the cast for other types.
                    BaseItem baseItem = (BaseItem) value;
                    DataItem dataItem;
                    // DividerItem.PRESENT maps to a DataItem with a new MapValue;
                    // DividerItem.ABSENT maps to one with a null map.
                    if (Objects2.equal(baseItem, DividerItem.PRESENT)) {
                        MapValue mapValue = new MapValue();
                        dataItem = new DataItem(mapValue);
                    } else {
                        // Any other BaseItem throws y_2 with 12, even though mode 26 accepts every
                        // BaseItem.
                        if (!Objects2.equal(baseItem, DividerItem.ABSENT)) {
                            throw new y_2(12);
                        }
                        dataItem = new DataItem(null);
                    }
                    continuationD.state = 1;
                    if (downstreamFlow.emit(dataItem, continuationD)
                            == suspended) {
                        returnValue = suspended;
                    }
                }
                return returnValue;
            }
            // Every mode outside 0 to 28 ends here, including negative ones, and only forwards
            // NoneState values.
            default: {
                NoneStateContinuation continuation;
                reuse:
                {
                    if (completion instanceof NoneStateContinuation) {
                        continuation = (NoneStateContinuation) completion;
                        int stateBits = continuation.stateBits;
                        // NoneStateContinuation stores its state as stateBits but uses the same
                        // top-bit reuse rule.
                        if (stateBits + Integer.MIN_VALUE - (stateBits | 0x80000000) != 0) {
                            continuation.stateBits = stateBits - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    continuation = new NoneStateContinuation(this, completion);
                }
                Object result = continuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateBits = continuation.stateBits;
                if (stateBits
                        != 0) {
                    if (stateBits
                            != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Values other than NoneState are dropped, so a collector with an out-of-range
                    // mode never throws for an unexpected type.
                    if (value instanceof NoneState) {
                        continuation.stateBits = 1;
                        if (downstreamFlow.emit(value, continuation)
                                == suspended) {
                            returnValue = suspended;
                        }
                    }
                }
                // Like every branch, this one returns Unit or the suspended marker; the switch has
                // no path that falls out without returning.
                return returnValue;
            }
        }
    }
}
