/*
 * A coroutine block that captures a repository when created and, when run, returns the
 * repository's observed flow passed through a TransformStep and wrapped by Objects2.wrapFlow.
 */
package app.predicate;

import app.coroutines.core.ContinuationHandle;
import app.coroutines.impl.SuspendBlock;
import app.function.BinaryFunction;
import app.lang.UnitValue;
import app.storage.FlowRepository;
import app.transform.TransformStep;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;

import kotlinx.coroutines.flow.c_2;
import kotlinx.coroutines.flow.w_2;

public final class CollectSuspendLambda extends SuspendBlock implements BinaryFunction {
    public Object repository;

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // Each create call makes a new instance holding the given value; arity 2 matches the
        // two-argument invoke.
        CollectSuspendLambda lambda = new CollectSuspendLambda(2, completion);
        lambda.repository = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke treats its second argument as the completion handle and runs the block at once
        // with a unit result.
        return ((CollectSuspendLambda) create(o, (ContinuationHandle) o1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3_2.q1(result);
        // repository must be a FlowRepository set by create; an instance built only with the
        // constructor still has it null here.
        c_2 flow = ((FlowRepository) repository).observe();
        TransformStep step = new TransformStep(1, null);
        return Objects2.wrapFlow(new w_2(flow, step));
    }

    public CollectSuspendLambda(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }
}
