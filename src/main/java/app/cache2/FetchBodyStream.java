/*
 * Suspending block that asks the OperationApi to fetch the URL and returns the response body's
 * byte stream; PageLoader runs it on its dispatcher. Label 0 starts the fetch and may suspend.
 * Label 1 resumes with the fetched ResponseBody. Both paths then return byteStream().
 */
package app.cache2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import app.network.OperationApi;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public final class FetchBodyStream extends ArityCompletionLambda implements Function2 {

    public int label;
    public final app.cache2.PageLoader loader;
    public final String url;

    public FetchBodyStream(PageLoader loader, String url, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchBodyStream(this.loader, this.url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchBodyStream) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                f3_2.q1(result);
                OperationApi api = this.loader.api;
                String pageUrl = this.url;
                // The label is set to 1 before the call so that, if fetchOperation suspends, the
                // resume enters case 1 with the ResponseBody as its result.
                this.label = 1;
                int salt = PcgRandom.nextInt();
                result = api.fetchOperation(pageUrl, ProbeUtil.decode("", (short) ((salt | 0xffff8e3f) & (~salt | ~-29121))), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                f3_2.q1(result);
                break;
            default: {
                // Decode the message for an unexpected state
                int seed = RandomSource.nextInt();
                // Any label other than 0 or 1 throws. Each message character is shifted down by
                // twice the key plus its index; for example, key 3 at index 2 subtracts 8.
                short key = (short) ((seed | 0xffffdcd4) & (~seed | ~-9004));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int doubled = key + key;
                    codes[index] = codec.encode(decoded - ((doubled & index) + (doubled | index)));
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new IllegalStateException(message);
            }
        }

        // Reached from both states. The result must be a ResponseBody, or the cast throws
        // ClassCastException.
        return ((ResponseBody) result).byteStream();
    }
}
