/*
 * Flow collector that turns each UserName it receives into a Request2 and passes it on to the
 * collector it wraps. The name is null-checked, URL-encoded as UTF-8, and passed with decoded text
 * to b_2.l to build a ResponseOptions. A FetchContinuation frame tracks whether the single
 * emission has completed, so a resumed call returns Unit.
 */
package app.licenses2;

import com.google.android.gms.internal.measurement.f3_2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import androidx.activity.b_2;

import annotation.values.ResponseOptions;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util3.Objects2;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import kotlin.coroutines.Continuation;

public final class UrlFetchFlow implements kotlinx.coroutines.flow.h_2 {
    /**
     * Despite its name, this holds the collector passed in, and each Request2 is sent to it.
     */
    public final kotlinx.coroutines.flow.h_2 upstream;
    public final CardSession owner;

    public UrlFetchFlow(final kotlinx.coroutines.flow.h_2 collector, final CardSession cardSession) {
        this.upstream = collector;
        this.owner = cardSession;
    }

    @Override
    public final Object a(final Object o, Continuation continuation) {
        try {
            FetchContinuation frame;
            label20:
            {
                // A frame whose sign bit is set came back through FetchContinuation.invokeSuspend
                // and is reused with the bit cleared; any other continuation gets a new frame that
                // wraps it.
                if (continuation instanceof FetchContinuation) {
                    frame = (FetchContinuation) continuation;
                    int label = frame.label;
                    if ((label & -2147483648) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break label20;
                    }
                }

                frame = new FetchContinuation(this, continuation);
            }

            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;

            if (label != 0) {
                if (label != 1) {
                    // Only labels 0 and 1 are valid resume points.
                    throw new IllegalStateException(CheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffc406)));
                }

                // Label 1 means the request was already emitted, so after the failure check it
                // returns Unit.
                f3_2.q1(result);
            } else {
                f3_2.q1(result);
                // Each value must be a UserName, or this throws ClassCastException.
                String str = ((UserName) o).value;

                this.owner.helpers.getClass();
                int seed = RandomSource2.nextInt();
                Objects2.checkParameterNotNull(str, ReflectiveUtils.decodeString("", (short) ((seed | 0xffffecfd) & (~seed | ~-4867))));
                String encode = URLEncoder.encode(str, StandardCharsets.UTF_8.name());
                Request2 request = new Request2(new ResponseOptions(b_2.l(NetProbe.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffb20f)), encode), false, null, 6));
                // The label is set before the call, so a suspended emit resumes into the label 1
                // branch.
                frame.label = 1;

                if (upstream.a(request, frame) == suspended) {
                    return suspended;
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
