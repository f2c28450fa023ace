/*
 * Passes each value a flow emits through one of 29 numbered behaviours or a default, chosen by the
 * integer given at construction, and forwards at most one value per call to a wrapped downstream
 * collector. Most variants forward the incoming object unchanged only when it is an instance of
 * one target type, and silently drop it otherwise. Variants 0, 1, 6, 12, 13 and 16 instead map the
 * value to a new one (a holder, a singleton, a config state, a session or an error state) before
 * forwarding. Every branch follows the same two-state suspend protocol. State 0 does the work and
 * calls downstream emit, state 1 is the re-entry after that call suspended, and any other state
 * throws an IllegalStateException whose message is built at the top of emit on every call.
 */
package app.flow13;

import com.google.android.gms.internal.measurement.f3_2;

import androidx.fragment.app.y_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.flow10.Decision;
import decisions.DecisionContinuation;
import app.flow10.Fail;
import decisions.FailContinuation;
import app.flow10.Skip;
import decisions.SkipContinuation;
import errors.ErrorAction;
import errors.ErrorActionContinuation;
import errors.ErrorEvent;
import errors.ErrorEventContinuation;
import errors.ErrorResult;
import errors.ErrorResultContinuation;
import errors.ErrorState;
import errors.ErrorStateContinuation;
import app.error.Message2;
import errors.Message2Continuation;
import input.SessionContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.accountclosure.LoadingState;
import loading.LoadingStateContinuation;
import app.lockout.Marker;
import marks.MarkerContinuation;
import app.lockout.NameValue;
import marks.NameValueContinuation;
import app.lockout.Placeholder;
import marks.PlaceholderContinuation;
import app.lockout.Sentinel;
import marks.SentinelContinuation;
import annotation.values.MapValue;
import annotation.values.RequestOptions;
import app.flow9.EmptyState;
import screen.EmptyStateContinuation;
import screen.State;
import screen.StateContinuation;
import account.Session;
import states.ActiveState;
import app.passwordreset.BaseState;
import states.BaseStateContinuation;
import app.passwordreset.ConfigState;
import states.ConfigStateContinuation;
import states.Event2;
import states.Event2Continuation;
import states.IdleState;
import states.IdleStateContinuation;
import app.feature.state.EmptyValue;
import toggles.EmptyValueContinuation;
import toggles.ToggleActive;
import toggles.ToggleActiveContinuation;
import toggles.ToggleIdle;
import toggles.ToggleIdleContinuation;
import galritia.BaseMarker;
import units.BaseMarkerContinuation;
import galritia.UnitMarker;
import units.UnitMarkerContinuation;
import app.util3.Objects2;
import login.flow.Alpha;
import variants.AlphaContinuation;
import login.flow.Beta;
import variants.BetaContinuation;
import login.flow.Gamma;
import variants.GammaContinuation;

/**
 * Holds no mutable state of its own besides the two final fields, so one instance can take
 * repeated emits. Each call's suspended position lives in the branch-specific continuation frame,
 * not in this object.
 */
public final class SwitchingCollector implements FlowCollector {
    /**
     * Selects the switch branch in emit. Values 0 through 28 pick their own case, and every other
     * value, negatives included, falls to the default LoadingState filter.
     */
    public final int variant;
    /**
     * Receives whatever a branch forwards. Emit calls it at most once per incoming value and hands
     * its suspension marker straight back to the caller.
     */
    public final FlowCollector downstream;

