/*
 * Continuation for ImageLoader.runStep: resuming records the result, sets the label's top bit and
 * re-enters runStep with a null first argument and this continuation.
 */
package app.chain;

import continuation.ContinuationBase;

import coroutine.Completion;

public final class ContinuationLoad extends ContinuationBase {
    public ImageLoader loader;
    public Chain chain;
    public Object result;
    public int label;
    public final ImageLoader owner;

    public ContinuationLoad(ImageLoader owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int previous = label;
        // sets the sign bit of the label
        label = previous + Integer.MIN_VALUE - (previous & 0x80000000);
        return owner.runStep(null, this);
    }
}
