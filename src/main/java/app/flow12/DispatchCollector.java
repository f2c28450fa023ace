/*
 * Filters or reshapes the values passing through a flow, handing them on to a downstream collector
 * chosen at construction. An integer variant, also fixed at construction, picks one branch of the
 * single method a. Most branches pass a value through unchanged only when it is an instance of one
 * type and silently drop everything else. Variants 8, 19 and 26 build a new object from the value
 * and emit that instead. Each branch follows the same resumable pattern: it reuses or creates a
 * branch-specific continuation, emits with label 0, and on re-entry with label 1 just finishes,
 * returning Unit or the COROUTINE_SUSPENDED marker from downstream.
 */
package app.flow12;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.flow8.AlertsNoneState;
import app.flow8.BlankState;
import app.flow8.BooleanFlag;
import app.flow8.BooleanPair;
import app.flow8.ClearStateContinuation;
import app.flow8.ErrorState;
import app.flow8.FlagBox;
import app.flow8.FlagContinuation;
import app.flow8.FlushContinuation;
import app.flow8.LoadStateContinuation;
import app.flow8.NoneState;
import app.flow8.NoneValue;
import app.flow8.RefreshContinuation;
import app.flow8.ReleaseContinuation;
import app.flow8.RetryContinuation;
import app.flow8.SaveStateContinuation;
import app.flow8.StatusBase;
import app.flow8.SyncContinuation;

import app.consent.MaskContinuation;
import app.consent.SentinelBase;
import app.consent.SignalContinuation;
import app.consent.SignalEvent;

import app.consent2.ClosedState;
import app.consent2.IdleState;
import app.consent2.ReadyState;
import app.consent2.UserLoadContinuation;
import app.consent2.UserRefreshContinuation;
import app.consent2.UserRetryContinuation;

import consent.status.AbstractItem;
import consent.status.ContinuationClearSign;
import consent.status.ContinuationSetSign;
import consent.status.NoneItem;

import app.flow23.BaseKey;
import app.flow23.CollectContinuation;
import app.flow23.KeyValue;
import app.flow23.MarkerKey;
import app.flow23.MessageEvent;
import app.flow23.NameKey;
import app.flow23.StepFiveContinuation;
import app.flow23.StepFourContinuation;
import app.flow23.StepSevenContinuation;
import app.flow23.StepSixContinuation;
import app.flow23.StepThreeContinuation;
import app.flow23.StepTwoContinuation;
import app.flow23.StringKeyBase;
import app.flow23.TransactionDetailsBase;

import app.flow.EmptyState;
import app.flow.FlowContinuation;
import app.flow.PageKey;
import app.flow.StateContinuation;
import app.flow.StateContinuationB;
import app.flow.StateContinuationC;
import app.flow.TextAndRef;
import app.flow.ToolbarEvent;
import app.flow.ValueBase;

import app.renvozo.flow.FetchContinuation;
import app.renvozo.flow.FetchContinuationB;
import app.renvozo.flow.RateOutcome;
import app.renvozo.flow.ScreenName;

import app.io2.LabelStyle;
import app.io2.LabeledConfig;
import ui.res.ResourceText;
import ui.text.PlainText;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.SeedSupplier;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.StringUnmasker;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Both fields are final, and the progress of any single call is kept in the continuation object it
 * creates or reuses, not in this instance.
 */
public final class DispatchCollector implements kotlinx.coroutines.flow.h_2 {

    /**
     * Chooses the branch of the switch in a; values 0 through 28 have explicit cases, and every
     * other value, negatives included, falls to the default branch that forwards ValueBase
     * instances.
     */
    public final int variant;

    /**
     * Receives every value this collector lets through or builds. Its return from a is compared
     * with COROUTINE_SUSPENDED to decide whether this call must report suspension to its own
     * caller.
     */
    public final kotlinx.coroutines.flow.h_2 downstream;

