/*
 * Runs one suspendable image fetch for a loader and request as a two-state coroutine body, passing
 * 1 as the third argument of ImageLoader.fetch. invoke builds a fresh instance through create and
 * starts it with Unit. invokeSuspend starts the fetch in state 0 and returns the suspension marker
 * if the fetch suspends. On resumption in state 1 it hands back the value delivered to it, and any
 * other state raises IllegalStateException.
 */
package app.image;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import request.ImageRequest;
import app.compose.util.CoroutineScope;

public final class FallbackFetchCoroutine extends SuspendLambda implements Function2 {

    public final ImageRequest request;
    public final ImageLoader source;
    /**
     * Resume point: 0 before the fetch is requested and 1 after it, so a resumed run takes the
     * branch that only returns the delivered value.
     */
    public int state;

    public FallbackFetchCoroutine(ImageLoader imageLoader, ImageRequest imageRequest, Continuation continuation) {
        super(2, continuation);
        this.source = imageLoader;
        this.request = imageRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only loader and request carry over, and the new instance
        // starts in state 0.
        return new FallbackFetchCoroutine(this.source, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FallbackFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                // Each short is a random value XORed with a constant and truncated to 16 bits;
                // together they key the exception text built below.
                short base = (short) (RandomSource.nextInt() ^ 0xfffff7ff);
                short step = (short) (RandomSource.nextInt() ^ 0xffffed68);
                int[] codes = new int[""
                        .length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    int mix = index * step ^ base;
                    // (mix & measured) + (mix | measured) equals mix + measured, so each code is
                    // the measured value offset by index*step XOR base.
                    codes[index] = forCode.transform((mix & measured) + (mix | measured));
                    // (index & 1) + (index | 1) equals index + 1, e.g. 4 gives 0 + 5 = 5 and 5
                    // gives 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            // The state is stored before fetch is called, because if fetch suspends, this
            // continuation re-enters invokeSuspend and must land in the resume branch rather than
            // fetching again.
            this.state = 1;
            obj = ImageLoader.fetch(this.source, this.request, 1, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
