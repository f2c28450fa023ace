/*
 * A suspendable two-argument block that keeps scheduling a FrameAction on its context's frame
 * clock while the TransformController's state is an ActiveState. create copies the controller and
 * the two StateHolder collectors into a new instance bound to a fresh completion, and invoke runs
 * that copy from the start. invokeSuspend is a resumable state machine, and label records whether
 * a frame wait is pending. When the loop ends, the block throws y_2 instead of returning.
 */
package app.animation;

import androidx.fragment.app.y_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.clock.FrameClocks;
import app.continuation.Resumable;
import app.functions.TwoArgFunction;
import app.intrinsics.SuspendState;
import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;
import app.runtime.UnitValue;
import app.state.StateHolder;
import app.suspend.SuspendBlock;
import app.throttle.FrameAction;
import app.transform.TransformController;
import app.transformstate.ActiveState;

public final class RetryCollector extends SuspendBlock implements TwoArgFunction {
    /**
     * 0 means not yet started and 1 means waiting on a frame; invokeSuspend rejects any other
     * value.
     */
    public int label;
    public final TransformController $this_throttledTransform;
    public final StateHolder $windowWrapperCollector;
    public final StateHolder $windowFlushWrapperCollector;

    public RetryCollector(TransformController transform, StateHolder windowWrapperCollector, StateHolder windowFlushWrapperCollector, Resumable completion) {
        // The arity 2 passed up matches the two arguments that invoke takes.
        super(2, completion);
        this.$this_throttledTransform = transform;
        this.$windowWrapperCollector = windowWrapperCollector;
        this.$windowFlushWrapperCollector = windowFlushWrapperCollector;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        StateHolder windowWrapper = this.$windowWrapperCollector;
        StateHolder windowFlushWrapper = this.$windowFlushWrapperCollector;
        return new RetryCollector(this.$this_throttledTransform, windowWrapper, windowFlushWrapper, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetryCollector) create(obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = this.label;
        // Resuming with a label other than 0 or 1 is an illegal state, and the exception message
        // is decoded from ByteStreams.
        if (state != 0 && state != 1) {
            int seed;
            throw new IllegalStateException(ByteStreams.decodeStringWithKey("",
                    (short) (SeedProvider.getInt() ^ 0x4fa1), (short) (~22499 & (seed = SeedProvider.getInt()) | ~seed & 0x57e3)));
        }
        // Runs on every entry, both the first start and each resume, before the loop condition is
        // checked.
        f3_2.q1(obj);
        // Runs the frame action once per frame while the transform stays active.
        while (this.$this_throttledTransform.state instanceof ActiveState) {
            // A new FrameAction is built on each pass with 10 and the same two collectors.
            FrameAction action = new FrameAction(10, this.$windowWrapperCollector, this.$windowFlushWrapperCollector);
            // Setting label to 1 before the call lets a later resume pass the state check and
            // continue the loop.
            this.label = 1;
            // If withFrame suspends, the marker is returned to the caller; on resume, the loop
            // checks the controller state again before scheduling another frame.
            if (FrameClocks.forContext(getContext()).withFrame(this, action) == suspended) {
                return suspended;
            }
        }
        // Reached only once the state is no longer an ActiveState.
        throw new y_2(12);
    }
}
