/*
 * CollectLambda is a three-argument coroutine block that takes a flow collector, a value and a
 * continuation, and re-emits into the collector a StageFlow built from the holder's first field.
 * kind picks both the expected value type and the StageFlow variant: 0 pairs AlphaTag with 0, 1
 * pairs GammaTag with 3, and any other kind pairs DeltaTag with 4. invoke goes through create,
 * which makes a fresh instance holding the collector and value and runs its state machine. label
 * records whether emitAll has already been started.
 */
package app.flow20;

import app.calendar.CalendarStyleHolder;
import app.flows2.FlowHolder;
import app.function.Function3;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.util3.Objects2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.gms.internal.measurement.f3_2;

public final class CollectLambda extends ArityCompletionLambda implements Function3 {

    public final int kind;
    public final CalendarStyleHolder holder;

    /**
     * label is 0 before the first run and 1 once emitAll has been started; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public kotlinx.coroutines.flow.FlowCollector collector;
    public Object value;

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // All three branches make the same call; create itself switches on kind.
        switch (kind) {
            case 0:
                return this.create((kotlinx.coroutines.flow.FlowCollector) a, b, (Continuation) c);
            case 1:
                return this.create((kotlinx.coroutines.flow.FlowCollector) a, b, (Continuation) c);
            default:
                return this.create((kotlinx.coroutines.flow.FlowCollector) a, b, (Continuation) c);
        }
    }

    public CollectLambda(Continuation c, CalendarStyleHolder h, int variant) {
        super(3, c);
        this.kind = variant;
        this.holder = h;
    }

    /**
     * A new instance is made for each call so that collector, value and label belong to that run
     * alone. The instance copies kind and holder and is started with Unit as its result.
     */
    public final Object create(kotlinx.coroutines.flow.FlowCollector col, Object val, Continuation cont) {
        Unit u = Unit.INSTANCE;
        CalendarStyleHolder h = this.holder;

        switch (kind) {
            case 0: {
                CollectLambda l0 = new CollectLambda(cont, h, 0);
                l0.collector = col;
                l0.value = val;
                return l0.invokeSuspend(u);
            }
            case 1: {
                CollectLambda l1 = new CollectLambda(cont, h, 1);
                l1.collector = col;
                l1.value = val;
                return l1.invokeSuspend(u);
            }
            default: {
                CollectLambda l2 = new CollectLambda(cont, h, 2);
                l2.collector = col;
                l2.value = val;
                return l2.invokeSuspend(u);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit u = Unit.INSTANCE;
        CalendarStyleHolder h = this.holder;

        int seedA = PcgRandom.getInt();
        short keyA = (short)((seedA & 11634) | (~seedA & ~0x2D72));
        // decodes the message for an invalid resume state
        int len = "".length();
        int[] buf = new int[len];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            // (keyA & idx) + (keyA | idx) equals keyA + idx, so each character is measure minus
            // (keyA + idx). The message is built on every invocation, not only when it is thrown.
            int tab = keyA & idx;
            int sum = keyA | idx;
            int mix = tab + sum;
            int enc = measure - mix;
            int fc = codec.transform(enc);
            buf[idx] = fc;
            int z = 1;
            while (z != 0) {
                int tmp = idx ^ z;
                z = (idx & z) << 1;
                idx = tmp;
            }
        }
        String msg = new String(buf, 0, idx);

        switch (kind) {
            case 0: {
                CoroutineSingletons cs0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int s0 = this.label;
                // A resumed run (label 1) just passes result to the helper and returns Unit;
                // emitAll is not repeated.
                if (s0 != 0) {
                    if (s0 != 1) {
                        throw new IllegalStateException(msg);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    kotlinx.coroutines.flow.FlowCollector col0 = this.collector;
                    // The cast throws ClassCastException if value is not the type this kind
                    // expects.
                    AlphaTag a = (AlphaTag) this.value;
                    kotlinx.coroutines.flow.j_2 base0 = ((FlowHolder) h.firstField).toFlow();
                    StageFlow sf0 = new StageFlow(base0, h, 0);
                    // label must be set before emitAll so that a resume after suspension takes the
                    // label 1 path.
                    this.label = 1;
                    // If emitAll suspends, the suspended marker is returned to the caller;
                    // otherwise the run finishes with Unit.
                    if (Objects2.emitAll(this, sf0, col0) == cs0)
                        return cs0;
                }
                return u;
            }

            case 1: {
                CoroutineSingletons cs1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int s1 = this.label;
                if (s1 != 0) {
                    if (s1 != 1) {
                        throw new IllegalStateException(msg);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    kotlinx.coroutines.flow.FlowCollector col1 = this.collector;
                    GammaTag g = (GammaTag) this.value;
                    kotlinx.coroutines.flow.j_2 base1 = ((FlowHolder) h.firstField).toFlow();
                    StageFlow sf1 = new StageFlow(base1, h, 3);
                    this.label = 1;
                    if (Objects2.emitAll(this, sf1, col1) == cs1)
                        return cs1;
                }
                return u;
            }

            default: {
                CoroutineSingletons cs2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int s2 = this.label;
                if (s2 != 0) {
                    if (s2 != 1) {
                        throw new IllegalStateException(msg);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    kotlinx.coroutines.flow.FlowCollector col2 = this.collector;
                    DeltaTag d = (DeltaTag) this.value;
                    kotlinx.coroutines.flow.j_2 base2 = ((FlowHolder) h.firstField).toFlow();
                    StageFlow sf2 = new StageFlow(base2, h, 4);
                    this.label = 1;
                    if (Objects2.emitAll(this, sf2, col2) == cs2)
                        return cs2;
                }
                return u;
            }
        }
    }
}
