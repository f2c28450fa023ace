/*
 * Supplies a three-argument suspend handler that takes a flow collector, a throwable and a
 * continuation, and emits one HandleHolder wrapping a new MapValue into that collector in place of
 * the error. invoke forwards to handleError, which builds a fresh instance carrying the collector
 * and runs its invokeSuspend. invokeSuspend uses label as a two-state machine, so a call that
 * resumes after a suspended emit does not emit again. Both mode branches follow the same steps,
 * and the throwable is never read.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.MapValue;
import app.data.mapping.MultiplexUseCase;
import app.function.Function3;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CatchSuspendLambda extends ArityCompletionLambda implements Function3 {
    /**
     * Holds 0 before the emit and 1 once the emit has been issued; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    /**
     * Set by handleError on the new instance just before invokeSuspend runs; the instance that
     * receives invoke never has it set.
     */
    public FlowCollector collector;
    /**
     * Copied into each instance handleError creates. handleError passes 0 for mode 0 and 1 for any
     * other mode, so the branch taken stays the same.
     */
    public final int mode;
    public final MultiplexUseCase resolver;

    public CatchSuspendLambda(MultiplexUseCase resolver, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.resolver = resolver;
    }

    /**
     * A new instance is made for each call, so every error-handling run gets its own label and
     * collector instead of changing this lambda. The result is Unit, or COROUTINE_SUSPENDED when
     * the emit suspends.
     */
    public final Object handleError(FlowCollector collector, Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int value = this.mode;
        MultiplexUseCase multiplexUseCase = this.resolver;
        switch (value) {
            case 0: {
                CatchSuspendLambda catchSuspendLambda = new CatchSuspendLambda(multiplexUseCase, continuation, 0);
                catchSuspendLambda.collector = collector;
                return catchSuspendLambda.invokeSuspend(unit);
            }
            default: {
                CatchSuspendLambda catchSuspendLambda = new CatchSuspendLambda(multiplexUseCase, continuation, 1);
                catchSuspendLambda.collector = collector;
                return catchSuspendLambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unit = Unit.INSTANCE;
        int value = this.mode;
        MultiplexUseCase multiplexUseCase = this.resolver;
        // The exception message is built from a per-call random seed before the state is checked,
        // so it is computed on every call even when it is not thrown.
        int seed = RandomSource2.nextInt();
        String message = ByteStreams.decodeSeq2("",
                (short) (~-7983 & seed | ~seed & ~0x1f2e));
        switch (value) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // A non-zero label means this is a resume after emit suspended: the resume value
                // goes through q1 and nothing is emitted again.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(obj);
                } else {
                    f3_2.q1(obj);
                    FlowCollector collector = this.collector;
                    ((FlagVariationResolver) (Resolver) multiplexUseCase.target).getClass();
                    MapValue mapValue = new MapValue();
                    HandleHolder handleHolder = new HandleHolder(mapValue);
                    // Label is set before emit, so a later resume of this continuation lands in
                    // the resume branch.
                    this.label = 1;
                    // A suspending emit makes the method return COROUTINE_SUSPENDED instead of
                    // Unit, so the caller knows to wait.
                    if (collector.emit(handleHolder, this) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(obj);
                } else {
                    f3_2.q1(obj);
                    FlowCollector collector = this.collector;
                    ((FlagVariationResolver) (Resolver) multiplexUseCase.target).getClass();
                    MapValue mapValue = new MapValue();
                    HandleHolder handleHolder = new HandleHolder(mapValue);
                    this.label = 1;
                    if (collector.emit(handleHolder, this) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Both branches cast the three arguments the same way; an argument of the wrong type raises
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }
}
