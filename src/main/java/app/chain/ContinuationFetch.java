/*
 * Holds the state of a suspended ImageLoader.fetch call. On resume it stores the result, flags the
 * label and calls fetch again with this continuation and null for every other argument.
 */
package app.chain;

import continuation.ContinuationBase;

import coroutine.Completion;

import fetch.FetchSource;

import image.ComponentRegistry;
import app.image.LoadListener;

import request.ImageRequest;
import request.RequestParams;

public final class ContinuationFetch extends ContinuationBase {
    public ImageLoader loader;
    public FetchSource fetchSource;
    public ComponentRegistry components;
    public ImageRequest request;
    public Object data;
    public RequestParams params;
    public LoadListener listener;
    public int index;
    public Object result;
    public int label;
    public final ImageLoader owner;

    public ContinuationFetch(ImageLoader owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // sets the sign bit of the label
        this.label = label + Integer.MIN_VALUE - (label & 0x80000000);
        return ImageLoader.fetch(owner, null, null, null, null, null, null, this);
    }
}