    /**
     * Neither argument is checked. An out-of-range variant is not rejected but lands in the
     * default branch, and a null downstream only fails once a value actually reaches a downstream
     * call, since dropped values never touch it.
     */
    public DispatchCollector(kotlinx.coroutines.flow.h_2 downstream, int variant) {
        this.variant = variant;
        this.downstream = downstream;
    }

    @Override
    public final Object a(Object value, Continuation completion) {
        // Stays Unit on every path except the one where downstream hands back the suspension
        // marker, so a dropped value completes immediately.
        Object result = Unit.INSTANCE;
        // Copied into locals once so every branch below reads the same values without going back
        // to the fields.
        int variant = this.variant;
        kotlinx.coroutines.flow.h_2 downstream = this.downstream;
        // decodes the message used when a continuation resumes in an unexpected state
        int seed = SeedSource.value();
        // The expression mixes seed bits with two constants, and the short cast keeps only the low
        // 16 bits of the combined int.
        short mask = (short) (~-8965 & seed | ~seed & ~0x2304);
        // Sized from the length of the source text, which gives one slot per character that the
        // cursor below can yield from that same text.
        int[] codes = new int[""
                .length()];
        // Walks the source text one character code at a time. The loop stops when hasNext reports
        // no more input.
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // index counts the characters handled so far. It serves as the write position in codes,
        // the position in the key table and part of the per-character offset.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            // A codec is picked per character, so the same loop handles different kinds of
            // characters with the matching decode and encode pair.
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The modulo wraps the table, so text longer than the table reuses entries from the
            // start. For example, with a table of length 4, index 5 reads entry 1.
            short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
            // The key entry is XORed with twice the mask plus the position, so the adjustment
            // changes at every index even where the table entry repeats. That adjustment is added
            // to the decoded value and re-encoded into codes.
            codes[index] = codec.encode((key ^ (mask + mask + index)) + decoded);
            index++;
        }
        // Only the first index slots become the string. The message is built on every call, before
        // the switch, although it is read only when a continuation arrives with an unexpected
        // label.
        String message = new String(codes, 0, index);
        // each variant forwards only its own value type (or a mapped value) to the downstream collector
        switch (variant) {
            // Variant 0 passes on SavingsDecline values only. This block shows the pattern every
            // other case repeats with its own continuation type.
            case 0:
                {
                    // Holds the state for this branch: the label saying how far the call has got,
                    // and the result slot read on resumption.
                    OwnerRetryContinuation continuation;
                    reuse: {
                        // Reuse happens only for a completion of this exact branch type. A
                        // completion from any other branch or caller always gets a fresh wrapper
                        // below.
                        if (completion instanceof OwnerRetryContinuation) {
                            continuation = (OwnerRetryContinuation) completion;
                            int label = continuation.label;
                            // A set top bit marks this object as being re-entered for this same
                            // call. Without this test, a continuation of the right type that
                            // merely belongs to an outer caller would be wrongly taken over.
                            if ((label & Integer.MIN_VALUE) != 0) {
                                // Subtracting Integer.MIN_VALUE clears only the top bit. For
                                // example, a stored label equal to Integer.MIN_VALUE + 1 becomes
                                // 1, which sends control to the resume path below.
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        // A fresh continuation starts at label 0 and is given this collector and
                        // the caller's completion, so that a later resumption can re-enter this
                        // method.
                        continuation = new OwnerRetryContinuation(this, completion);
                    }
                    // On resumption this holds whatever the suspended downstream call produced. On
                    // a first entry it is read but only passed to f3_2.q1.
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 means the value has not been emitted yet, and label 1 means an
                    // earlier emission suspended and is now being resumed. No other label is set
                    // anywhere in this branch.
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            // Any label besides 0 and 1 cannot come from this branch's own steps,
                            // so the call stops with the message built above.
                            throw new IllegalStateException(message);
                        }
                        // On resumption nothing is emitted again, because the value already went
                        // downstream before the suspension, and result is still Unit.
                        f3_2.q1(outcome);
                    } else {
                        // f3_2.q1 is applied to the stored result on both paths before any further
                        // work is done.
                        f3_2.q1(outcome);
                        // Anything that is not a SavingsDecline, including null, skips the
                        // emission entirely and leaves label at 0.
                        if (value instanceof SavingsDecline) {
                            // The label is set before calling downstream, so that if downstream
                            // suspends, the resumption takes the label-1 path instead of emitting
                            // a second time.
                            continuation.label = 1;
                            // The same value object is passed on without being copied or changed,
                            // with this continuation as the completion.
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    // This is either Unit, or the suspension marker that tells the caller to wait
                    // for resumption.
                    return result;
                }
            // Variant 1 passes on SignalEvent values and drops all others, keeping its progress in
            // a SignalContinuation.
            case 1:
                {
                    SignalContinuation continuation;
                    reuse: {
                        if (completion instanceof SignalContinuation) {
                            continuation = (SignalContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        // This branch's fresh wrapper is a SignalContinuation, so a later
                        // resumption is recognised by the instanceof test just above.
                        continuation = new SignalContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A null value fails instanceof, so nulls are dropped here just as in
                        // every other filtering branch.
                        if (value instanceof SignalEvent) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 2 accepts SentinelBase, and because instanceof matches subtypes, any
            // subclass of it is passed on as well.
            case 2:
                {
                    MaskContinuation continuation;
                    reuse: {
                        if (completion instanceof MaskContinuation) {
                            continuation = (MaskContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new MaskContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // The value is forwarded with its runtime type intact, so downstream sees
                        // the concrete subclass and not just SentinelBase.
                        if (value instanceof SentinelBase) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 3 lets IdleState through. Variants 4 and 5 pick ReadyState and ClosedState,
            // so each of the three passes just one of these types.
            case 3:
                {
                    UserLoadContinuation continuation;
                    reuse: {
                        if (completion instanceof UserLoadContinuation) {
                            continuation = (UserLoadContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new UserLoadContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // An IdleState is forwarded unchanged, and any other value, including
                        // ReadyState or ClosedState, ends the call with Unit.
                        if (value instanceof IdleState) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 4 passes ReadyState values only, using a UserRefreshContinuation to survive
            // a downstream suspension.
            case 4:
                {
                    UserRefreshContinuation continuation;
                    reuse: {
                        if (completion instanceof UserRefreshContinuation) {
                            continuation = (UserRefreshContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new UserRefreshContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Only ReadyState instances reach downstream, and other types return Unit
                        // without touching the continuation's label.
                        if (value instanceof ReadyState) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 5 passes ClosedState values only, with its state in a UserRetryContinuation.
            case 5:
                {
                    UserRetryContinuation continuation;
                    reuse: {
                        if (completion instanceof UserRetryContinuation) {
                            continuation = (UserRetryContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new UserRetryContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Forwarding happens only for ClosedState. The label is set to 1 just
                        // before the downstream call, for the same reason as in the other
                        // branches.
                        if (value instanceof ClosedState) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 6 passes NoneItem values, keeping its progress in a ContinuationClearSign.
            case 6:
                {
                    ContinuationClearSign continuation;
                    reuse: {
                        if (completion instanceof ContinuationClearSign) {
                            continuation = (ContinuationClearSign) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new ContinuationClearSign(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A NoneItem instance is forwarded as-is, and every other value is
                        // dropped.
                        if (value instanceof NoneItem) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 7 accepts AbstractItem and any of its subtypes, with a ContinuationSetSign
            // as its state holder.
            case 7:
                {
                    ContinuationSetSign continuation;
                    reuse: {
                        if (completion instanceof ContinuationSetSign) {
                            continuation = (ContinuationSetSign) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new ContinuationSetSign(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // The instanceof test matches subclasses too, so this branch lets through
                        // every AbstractItem variety and not one concrete class.
                        if (value instanceof AbstractItem) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 8 does not filter. It expects every value to be a Boolean and wraps it in a
            // FlagBox before emitting.
            case 8:
                {
                    FlagContinuation continuation;
                    reuse: {
                        if (completion instanceof FlagContinuation) {
                            continuation = (FlagContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new FlagContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // The cast and unboxing throw for a non-Boolean or null value
                        // (ClassCastException or NullPointerException), where the other branches
                        // would quietly drop it.
                        boolean booleanValue = (Boolean) value;
                        // Downstream receives the FlagBox and never the raw Boolean. For example,
                        // an incoming true becomes a FlagBox built from true.
                        FlagBox flagBox = new FlagBox(booleanValue);
                        continuation.label = 1;
                        // The wrapper object, not the original value, is what gets emitted under
                        // label 1.
                        if (downstream.a(flagBox, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            // Variant 9 passes NoneValue values only, with a LoadStateContinuation for resumption.
            case 9:
                {
                    LoadStateContinuation continuation;
                    reuse: {
                        if (completion instanceof LoadStateContinuation) {
                            continuation = (LoadStateContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new LoadStateContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Non-NoneValue inputs return Unit immediately, so upstream can keep
                        // emitting other types without any effect here.
                        if (value instanceof NoneValue) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 10 passes BlankState values only, tracking progress in a
            // SaveStateContinuation.
            case 10:
                {
                    SaveStateContinuation continuation;
                    reuse: {
                        if (completion instanceof SaveStateContinuation) {
                            continuation = (SaveStateContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new SaveStateContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A BlankState is forwarded untouched, and everything else is dropped
                        // without touching downstream.
                        if (value instanceof BlankState) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 11 passes AlertsNoneState values only, tracking progress in a
            // RetryContinuation.
            case 11:
                {
                    RetryContinuation continuation;
                    reuse: {
                        if (completion instanceof RetryContinuation) {
                            continuation = (RetryContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new RetryContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Only an AlertsNoneState triggers the downstream call. All other values
                        // leave the label at 0 and return Unit.
                        if (value instanceof AlertsNoneState) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 12 passes BooleanPair values only, using a ClearStateContinuation.
            case 12:
                {
                    ClearStateContinuation continuation;
                    reuse: {
                        if (completion instanceof ClearStateContinuation) {
                            continuation = (ClearStateContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new ClearStateContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // The BooleanPair instance is sent downstream whole, and nothing inside it
                        // is read or checked here.
                        if (value instanceof BooleanPair) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 13 accepts StatusBase and its subtypes, with a RefreshContinuation holding
            // the state.
            case 13:
                {
                    RefreshContinuation continuation;
                    reuse: {
                        if (completion instanceof RefreshContinuation) {
                            continuation = (RefreshContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new RefreshContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Because instanceof matches subtypes, every StatusBase subclass passes
                        // here with its concrete type intact.
                        if (value instanceof StatusBase) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 14 passes BooleanFlag values unchanged. Unlike variant 8, it drops anything
            // else instead of casting, so a plain Boolean does not get through here.
            case 14:
                {
                    ReleaseContinuation continuation;
                    reuse: {
                        if (completion instanceof ReleaseContinuation) {
                            continuation = (ReleaseContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new ReleaseContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A BooleanFlag is forwarded unchanged, and no wrapper object is made, as
                        // it is in variant 8.
                        if (value instanceof BooleanFlag) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 15 passes NoneState values only, with a SyncContinuation as its state.
            case 15:
                {
                    SyncContinuation continuation;
                    reuse: {
                        if (completion instanceof SyncContinuation) {
                            continuation = (SyncContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new SyncContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // NoneState instances reach downstream, and other values end the call at
                        // once with Unit.
                        if (value instanceof NoneState) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 16 passes ErrorState values only, tracking progress in a FlushContinuation.
            case 16:
                {
                    FlushContinuation continuation;
                    reuse: {
                        if (completion instanceof FlushContinuation) {
                            continuation = (FlushContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new FlushContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Only an ErrorState is forwarded, so a collector on this variant sees
                        // just the error values of a mixed stream.
                        if (value instanceof ErrorState) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 17 passes RateOutcome values only, with a FetchContinuation for resumption.
            case 17:
                {
                    FetchContinuation continuation;
                    reuse: {
                        if (completion instanceof FetchContinuation) {
                            continuation = (FetchContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new FetchContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A RateOutcome is forwarded as-is, and other values produce no emission.
                        if (value instanceof RateOutcome) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 18 passes ScreenName values only, using a FetchContinuationB.
            case 18:
                {
                    FetchContinuationB continuation;
                    reuse: {
                        if (completion instanceof FetchContinuationB) {
                            continuation = (FetchContinuationB) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new FetchContinuationB(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Only ScreenName instances go downstream, and everything else returns
                        // Unit with the label untouched.
                        if (value instanceof ScreenName) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 19 turns each KeyValue into a MessageEvent holding PlainText built from the
            // pair's key and value. Variant 24 passes KeyValue through unchanged instead.
            case 19:
                {
                    CollectContinuation continuation;
                    reuse: {
                        if (completion instanceof CollectContinuation) {
                            continuation = (CollectContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new CollectContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // The cast means a value that is not a KeyValue throws here instead of
                        // being dropped. A null passes the cast but fails at the field read on the
                        // next line.
                        KeyValue keyValue = (KeyValue) value;
                        String key = keyValue.key;
                        // Two seeds are read one after the other, and each is mixed with its own
                        // constant into a 16-bit parameter for decoding the prefix text.
                        int firstSeed = SeedProvider.value();
                        int secondSeed = SeedProvider.value();
                        String prefix = StringDecoder.decode("", (short) (~-36 & firstSeed | ~firstSeed & ~0x23),
                                (short) (~-4778 & secondSeed | ~secondSeed & ~0x12a9));
                        // A third seed feeds the parameter for the separator text that is passed
                        // to j_2.r together with the prefix and the key.
                        int thirdSeed = SeedSupplier.value();
                        // keyValue.value is appended to the builder returned by j_2.r, so the
                        // value comes last in the finished text.
                        String text = com.launchdarkly.sdk.android.j_2.r(prefix, key,
                                StringUnmasker.decode("", (short) ((thirdSeed | 0xffff99b9) & (~thirdSeed | ~-26183)))).append(keyValue.value)
                                .toString();
                        // The text is wrapped with the fixed extra arguments false, null and 6, so
                        // only the text itself varies from one value to the next.
                        PlainText plainText = new PlainText(text, false, null, 6);
                        MessageEvent event = new MessageEvent(plainText);
                        continuation.label = 1;
                        // The MessageEvent is emitted in place of the original KeyValue, and
                        // downstream never sees the pair itself.
                        if (downstream.a(event, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            // Variant 20 passes MarkerKey values only, with a StepTwoContinuation as its state.
            case 20:
                {
                    StepTwoContinuation continuation;
                    reuse: {
                        if (completion instanceof StepTwoContinuation) {
                            continuation = (StepTwoContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StepTwoContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A MarkerKey is forwarded unchanged, and other values are dropped.
                        if (value instanceof MarkerKey) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 21 accepts BaseKey and any subclass, using a StepThreeContinuation.
            case 21:
                {
                    StepThreeContinuation continuation;
                    reuse: {
                        if (completion instanceof StepThreeContinuation) {
                            continuation = (StepThreeContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StepThreeContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // The subtype-inclusive instanceof test lets every BaseKey variety through
                        // with its concrete type intact.
                        if (value instanceof BaseKey) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 22 accepts TransactionDetailsBase and its subtypes, tracked by a
            // StepFourContinuation.
            case 22:
                {
                    StepFourContinuation continuation;
                    reuse: {
                        if (completion instanceof StepFourContinuation) {
                            continuation = (StepFourContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StepFourContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Matching values are forwarded as they are, and nothing about the
                        // transaction details is inspected here.
                        if (value instanceof TransactionDetailsBase) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 23 accepts StringKeyBase and its subtypes, with a StepFiveContinuation as
            // its state.
            case 23:
                {
                    StepFiveContinuation continuation;
                    reuse: {
                        if (completion instanceof StepFiveContinuation) {
                            continuation = (StepFiveContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StepFiveContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A StringKeyBase or subclass instance is passed on, and all other values
                        // return Unit.
                        if (value instanceof StringKeyBase) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 24 forwards KeyValue values unchanged. It drops other types instead of
            // casting, unlike variant 19.
            case 24:
                {
                    StepSixContinuation continuation;
                    reuse: {
                        if (completion instanceof StepSixContinuation) {
                            continuation = (StepSixContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StepSixContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // The KeyValue object itself is emitted, so downstream gets the raw pair
                        // rather than the formatted message built in variant 19.
                        if (value instanceof KeyValue) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 25 passes NameKey values only, using a StepSevenContinuation.
            case 25:
                {
                    StepSevenContinuation continuation;
                    reuse: {
                        if (completion instanceof StepSevenContinuation) {
                            continuation = (StepSevenContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StepSevenContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Only NameKey instances go downstream, and other values end the call with
                        // Unit.
                        if (value instanceof NameKey) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 26 turns each EmptyState into a ToolbarEvent whose title comes from the
            // transactions_title string resource.
            case 26:
                {
                    FlowContinuation continuation;
                    reuse: {
                        if (completion instanceof FlowContinuation) {
                            continuation = (FlowContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new FlowContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // the cast enforces the expected value type
                        EmptyState emptyState = (EmptyState) value;
                        // The title refers to a resource id instead of literal text, with the
                        // fixed extra arguments null, null, false and 14.
                        ResourceText title = new ResourceText(R.string.transactions_title, null, null, false, 14);
                        LabelStyle style = LabelStyle.DEFAULT;
                        // The title is paired with the default label style and the flag true to
                        // make the configuration that the event carries.
                        LabeledConfig config = new LabeledConfig(title, style, true);
                        ToolbarEvent event = new ToolbarEvent(config);
                        continuation.label = 1;
                        // The ToolbarEvent, not the EmptyState, is what downstream receives under
                        // label 1.
                        if (downstream.a(event, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            // Variant 27 passes PageKey values only, with a StateContinuation as its state.
            case 27:
                {
                    StateContinuation continuation;
                    reuse: {
                        if (completion instanceof StateContinuation) {
                            continuation = (StateContinuation) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StateContinuation(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // A PageKey is forwarded unchanged, and other values return Unit.
                        if (value instanceof PageKey) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Variant 28 passes TextAndRef values only, using a StateContinuationB.
            case 28:
                {
                    StateContinuationB continuation;
                    reuse: {
                        if (completion instanceof StateContinuationB) {
                            continuation = (StateContinuationB) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new StateContinuationB(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Only TextAndRef instances reach downstream, and everything else is
                        // dropped.
                        if (value instanceof TextAndRef) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
            // Every variant not listed above, including negative numbers and values above 28, ends
            // up here. It forwards ValueBase instances and their subtypes.
            default:
                {
                    StateContinuationC continuation;
                    reuse: {
                        if (completion instanceof StateContinuationC) {
                            continuation = (StateContinuationC) completion;
                            int label = continuation.label;
                            if ((label & Integer.MIN_VALUE) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        // This fallback branch gets its own StateContinuationC, so resuming it
                        // never reuses another branch's continuation type.
                        continuation = new StateContinuationC(this, completion);
                    }
                    Object outcome = continuation.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        // Because every unlisted variant lands in this branch, a mistyped variant
                        // still compiles and runs, but it filters for ValueBase and not for the
                        // intended type.
                        if (value instanceof ValueBase) {
                            continuation.label = 1;
                            if (downstream.a(value, continuation) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                    return result;
                }
        }
    }
}
