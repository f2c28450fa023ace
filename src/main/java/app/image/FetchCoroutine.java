/*
 * Fetches an image for one loader and request as a suspendable body, passing 0 as the third
 * argument to ImageLoader.fetch. invoke creates a new instance via create and runs invokeSuspend
 * with Unit. State 0 issues the fetch and either returns the suspension marker or falls through
 * with the result. State 1 receives the result on resumption, and both paths end at the same
 * return. Any other state throws IllegalStateException.
 */
package app.image;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import request.SuccessResult;
import request.ImageRequest;
import app.compose.util.CoroutineScope;

public final class FetchCoroutine extends SuspendLambda implements Function2 {

    public final ImageLoader source;
    public final ImageRequest request;
    /**
     * 0 before the fetch is started and 1 once it has been requested; set before the call so a
     * resumed run skips the fetch.
     */
    public int state;

    public FetchCoroutine(ImageLoader source, ImageRequest request, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCoroutine(this.source, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        // Read once up front because both the fetch call and the check on the result use it.
        ImageLoader imageLoader = this.source;
        if (label != 0) {
            if (label != 1) {
                int nextInt = PcgRandom.getInt();
                // Each short combines a PCG random value bitwise with a constant and is cut to 16
                // bits; s and step key the message built below.
                short s = (short) (~-19876 & nextInt | ~nextInt & ~0x4da3);
                int nextInt2 = PcgRandom.getInt();
                short step = (short) (~-10392 & nextInt2 | ~nextInt2 & ~0x2897);
                int[] codes = new int[""
                        .length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    // The table index wraps with a modulo, so with a table of length n, character
                    // n reuses entry 0. Since + binds tighter than ^, the subtracted amount is
                    // table entry XOR (index*step + s).
                    codes[index] = forCode.transform(forCode.measure(nextChar) - (ShortTable.table[index % ShortTable.table.length] ^ index * step + s));
                    // Adds 1 to index without +: XOR gives the sum bits and the shifted AND gives
                    // the carry, e.g. 3 gives sum 2 carry 2, then sum 0 carry 4, then sum 4 carry
                    // 0, ending at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            this.state = 1;
            // Flag 0 here, where the fallback coroutine passes 1; this is the only argument that
            // differs between the two fetch paths.
            obj = ImageLoader.fetch(imageLoader, this.request, 0, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (obj instanceof SuccessResult) {
            imageLoader.getClass();
        }
        return obj;
    }
}
