/*
 * Starts the fallback fetch for a request as a deferred child of the caller's scope, starts state
 * tracking for view targets, then suspends until that deferred value is ready. create stores its
 * first argument in value, and state 0 reads it back as the CoroutineScope. Because invoke goes
 * through create, the stored scope is the one passed to invoke. State 1 returns the awaited
 * result, and any other state throws IllegalStateException.
 */
package app.image;

import coil.target.GenericViewTarget;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import kotlin.coroutines.Continuation;
import dispatch.DispatchContext;
import app.drawable.DrawableCallback;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import request.ImageRequest;
import app.compose.util.CoroutineScope;
import scope.Deferred;
import scope.DispatcherProvider;
import state.StateCollector;

public final class LoadImageCoroutine extends SuspendLambda implements Function2 {

    public final ImageRequest request;
    public final ImageLoader source;
    public int state;
    /**
     * Holds the CoroutineScope handed to create; only state 0 reads it.
     */
    public Object value;

    public LoadImageCoroutine(ImageLoader source, ImageRequest request, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageRequest request = this.request;
        LoadImageCoroutine coroutine = new LoadImageCoroutine(this.source, request, continuation);
        // Stored on the new instance rather than on this one, so each run keeps its own scope.
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadImageCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                int nextInt = RandomSource.nextInt();
                // Random value combined bitwise with a constant and cut to a short; base and step
                // key the message built below.
                short base = (short) (~-2904 & nextInt | ~nextInt & ~0xb57);
                int nextInt2 = RandomSource.nextInt();
                short step = (short) (~-24638 & nextInt2 | ~nextInt2 & ~0x603d);
                int[] codes = new int[""
                        .length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    int mix = index * step ^ base;
                    // Adds measured to mix, using XOR for the sum bits and a shifted AND for the
                    // carries until no carry remains. For example, mix 5 and measured 3 give sum 6
                    // carry 2, then sum 4 carry 4, then sum 0 carry 8, then sum 8 carry 0, so the
                    // result is 8.
                    while (measured != 0) {
                        int sum = mix ^ measured;
                        measured = (mix & measured) << 1;
                        mix = sum;
                    }
                    codes[index] = forCode.transform(mix);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            f3_2.q1(value);
        } else {
            f3_2.q1(value);
            CoroutineScope coroutineScope = (CoroutineScope) this.value;
            kotlinx.coroutines.scheduling.d_2 defaultDispatcher = DispatcherProvider.defaultDispatcher;
            // The child runs on the immediate variant of the dispatch context held in p_2.a.
            DispatchContext dispatchContext = ((DispatchContext) kotlinx.coroutines.internal.p_2.a).immediate;
            ImageLoader imageLoader = this.source;
            ImageRequest imageRequest = this.request;
            // FallbackFetchCoroutine gets a null continuation; its create builds a fresh instance
            // bound to the continuation it is given. The returned Deferred is awaited below, after
            // target tracking has been started.
            Deferred deferred = f3_2.P(coroutineScope, dispatchContext, new FallbackFetchCoroutine(imageLoader, imageRequest, null), 2);
            DrawableCallback target = imageRequest.target;
            // Only view-backed targets are tracked; any other target, or null, fails instanceof
            // and is skipped.
            if (target instanceof GenericViewTarget) {
                StateCollector.track(((GenericViewTarget) target).f()).start();
            }
            // Set before await so that, if the await suspends, the resumed run takes the branch
            // that just returns the awaited value.
            this.state = 1;
            value = deferred.await(this);
            if (value == singletons) {
                return singletons;
            }
        }
        return value;
    }
}
