/*
 * Resumption state for the suspending ImageLoader.execute. Its fields keep the loader, request,
 * delegate, listener and bitmap across a suspension, and rawResult keeps the value it resumed
 * with. invokeSuspend sets the sign bit of label and re-enters execute with itself.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.request.ImageRequest;

import coil.request.RequestDelegate;

import kotlin.coroutines.Continuation;

public final class ImageRequestContinuation extends ContinuationImpl {

    public ImageLoader loader;
    public ImageRequest request;
    public RequestDelegate delegate;
    public LoadListener pendingResult;
    public Bitmap bitmap;
    public Object rawResult;
    public int label;
    public final ImageLoader imageLoader;

    public ImageRequestContinuation(ImageLoader imageLoader, Continuation continuation) {
        super(continuation);
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.execute(this.imageLoader, null, 0, this);
    }
}
