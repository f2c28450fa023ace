/*
 * Forwards each value handed to it on to an upstream collector, applying a filter chosen by the
 * variant field. Variants 0 to 7 each pass on only one value type, variant 8 never calls upstream,
 * variant 9 treats the value as a flow and collects it into upstream through collectUpstream, and
 * every other variant passes on any non-null value. Each branch is the same suspendable state
 * machine. It reuses or creates a continuation of its own type, does its work when the label is 0,
 * and sets the label to 1 before calling upstream. If upstream suspends, the COROUTINE_SUSPENDED
 * marker is passed back to the caller, and a later resumption ends in the label 1 path.
 */
package app.flow;

import app.flow20.AlphaTag;
import app.flow20.BetaTag;
import app.flow20.DeltaTag;
import app.flow20.GammaTag;
import app.flow20.ParentCounterContinuation;
import app.flow20.ParentFlagContinuation;
import app.flow20.ParentMarkContinuation;
import app.flow20.ParentResetContinuation;
import app.flow20.ParentSecondResetContinuation;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MessageDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Holds no mutable state of its own. Per-call progress lives only in the continuation objects
 * created inside a and collectUpstream, so the two final fields are read but never changed after
 * construction.
 */
public final class FlowDispatcher implements kotlinx.coroutines.flow.h_2 {
    /**
     * Picks the branch of a that runs for every value. Values 0 to 9 have their own cases, and
     * anything else, including negatives, falls to the non-null pass-through.
     */
    public final int variant;
    /**
     * Receives every value that passes the filter. It may suspend, which is why each forwarding
     * branch checks its return against COROUTINE_SUSPENDED.
     */
    public final kotlinx.coroutines.flow.h_2 upstream;

