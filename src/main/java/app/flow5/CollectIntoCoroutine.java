/*
 * A suspend lambda that collects one Flow into an ItemClickAction collector; MergeFlow creates one
 * per source flow. create rebinds the same flow and collector to a new continuation, and invoke
 * starts it. invokeSuspend is a two-state machine whose label moves to 1 before collect, so a
 * resumption after suspension returns Unit without collecting again.
 */
package app.flow5;

import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteOps;
import app.reflect2.RandomSource2;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import kotlinx.coroutines.flow.Flow;

public final class CollectIntoCoroutine extends ArityCompletionLambda implements Function2 {
    public final ItemClickAction collector;
    public final Flow flow;
    /**
     * 0 before collect starts and 1 once it has been started; other values reach the
     * IllegalStateException branch.
     */
    public int label;

    public CollectIntoCoroutine(Flow flow, ItemClickAction itemClickAction, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.collector = itemClickAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectIntoCoroutine(this.flow, this.collector, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        return ((CollectIntoCoroutine) create((CoroutineScope) obj, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                int seed;
                throw new IllegalStateException(ByteOps.decodeChars("", (short) (~-144 & (seed = RandomSource2.nextInt()) | ~seed & ~0x8f), (short) (RandomSource2.nextInt() ^ 0xffffef0f)));
            }
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            this.label = 1;
            // If collect returns the suspended marker, it is passed up unchanged; any other result
            // means collection finished synchronously and Unit is returned.
            if (flow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
