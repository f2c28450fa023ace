/*
 * Continuation for ImageLoader.decodeStep that records the resumed value, marks the label and
 * calls decodeStep again with null for every argument except itself.
 */
package app.chain;

import continuation.ContinuationBase;

import coroutine.Completion;

import image.ComponentRegistry;
import app.image.LoadListener;

import request.ImageRequest;
import request.RequestParams;

public final class ContinuationPlan extends ContinuationBase {
    public ImageLoader loader;
    public ComponentRegistry components;
    public ImageRequest request;
    public Object data;
    public RequestParams params;
    public LoadListener listener;
    public int index;
    public Object result;
    public int label;
    public final ImageLoader owner;

    public ContinuationPlan(ImageLoader owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the label
        label = -1 - (-1 - label & -1 - Integer.MIN_VALUE);
        return owner.decodeStep(null, null, null, null, null, this);
    }
}
