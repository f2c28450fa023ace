/*
 * Runs a suspending collection of an upstream flow in which every value bound for the downstream
 * collector is first checked by a predicate, and ends the collection without error when that check
 * fails. invoke builds a fresh instance through create, which records the downstream collector,
 * and then drives invokeSuspend, a two-state machine: state 0 wraps the collector in a
 * ValidatingFlow and starts collecting, state 1 resumes after a suspension. A ValidatingFlow
 * reports a failed check by throwing an AbortFlowException that carries itself, and only an
 * exception from the flow made here is swallowed.
 */
package app.archive2;

import com.google.android.gms.internal.measurement.f3_2;

import app.function.Function2;
import app.function.Function3;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.h_2;
import strings.NameConstants;

@SuppressWarnings({"rawtypes", "deprecation", "unchecked"})
public final class CatchingCollector extends ArityCompletionLambda implements Function2 {
    // Resume point of the state machine: 0 before collection starts, 1 while waiting on the
    // upstream collection; any other value is rejected in invokeSuspend.
    public int label;
    // Holds the downstream collector until state 0 runs, then the ValidatingFlow, so state 1 can
    // read it back after a resume.
    public Object collector;

    public final g_2 upstream;
    public final Function3 predicate;

    public CatchingCollector(g_2 upstream, Function3 predicate, Continuation completion) {
        super(2, completion);
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        CatchingCollector catchingCollector = new CatchingCollector(this.upstream, this.predicate, continuation);
        catchingCollector.collector = value;
        return catchingCollector;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((CatchingCollector) this.create((h_2) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValidatingFlow flow;
        AbortFlowException cause;
        switch (this.label) {
            case 0: {
                f3_2.q1(result);
                h_2 value = (h_2) this.collector;
                g_2 up = this.upstream;
                flow = new ValidatingFlow(this.predicate, value);
                try {
                    NameConstants legacySanitizingCollector = new NameConstants(2, flow);
                    // Stored before the call so that a resumed run in state 1 can still compare a
                    // caught abort against this same flow.
                    this.collector = flow;
                    this.label = 1;
                    if (up.d(legacySanitizingCollector, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return UnitValue.INSTANCE;
                } catch (AbortFlowException e) {
                    cause = e;
                }
                break;
            }
            case 1: {
                flow = (ValidatingFlow) this.collector;
                try {
                    // Kept inside the try so that an AbortFlowException thrown while handling the
                    // resumed result reaches the same identity check as in state 0.
                    f3_2.q1(result);
                    return UnitValue.INSTANCE;
                } catch (AbortFlowException e) {
                    cause = e;
                }
                break;
            }
            default: {
                int seed = SeedSourceD.nextValue();
                throw new IllegalStateException(
                        CheckUtils.decode("",
                                (short) (~-20529 & seed | ~seed & ~0x5030)));
            }
        }
        // Only an abort raised by this collector ends the collection quietly
        int seed = SeedSourceD.nextValue();
        short key = (short) ((seed | 0xffffb120) & (~seed | ~-20192));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars[index] = codec.transform(codec.measure(code) - (key ^ index));
            index++;
        }
        Objects2.requireNonNull(flow, new String(chars, 0, index));
        if (cause.flow != flow) {
            throw cause;
        }
        return UnitValue.INSTANCE;
    }
}