    public FlowDispatcher(kotlinx.coroutines.flow.h_2 upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;

        int variant = this.variant;
        // Built once per call, before the switch, from a fresh RandomSource2 seed. It is only used
        // when a continuation carries a label other than 0 or 1.
        String errorMessage = MessageDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffd310));
        switch (variant) {
            case 0: {
                StateContinuationD stateContinuationD;
                // A passed-in StateContinuationD is reused only when its label has the sign bit
                // set. That bit marks a resumption of this same call and is cleared here. For
                // example, 0x80000001 becomes 1.
                if (continuation instanceof StateContinuationD) {
                    stateContinuationD = (StateContinuationD) continuation;
                    int label = stateContinuationD.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        stateContinuationD.label = label - Integer.MIN_VALUE;
                    } else {
                        // The continuation is of the right type but lacks the sign bit, so it
                        // belongs to another invocation. A fresh one wrapping the caller's
                        // continuation keeps the two states from mixing.
                        stateContinuationD = new StateContinuationD(this, continuation);
                    }
                } else {
                    stateContinuationD = new StateContinuationD(this, continuation);
                }
                // Holds the value the continuation was resumed with. On a first call, with label
                // 0, it is simply passed on unchanged to f3_2.q1.
                Object result = stateContinuationD.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = stateContinuationD.label;
                // A label of 1 means upstream already completed after suspending earlier, so
                // nothing is left but to return Unit. No second call to upstream happens.
                if (label != 0) {
                    if (label != 1) {
                        // Labels other than 0 and 1 are never set by this branch, so reaching here
                        // means the continuation was driven out of order.
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                // The filter for variant 0. Any value that is not an EmptyState, including null,
                // is dropped and the call completes with Unit.
                if (!(value instanceof EmptyState)) {
                    return unit;
                }
                // Set before the call so that, if upstream suspends and later resumes this
                // continuation, the state check above sends it straight to the label 1 return
                // instead of forwarding again.
                stateContinuationD.label = 1;
                // Any result other than the suspension marker means upstream finished
                // synchronously, so this call can complete with Unit.
                if (this.upstream.a(value, stateContinuationD) != coroutineSingletons) {
                    return unit;
                }
                // Propagating the marker tells the caller this call is not finished and will be
                // resumed through the continuation.
                return coroutineSingletons;
            }
            // Same state machine as case 0, but only ConfirmTransferDataHolder values pass. Each
            // case has its own continuation type, so the instanceof reuse check can never pick up
            // another case's state.
            case 1: {
                FlowCollectContinuation flowCollectContinuation;
                if (continuation instanceof FlowCollectContinuation) {
                    flowCollectContinuation = (FlowCollectContinuation) continuation;
                    int label = flowCollectContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        flowCollectContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        flowCollectContinuation = new FlowCollectContinuation(this, continuation);
                    }
                } else {
                    flowCollectContinuation = new FlowCollectContinuation(this, continuation);
                }
                Object result = flowCollectContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = flowCollectContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                if (!(value instanceof ConfirmTransferDataHolder)) {
                    return unit;
                }
                flowCollectContinuation.label = 1;
                if (this.upstream.a(value, flowCollectContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
            // Same pattern with FlowCollectFlagContinuation. Only ClientRegistry values reach
            // upstream.
            case 2: {
                FlowCollectFlagContinuation flowCollectFlagContinuation;
                if (continuation instanceof FlowCollectFlagContinuation) {
                    flowCollectFlagContinuation = (FlowCollectFlagContinuation) continuation;
                    int label = flowCollectFlagContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        flowCollectFlagContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        flowCollectFlagContinuation = new FlowCollectFlagContinuation(this, continuation);
                    }
                } else {
                    flowCollectFlagContinuation = new FlowCollectFlagContinuation(this, continuation);
                }
                Object result = flowCollectFlagContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = flowCollectFlagContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                if (!(value instanceof ClientRegistry)) {
                    return unit;
                }
                flowCollectFlagContinuation.label = 1;
                if (this.upstream.a(value, flowCollectFlagContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
            // Same pattern with FlowCollectSignContinuation. Only SettleAction values reach
            // upstream.
            case 3: {
                FlowCollectSignContinuation flowCollectSignContinuation;
                if (continuation instanceof FlowCollectSignContinuation) {
                    flowCollectSignContinuation = (FlowCollectSignContinuation) continuation;
                    int label = flowCollectSignContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        flowCollectSignContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        flowCollectSignContinuation = new FlowCollectSignContinuation(this, continuation);
                    }
                } else {
                    flowCollectSignContinuation = new FlowCollectSignContinuation(this, continuation);
                }
                Object result = flowCollectSignContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = flowCollectSignContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                if (!(value instanceof SettleAction)) {
                    return unit;
                }
                flowCollectSignContinuation.label = 1;
                if (this.upstream.a(value, flowCollectSignContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
            // Same pattern with ParentResetContinuation. Only BetaTag values reach upstream.
            case 4: {
                ParentResetContinuation parentResetContinuation;
                if (continuation instanceof ParentResetContinuation) {
                    parentResetContinuation = (ParentResetContinuation) continuation;
                    int label = parentResetContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        parentResetContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        parentResetContinuation = new ParentResetContinuation(this, continuation);
                    }
                } else {
                    parentResetContinuation = new ParentResetContinuation(this, continuation);
                }
                Object result = parentResetContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = parentResetContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                if (!(value instanceof BetaTag)) {
                    return unit;
                }
                parentResetContinuation.label = 1;
                if (this.upstream.a(value, parentResetContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
            // Same pattern with ParentFlagContinuation. Only AlphaTag values reach upstream.
            case 5: {
                ParentFlagContinuation parentFlagContinuation;
                if (continuation instanceof ParentFlagContinuation) {
                    parentFlagContinuation = (ParentFlagContinuation) continuation;
                    int label = parentFlagContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        parentFlagContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        parentFlagContinuation = new ParentFlagContinuation(this, continuation);
                    }
                } else {
                    parentFlagContinuation = new ParentFlagContinuation(this, continuation);
                }
                Object result = parentFlagContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = parentFlagContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                if (!(value instanceof AlphaTag)) {
                    return unit;
                }
                parentFlagContinuation.label = 1;
                if (this.upstream.a(value, parentFlagContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
            // Same pattern with ParentMarkContinuation. Only GammaTag values reach upstream.
            case 6: {
                ParentMarkContinuation parentMarkContinuation;
                if (continuation instanceof ParentMarkContinuation) {
                    parentMarkContinuation = (ParentMarkContinuation) continuation;
                    int label = parentMarkContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        parentMarkContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        parentMarkContinuation = new ParentMarkContinuation(this, continuation);
                    }
                } else {
                    parentMarkContinuation = new ParentMarkContinuation(this, continuation);
                }
                Object result = parentMarkContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = parentMarkContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                if (!(value instanceof GammaTag)) {
                    return unit;
                }
                parentMarkContinuation.label = 1;
                if (this.upstream.a(value, parentMarkContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
            // Same pattern with ParentSecondResetContinuation. Only DeltaTag values reach
            // upstream.
            case 7: {
                ParentSecondResetContinuation parentSecondResetContinuation;
                if (continuation instanceof ParentSecondResetContinuation) {
                    parentSecondResetContinuation = (ParentSecondResetContinuation) continuation;
                    int label = parentSecondResetContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        parentSecondResetContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        parentSecondResetContinuation = new ParentSecondResetContinuation(this, continuation);
                    }
                } else {
                    parentSecondResetContinuation = new ParentSecondResetContinuation(this, continuation);
                }
                Object result = parentSecondResetContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = parentSecondResetContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                if (!(value instanceof DeltaTag)) {
                    return unit;
                }
                parentSecondResetContinuation.label = 1;
                if (this.upstream.a(value, parentSecondResetContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
            // Runs the same continuation and label checks but has no filter and no upstream call,
            // so every value is consumed here. This branch never sets the label to 1 itself.
            case 8: {
                ParentCounterContinuation parentCounterContinuation;
                if (continuation instanceof ParentCounterContinuation) {
                    parentCounterContinuation = (ParentCounterContinuation) continuation;
                    int label = parentCounterContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        parentCounterContinuation.label = label - Integer.MIN_VALUE;
                    } else {
                        parentCounterContinuation = new ParentCounterContinuation(this, continuation);
                    }
                } else {
                    parentCounterContinuation = new ParentCounterContinuation(this, continuation);
                }
                Object result = parentCounterContinuation.result;
                int label = parentCounterContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                // Label 0 ends the same way as label 1: the value is not looked at and the call
                // completes with Unit.
                f3_2.q1(result);
                return unit;
            }
            case 9:
                // The cast throws ClassCastException when the value is not a g_2. The null check
                // that the default branch applies is not made here.
                return collectUpstream((kotlinx.coroutines.flow.g_2) value, continuation);
            // Pass-through for every variant not matched above. It uses q0_2 as its continuation,
            // checking the sign bit and label on its field i and reading the resumed value from h,
            // in the same way as the typed cases.
            default: {
                kotlinx.coroutines.flow.q0_2 notNullContinuation;
                if (continuation instanceof kotlinx.coroutines.flow.q0_2) {
                    notNullContinuation = (kotlinx.coroutines.flow.q0_2) continuation;
                    int label = notNullContinuation.i;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        notNullContinuation.i = label - Integer.MIN_VALUE;
                    } else {
                        notNullContinuation = new kotlinx.coroutines.flow.q0_2(this, continuation);
                    }
                } else {
                    notNullContinuation = new kotlinx.coroutines.flow.q0_2(this, continuation);
                }
                Object result = notNullContinuation.h;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = notNullContinuation.i;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                // The only filter in this branch: null is dropped, and every non-null value of any
                // type is forwarded.
                if (value == null) {
                    return unit;
                }
                notNullContinuation.i = 1;
                if (this.upstream.a(value, notNullContinuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            }
        }
    }

    /**
     * Collects the given flow into upstream through Objects2.collectFlow. It returns
     * COROUTINE_SUSPENDED if that call suspends and Unit otherwise. The g0_2 continuation follows
     * the same sign-bit reuse rule as the branches of a, with its label kept in j.
     */
    public final Object collectUpstream(kotlinx.coroutines.flow.g_2 flow, Continuation continuation) {
        kotlinx.coroutines.flow.g0_2 collectContinuation;
        if (continuation instanceof kotlinx.coroutines.flow.g0_2) {
            collectContinuation = (kotlinx.coroutines.flow.g0_2) continuation;
            int label = collectContinuation.j;
            if ((label & Integer.MIN_VALUE) != 0) {
                collectContinuation.j = label - Integer.MIN_VALUE;
            } else {
                collectContinuation = new kotlinx.coroutines.flow.g0_2(this, continuation);
            }
        } else {
            collectContinuation = new kotlinx.coroutines.flow.g0_2(this, continuation);
        }
        Object result = collectContinuation.h;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = collectContinuation.j;
        if (label != 0) {
            // A resumed collection has already finished, so the result goes through f3_2.q1 and
            // the call completes with Unit.
            if (label == 1) {
                f3_2.q1(result);
                return Unit.INSTANCE;
            }

            // Any other nonzero label is an invalid state. The message for the exception is built
            // from a key derived from a fresh PcgRandom seed.
            int seed = PcgRandom.getInt();
            short key = (short) (~-7676 & seed | ~seed & ~0x1dfb);

            // The array has one slot per character of the literal. The index counts written slots,
            // so new String below uses exactly the codes produced.
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int measured = codec.measure(ch);
                // Each character's code depends on twice the key, its position and its measured
                // value. For example, key 3, index 2 and measured 100 give 3 + 3 + 2 + 100 = 108
                // before transform.
                int carry = key + key + index + measured;

                codes[index] = codec.transform(carry);
                index++;
            }

            throw new IllegalStateException(new String(codes, 0, index));
        }
        f3_2.q1(result);
        // Set to 1 before collecting, so a resumption after suspension takes the label 1 path
        // above and does not start collecting a second time.
        collectContinuation.j = 1;
        // Only the suspension marker is passed back. Any other outcome of the collection is
        // reported as Unit.
        if (Objects2.collectFlow(collectContinuation, flow, this.upstream) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