    /**
     * Parameter order is collector first, then variant, the reverse of the field order. Nothing is
     * checked: a bad variant just lands in the default case, and a null collector fails only when
     * a branch actually tries to forward.
     */
    public SwitchingCollector(FlowCollector flowCollector, int i) {
        this.variant = i;
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Shared across all branches. Each case assigns suspended before comparing against it. Of
        // the three value locals below, errorState is set only by case 16, configState only by
        // case 12, and sessionValue only by case 13.
        Object suspended;
        Object errorState;
        Object configState;
        Object sessionValue;
        // The fields are read once into locals, so the whole call works with one variant and one
        // collector.
        int variant = this.variant;
        FlowCollector flowCollector = this.downstream;
        // Decodes the message for an unexpected resume state.
        int seed = PcgRandom.getInt();
        // ~-9755 equals 0x261a, so this is (seed & 0x261a) | (~seed & ~0x261a). That is bitwise
        // equality of seed with the mask, i.e. ~(seed ^ 0x261a). The result is then cut to its low
        // 16 bits, and the short sign-extends again when it is widened back to int in the loop.
        short key = (short) (~-9755 & seed | ~seed & ~0x261a);
        // One int slot per character of the literal. After the loop, index is both the number of
        // slots written and the length passed to the String constructor.
        int[] codePoints = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each character code is mapped through the codec chosen for it. The value handed to
        // transform is measured + 2 * key + index, built up by the two addition loops below.
        while (cursor.hasNext()) {
            // The codec is looked up per character, so different characters of the same literal
            // may go through different codecs.
            int code = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            // Sum and carry both start at key, so this loop computes key + key. Example with key
            // 5: 5 ^ 5 = 0 and carry (5 & 5) << 1 = 10; then 0 ^ 10 = 10 and carry 0, giving 10.
            int sum = key;
            int carry = key;
            // Addition by carry propagation. Each pass moves the carry one bit left, so the loop
            // ends within 32 passes even for negative keys, whose high carries shift out of the
            // int.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the character position to the doubled key the same way. Example: 10 + 3 gives
            // 10 ^ 3 = 9 with carry (10 & 3) << 1 = 4, then 9 ^ 4 = 13 with carry 0, giving 13.
            carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The position-dependent offset is added to the measured value, so the same input
            // character yields different outputs at different positions.
            codePoints[index] = charCodec.transform(sum + measured);
            // (i & 1) + (i | 1) always equals i + 1. For example, i = 2 gives 0 + 3 = 3, and i = 3
            // gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // Built before the switch so every branch throws the same message. It is only used when a
        // frame's label is neither 0 nor 1.
        String str = new String(codePoints, 0, index);
        // Each case owns its own continuation class, so a frame created by one variant is never
        // mistaken for another's on resumption.
        switch (variant) {
            // Maps every incoming value to a new TooltipHolder with a null argument, so nothing
            // from the value itself reaches downstream.
            case 0: {
                TooltipContinuation frame;
                resolve: {
                    // Only a continuation of this branch's own frame class can be reused. Anything
                    // else, including the caller's continuation on a first entry, gets wrapped in
                    // a new frame below.
                    if (continuation instanceof TooltipContinuation) {
                        frame = (TooltipContinuation) continuation;
                        int label = frame.label;
                        // A set top bit marks a frame that is being resumed into this call. With
                        // the bit clear, the object is treated as someone else's continuation and
                        // wrapped instead of reused.
                        if ((label & 0x80000000) != 0) {
                            // Subtracting MIN_VALUE clears the top bit, e.g. 0x80000001 becomes 1,
                            // so the state check below sees the plain resume state.
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    // Wraps the caller's continuation so that, if the downstream emit suspends,
                    // the runtime can later come back into this branch with the stored label.
                    frame = new TooltipContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only 0, the first entry, and 1, the re-entry after the downstream emit, are
                // valid. Any other label reaches the throw below.
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    // Resumption path: the downstream emit has already completed, so nothing is
                    // left to do except return Unit.
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // The cast rejects any other type with a ClassCastException before anything is
                    // forwarded; the cast value itself is not read afterwards.
                    EqualityHolderJ equalityHolderJ = (EqualityHolderJ) obj;
                    TooltipHolder tooltipHolder = new TooltipHolder(null);
                    // The label is set to 1 before calling downstream, so that if the call
                    // suspends, the resumed frame enters the state-1 path instead of emitting a
                    // second time.
                    frame.label = 1;
                    // A suspension is passed straight up unchanged. Any other return value means
                    // the emit finished synchronously.
                    if (flowCollector.emit(tooltipHolder, frame) == suspended) {
                        return suspended;
                    }
                }
                // Reached both after a synchronous emit and after a resumption.
                return Unit.INSTANCE;
            }
            // Maps every value to a ValueHolder around a new, empty MapValue.
            case 1: {
                ValueHolderContinuation frame;
                resolve: {
                    if (continuation instanceof ValueHolderContinuation) {
                        frame = (ValueHolderContinuation) continuation;
                        int label = frame.label;
                        // Same top-bit test as case 0. A frame with label 0x80000001 is reused,
                        // while one with label 1 is treated as foreign and wrapped.
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ValueHolderContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Cast only; a value of any other type throws here, before the frame label
                    // changes.
                    EqualityHolderK equalityHolderK = (EqualityHolderK) obj;
                    // A new MapValue is created on each call, so two emits never share one map
                    // instance downstream.
                    MapValue mapValue = new MapValue();
                    ValueHolder valueHolder = new ValueHolder(mapValue);
                    frame.label = 1;
                    if (flowCollector.emit(valueHolder, frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Marker: matching objects are forwarded as-is, everything else is
            // dropped.
            case 2: {
                MarkerContinuation frame;
                resolve: {
                    if (continuation instanceof MarkerContinuation) {
                        frame = (MarkerContinuation) continuation;
                        int label = frame.label;
                        // Equivalent to testing the top bit. For 0x80000002 the OR leaves label
                        // unchanged, so the expression is MIN_VALUE, which is non-zero. For 2 the
                        // OR equals 2 + MIN_VALUE under wraparound, so the difference is 0.
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new MarkerContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    // The frame class is shared only with this branch, so an unexpected label here
                    // means the frame was driven outside the 0/1 protocol.
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // instanceof is false for null, so a null value is dropped. The call still
                    // returns Unit without touching downstream or the label.
                    if (obj instanceof Marker) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for NameValue, passing matching objects through unchanged.
            case 3: {
                NameValueContinuation frame;
                resolve: {
                    if (continuation instanceof NameValueContinuation) {
                        frame = (NameValueContinuation) continuation;
                        int label = frame.label;
                        // Top-bit check for a resumed frame; the subtraction then strips that bit.
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new NameValueContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // A value of any other type leaves the frame label at 0 and returns Unit with
                    // no emission.
                    if (obj instanceof NameValue) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Sentinel.
            case 4: {
                SentinelContinuation frame;
                resolve: {
                    if (continuation instanceof SentinelContinuation) {
                        frame = (SentinelContinuation) continuation;
                        int label = frame.label;
                        // -1 - x equals ~x, so this is ~(~label | ~MIN_VALUE), which by De Morgan
                        // is label & MIN_VALUE. It is non-zero only when the top bit is set:
                        // 0x80000001 gives MIN_VALUE, and 1 gives 0.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new SentinelContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Only Sentinel instances reach downstream, and they are forwarded as the same
                    // object.
                    if (obj instanceof Sentinel) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Placeholder.
            case 5: {
                PlaceholderContinuation frame;
                resolve: {
                    if (continuation instanceof PlaceholderContinuation) {
                        frame = (PlaceholderContinuation) continuation;
                        int label = frame.label;
                        // Same wraparound form of the top-bit test as case 2.
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new PlaceholderContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Non-matching values end the call without suspending.
                    if (obj instanceof Placeholder) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Maps each Alpha to the shared Gamma singleton, so downstream always receives the
            // same instance, whatever the input held.
            case 6: {
                GammaContinuation frame;
                resolve: {
                    if (continuation instanceof GammaContinuation) {
                        frame = (GammaContinuation) continuation;
                        int label = frame.label;
                        // The complement form again, reducing to label & MIN_VALUE.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new GammaContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // The cast is only a type gate: a non-Alpha value throws ClassCastException,
                    // and the Alpha's contents are ignored.
                    Alpha alpha = (Alpha) obj;
                    Gamma gamma = Gamma.INSTANCE;
                    frame.label = 1;
                    // Forwards the singleton, not obj; compare case 8, which forwards the Alpha
                    // itself.
                    if (flowCollector.emit(gamma, frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Beta.
            case 7: {
                BetaContinuation frame;
                resolve: {
                    if (continuation instanceof BetaContinuation) {
                        frame = (BetaContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new BetaContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Beta values are forwarded as-is; all others are dropped.
                    if (obj instanceof Beta) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Alpha, forwarding the original object rather than mapping it as case 6
            // does.
            case 8: {
                AlphaContinuation frame;
                resolve: {
                    if (continuation instanceof AlphaContinuation) {
                        frame = (AlphaContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    // A new frame is made whenever no resumable AlphaContinuation was passed in.
                    frame = new AlphaContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    if (obj instanceof Alpha) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for IdleState.
            case 9: {
                IdleStateContinuation frame;
                resolve: {
                    if (continuation instanceof IdleStateContinuation) {
                        frame = (IdleStateContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new IdleStateContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Passes IdleState objects through unchanged.
                    if (obj instanceof IdleState) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for BaseState. Case 12 also takes BaseState but maps it instead of passing
            // it on.
            case 10: {
                BaseStateContinuation frame;
                resolve: {
                    if (continuation instanceof BaseStateContinuation) {
                        frame = (BaseStateContinuation) continuation;
                        int label = frame.label;
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new BaseStateContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // A non-BaseState value returns Unit with no downstream call.
                    if (obj instanceof BaseState) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Event2.
            case 11: {
                Event2Continuation frame;
                resolve: {
                    if (continuation instanceof Event2Continuation) {
                        frame = (Event2Continuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new Event2Continuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Event2 values are forwarded; others are dropped.
                    if (obj instanceof Event2) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Maps a BaseState to a ConfigState. PRIMARY gets request options carrying a string
            // decoded here, SECONDARY gets a null argument, and any other value throws.
            case 12: {
                ConfigStateContinuation frame;
                resolve: {
                    if (continuation instanceof ConfigStateContinuation) {
                        frame = (ConfigStateContinuation) continuation;
                        int label = frame.label;
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ConfigStateContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // The cast makes a non-BaseState input fail with ClassCastException before the
                    // comparison runs.
                    if (Objects2.matches((BaseState) obj, ActiveState.PRIMARY)) {
                        // XOR with the constant, truncated to 16 bits, serves as the key
                        // subtracted per character below.
                        short xorKey = (short) (SeedSourceF.getSeed() ^ 0xffff99bc);
                        int mulSeed = SeedSourceF.getSeed();
                        // (a | c) & (~a | ~c) is a ^ c, and 0xffffb940 equals -18112, so this is
                        // the seed XOR that constant, cut to a short. It scales the position in
                        // the loop.
                        short mulKey = (short) ((mulSeed | 0xffffb940) & (~mulSeed | ~-18112));
                        // Holds one slot per literal character; pos counts the slots filled and
                        // becomes the string length.
                        int[] chars = new int[""
                                .length()];
                        CharCursor cursor2 = new CharCursor("");
                        int pos = 0;
                        while (cursor2.hasNext()) {
                            int code = cursor2.nextChar();
                            CharCodec charCodec = CharCodec.forCode(code);
                            int measured = charCodec.measure(code);
                            // Position times the multiplier key. The int product may wrap, which
                            // only changes the bits XORed next.
                            int step = pos * mulKey;
                            // (step | xorKey) & (~step | ~xorKey) is step ^ xorKey, so the code
                            // handed to transform is measured - (step ^ xorKey). Example: pos 2,
                            // mulKey 3 gives step 6; with xorKey 5, 6 ^ 5 = 3, so the value is
                            // measured - 3.
                            chars[pos] = charCodec.transform(measured - ((step | xorKey) & (~step | ~xorKey)));
                            // Same increment identity as the message loop: pos becomes pos + 1.
                            pos = (pos & 1) + (pos | 1);
                        }
                        // The decoded string is paired with the fixed arguments true, null and 4,
                        // which are the same on every call.
                        RequestOptions requestOptions = new RequestOptions(new String(chars, 0, pos), true, null, 4);
                        configState = new ConfigState(requestOptions);
                    } else {
                        // Reached when the value is not PRIMARY. A value matching neither constant
                        // throws before the frame label is set to 1, so nothing is emitted.
                        if (!Objects2.matches((BaseState) obj, ActiveState.SECONDARY)) {
                            throw new y_2(12);
                        }
                        // SECONDARY yields a ConfigState with no request options.
                        configState = new ConfigState(null);
                    }
                    // Both accepted outcomes share this one downstream emit.
                    frame.label = 1;
                    if (flowCollector.emit(configState, frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Wraps a String value in a Session after passing it through Objects2.validate.
            case 13: {
                SessionContinuation frame;
                resolve: {
                    if (continuation instanceof SessionContinuation) {
                        frame = (SessionContinuation) continuation;
                        int label = frame.label;
                        // Wraparound top-bit test, identical in effect to label & MIN_VALUE.
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new SessionContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // A non-String value throws ClassCastException here.
                    String text = (String) obj;
                    // Runs before the Session is built. If it throws, nothing is emitted and the
                    // frame label stays 0.
                    Objects2.validate(text);
                    // The Session receives the same String object that was validated.
                    sessionValue = new Session(text);
                    frame.label = 1;
                    if (flowCollector.emit(sessionValue, frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for EmptyState.
            case 14: {
                EmptyStateContinuation frame;
                resolve: {
                    if (continuation instanceof EmptyStateContinuation) {
                        frame = (EmptyStateContinuation) continuation;
                        int label = frame.label;
                        // Complement form of the resume test; a frame with the top bit clear is
                        // not reused.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new EmptyStateContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // EmptyState values pass through; others return Unit immediately.
                    if (obj instanceof EmptyState) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for State.
            case 15: {
                StateContinuation frame;
                resolve: {
                    if (continuation instanceof StateContinuation) {
                        frame = (StateContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new StateContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Only State instances reach downstream, as the same object.
                    if (obj instanceof State) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Maps each ErrorEvent to a new ErrorState with a null argument. Compare case 20,
            // which forwards the ErrorEvent itself.
            case 16: {
                ErrorStateContinuation frame;
                resolve: {
                    if (continuation instanceof ErrorStateContinuation) {
                        frame = (ErrorStateContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ErrorStateContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Type gate only: the ErrorEvent's fields are not read, and any other type
                    // throws.
                    ErrorEvent errorEvent = (ErrorEvent) obj;
                    // A new ErrorState is built per event, so downstream never receives the same
                    // instance twice from this branch.
                    errorState = new ErrorState(null);
                    frame.label = 1;
                    if (flowCollector.emit(errorState, frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for ErrorAction.
            case 17: {
                ErrorActionContinuation frame;
                resolve: {
                    if (continuation instanceof ErrorActionContinuation) {
                        frame = (ErrorActionContinuation) continuation;
                        int label = frame.label;
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ErrorActionContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Non-ErrorAction values, null included, are dropped.
                    if (obj instanceof ErrorAction) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Message2.
            case 18: {
                Message2Continuation frame;
                resolve: {
                    if (continuation instanceof Message2Continuation) {
                        frame = (Message2Continuation) continuation;
                        int label = frame.label;
                        // Reduces to label & MIN_VALUE, as in case 4.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new Message2Continuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Message2 values are forwarded unchanged.
                    if (obj instanceof Message2) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for ErrorResult.
            case 19: {
                ErrorResultContinuation frame;
                resolve: {
                    if (continuation instanceof ErrorResultContinuation) {
                        frame = (ErrorResultContinuation) continuation;
                        int label = frame.label;
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ErrorResultContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Only ErrorResult instances are forwarded.
                    if (obj instanceof ErrorResult) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for ErrorEvent, passing the event on instead of converting it as case 16
            // does.
            case 20: {
                ErrorEventContinuation frame;
                resolve: {
                    if (continuation instanceof ErrorEventContinuation) {
                        frame = (ErrorEventContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ErrorEventContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Matching events go downstream as the same object.
                    if (obj instanceof ErrorEvent) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Skip. Cases 21 to 23 each keep exactly one of Skip, Fail and Decision.
            case 21: {
                SkipContinuation frame;
                resolve: {
                    if (continuation instanceof SkipContinuation) {
                        frame = (SkipContinuation) continuation;
                        int label = frame.label;
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new SkipContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Skip values are forwarded; everything else is dropped.
                    if (obj instanceof Skip) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Fail.
            case 22: {
                FailContinuation frame;
                resolve: {
                    if (continuation instanceof FailContinuation) {
                        frame = (FailContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new FailContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Fail values pass through; other types end the call with Unit.
                    if (obj instanceof Fail) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for Decision.
            case 23: {
                DecisionContinuation frame;
                resolve: {
                    if (continuation instanceof DecisionContinuation) {
                        frame = (DecisionContinuation) continuation;
                        int label = frame.label;
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new DecisionContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Decision instances are forwarded unchanged.
                    if (obj instanceof Decision) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for EmptyValue.
            case 24: {
                EmptyValueContinuation frame;
                resolve: {
                    if (continuation instanceof EmptyValueContinuation) {
                        frame = (EmptyValueContinuation) continuation;
                        int label = frame.label;
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new EmptyValueContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // Only EmptyValue instances are emitted.
                    if (obj instanceof EmptyValue) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for ToggleActive.
            case 25: {
                ToggleActiveContinuation frame;
                resolve: {
                    if (continuation instanceof ToggleActiveContinuation) {
                        frame = (ToggleActiveContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ToggleActiveContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // ToggleActive values pass through; others are dropped.
                    if (obj instanceof ToggleActive) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for ToggleIdle.
            case 26: {
                ToggleIdleContinuation frame;
                resolve: {
                    if (continuation instanceof ToggleIdleContinuation) {
                        frame = (ToggleIdleContinuation) continuation;
                        int label = frame.label;
                        if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new ToggleIdleContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // ToggleIdle instances are forwarded as the same object.
                    if (obj instanceof ToggleIdle) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for UnitMarker.
            case 27: {
                UnitMarkerContinuation frame;
                resolve: {
                    if (continuation instanceof UnitMarkerContinuation) {
                        frame = (UnitMarkerContinuation) continuation;
                        int label = frame.label;
                        // Complement form: non-zero exactly when the top bit of label is set.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new UnitMarkerContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // UnitMarker values pass through; others return Unit without emitting.
                    if (obj instanceof UnitMarker) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Filters for BaseMarker.
            case 28: {
                BaseMarkerContinuation frame;
                resolve: {
                    if (continuation instanceof BaseMarkerContinuation) {
                        frame = (BaseMarkerContinuation) continuation;
                        int label = frame.label;
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new BaseMarkerContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // BaseMarker instances are forwarded unchanged.
                    if (obj instanceof BaseMarker) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles every variant outside 0 to 28, including negative ones, by filtering for
            // LoadingState.
            default: {
                LoadingStateContinuation frame;
                resolve: {
                    if (continuation instanceof LoadingStateContinuation) {
                        frame = (LoadingStateContinuation) continuation;
                        int label = frame.label;
                        // Same resume test as the other complement-form cases: label & MIN_VALUE.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new LoadingStateContinuation(this, continuation);
                }
                Object result = frame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // LoadingState values are forwarded; all others, null included, are dropped.
                    if (obj instanceof LoadingState) {
                        frame.label = 1;
                        if (flowCollector.emit(obj, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                // Last return of the method. Like every branch, it returns Unit after either a
                // finished emit, a dropped value or a resumption.
                return Unit.INSTANCE;
            }
        }
    }
}
