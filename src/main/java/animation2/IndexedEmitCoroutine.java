/*
 * Runs a suspendable loop that hands each index of a source list to a consumer, starting at the
 * last index and moving downward. After each call it invokes f3_2.j0 with 150, which may suspend
 * the coroutine. Before that call it stores the iterator and consumer in fields and sets
 * resumePoint to 1. A resumed invokeSuspend therefore continues with the same iterator instead of
 * starting over. create and invoke build a fresh instance per launch, sharing only the source list
 * and the consumer.
 */
package animation2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.dispatch3.BalanceHeader;

import app.dispatch8.SourceList;

import app.coroutine.Lists;

import app.collections.IntIterator;

import app.function.Function1;
import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;

import kotlin.Unit;

import ranges.ProgressionIterator;

import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;

public final class IndexedEmitCoroutine extends ArityCompletionLambda implements Function2 {
    public final Function1 consumer;
    public int resumePoint;
    public final SourceList source;
    public Function1 emitter;
    public Iterator iterator;

    public IndexedEmitCoroutine(SourceList sourceList, Function1 function1, Continuation continuation) {
        // The arity of 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.source = sourceList;
        this.consumer = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexedEmitCoroutine(this.source, this.consumer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexedEmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterator it;
        it = null;
        Function1 function1 = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumePoint of 0 means a fresh start and 1 means a resume after suspension. Any other
        // value throws IllegalStateException.
        switch (this.resumePoint) {
            case 0:
                f3_2.q1(obj);
                int lastIndex = Lists.lastIndex(this.source);
                // BalanceHeader.lastElement computes the end bound for a progression from
                // lastIndex toward 0 with step -1.
                int lastElement = BalanceHeader.lastElement(lastIndex, 0, -1);
                // Walks the indices from last to first.
                it = new ProgressionIterator(lastIndex, lastElement, -1);
                function1 = this.consumer;
                break;
            case 1:
                it = this.iterator;
                function1 = this.emitter;
                f3_2.q1(obj);
                break;
            default:
                int seed = RandomSource2.nextInt();
                int seed1 = RandomSource2.nextInt();
                throw new IllegalStateException(SignatureUtils.decodeWith("",
                        (short) (~-7756 & seed | ~seed & ~0x1e4b),
                        (short) ((seed1 | 0xffff871f) & (~seed1 | ~-30945))));
        }
        while (it.hasNext()) {
            int value = ((IntIterator) it).nextInt();
            function1.invoke(new Integer(value));
            // These fields are saved before the call that may suspend, so case 1 can restore
            // exactly this iterator and consumer.
            this.emitter = function1;
            this.iterator = it;
            this.resumePoint = 1;
            // If j0 suspends, the marker is returned and control goes back to the caller.
            // Otherwise the loop moves on to the next index at once.
            if (f3_2.j0(150L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached only after the iterator has no more indices.
        return Unit.INSTANCE;
    }
}
