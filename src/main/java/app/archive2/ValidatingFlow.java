package app.archive2;

import com.google.android.gms.internal.measurement.f3_2;

import app.function.Function3;
import app.reflect2.FileUtils;
import app.reflect2.PcgRandom;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.h_2;

public final class ValidatingFlow implements h_2 {
    public final Function3 predicate;
    public final h_2 upstream;

    /**
     * A collector that passes each value, together with the wrapped collector,
     * to a predicate. If the predicate returns {@code false}, an
     * {@link AbortFlowException} is thrown to stop the collection.
     *
     * @param predicate the function deciding whether collection continues
     * @param upstream  the collector handed to the predicate
     */

    public ValidatingFlow(Function3 predicate, h_2 upstream) {
        this.predicate = predicate;
        this.upstream = upstream;
    }

    @Override
    public Object a(Object value, Continuation continuation) {
        ValidatingFlow current;
        CollectContinuation state;
        label:
        {
            if (continuation instanceof CollectContinuation) {
                state = (CollectContinuation) continuation;
                int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break label;
                }
            }

            state = new CollectContinuation(this, continuation);
        }
        Object result = state.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label == 0) {
            f3_2.q1(result);
            state.savedFlow = this;
            state.label = 1;

            result = this.predicate.test(this.upstream, value, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
            current = this;
        } else {
            if (label != 1) {
                throw new IllegalStateException(FileUtils.decode("",
                        (short) (PcgRandom.getSeedClamped2() ^ 0xffffaf99)));
            }

            current = state.savedFlow;
            f3_2.q1(result);
        }

        if (!(Boolean) result) {
            throw new AbortFlowException(current);
        }

        return UnitValue.INSTANCE;
    }
}
