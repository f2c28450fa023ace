/*
 * A two-argument suspending lambda that keeps requesting frames for a LayoutNode. invoke builds a
 * fresh instance bound to the given scope and runs it. invokeSuspend wraps the node and the
 * coroutine context's scale in a FrameStep, then hands the step to the frame clock's withFrame.
 * Resumption re-enters the same loop, so the lambda never completes normally and only ends by
 * cancellation or an exception.
 */
package app.state11;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteOps;
import app.reflect2.SeedSourceD;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import frames.FrameClocks;
import motion.ContextScale;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FrameLoopCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * The resume point is 0 before the first run and 1 once a frame has been requested; any other
     * value is rejected.
     */
    public int label;
    /**
     * Holds the scope passed to create, so a resumed run can recover it.
     */
    public Object scope;
    public final LayoutNode node;

    public FrameLoopCoroutine(LayoutNode layoutNode, Continuation continuation) {
        super(2, continuation);
        this.node = layoutNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so label and scope are never shared between runs.
        FrameLoopCoroutine coroutine = new FrameLoopCoroutine(this.node, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FrameLoopCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        CoroutineScope coroutineScope;
        // Label 1 is a resumption after withFrame suspended. Anything other than 0 or 1 throws
        // IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                int seed = SeedSourceD.nextInt();
                short key = (short) ((seed | (-12459)) & (~seed | 12458));
                int seed2 = SeedSourceD.nextInt();
                throw new IllegalStateException(ByteOps.decodeChars("", key, (short) ((seed2 & 15409) | (~seed2 & (-15410)))));
            }
            coroutineScope = (CoroutineScope) this.scope;
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            coroutineScope = (CoroutineScope) this.scope;
        }
        FrameStep step;
        do {
            // The scale is read again on every pass, so a changed context value applies to the
            // next step.
            float scale = ContextScale.of(coroutineScope.getCoroutineContext());
            step = new FrameStep(this.node, scale);
            this.scope = coroutineScope;
            // The label is set before withFrame, because once withFrame suspends, the resumption
            // must land in the label 1 branch.
            this.label = 1;
        } while (FrameClocks.clockOf(getContext()).withFrame(this, step) != suspended);
        return suspended;
    }
}
