/*
 * Two-argument suspend block that runs an image request through the loader's interceptors. create
 * copies the captured request, loader, resolver, listener and bitmap into a fresh instance, and
 * invoke runs that copy. invokeSuspend starts an InterceptorChain at position 0 and returns the
 * chain's result once it completes.
 */
package app.image;

import android.graphics.Bitmap;

import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceF;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.function.Function2;
import app.intercept.InterceptorChain;
import app.lambda.base.ArityCompletionLambda;
import app.request.ImageRequest;
import app.resolve.ImageResolver;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImageRequestStepContinuation extends ArityCompletionLambda implements Function2 {

    public final LoadListener result;
    public final ImageResolver resolver;
    public int label;
    public final ImageRequest request;
    public final ImageLoader loader;
    public final Bitmap bitmap;

    public ImageRequestStepContinuation(ImageRequest imageRequest, ImageLoader imageLoader, ImageResolver resolver, LoadListener listener, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.request = imageRequest;
        this.loader = imageLoader;
        this.resolver = resolver;
        this.result = listener;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageRequestStepContinuation(this.request, this.loader, this.resolver, this.result, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always runs a new copy built by create, so this instance's label is never reused
        // between calls.
        return ((ImageRequestStepContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry. Label 1 is the resume after proceed suspended, where obj
        // holds the chain's result.
        switch (this.label) {
            case 0:
                f3_2.q1(obj);
                ImageRequest request = this.request;
                // The chain starts at interceptor index 0 and receives the request in two
                // positions. The last argument tells it whether a bitmap was supplied.
                InterceptorChain interceptorChain = new InterceptorChain(request, this.loader.interceptors, 0, request, this.resolver, this.result, this.bitmap != null);
                // label is set before proceed so that a resume after suspension lands in case 1. A
                // direct result is returned at once, and COROUTINE_SUSPENDED is passed up to the
                // caller.
                this.label = 1;
                Object intercept = interceptorChain.proceed(request, this);
                return intercept == coroutineSingletons ? coroutineSingletons : intercept;
            case 1:
                f3_2.q1(obj);
                return obj;
            // Any other label is an invalid state and throws IllegalStateException with a message
            // decoded from seeded keys.
            default:
                int seed;
                int seed1;
                throw new IllegalStateException(CheckUtils.decodeWithKeys("",
                        (short) (~-28016 & (seed = SeedSourceF.nextValue()) | ~seed & ~0x6d6f),
                        (short) (~-9067 & (seed1 = SeedSourceF.nextValue()) | ~seed1 & ~0x236a)));
        }
    }
}
