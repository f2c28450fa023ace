/*
 * Loads a page as an InputStream by running a FetchBodyStream on the dispatcher fixed at
 * construction. loadPage either creates a PageLoadContinuation or reuses one that came back
 * resumed, then switches on its label. Label 0 launches the fetch and may suspend; label 1 takes
 * the stream from the frame's result. FileCacheFlow is the caller shown here.
 */
package app.cache2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.AppDispatchers;

import app.network.OperationApi;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import coroutines.FailureEventFactory;

public final class PageLoader implements PageSource {
    public final OperationApi api;
    public final FailureEventFactory dispatcher;

    public PageLoader(OperationApi api) {
        kotlinx.coroutines.scheduling.c_2 dispatcher = AppDispatchers.DEFAULT;
        int seed = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        // The dispatcher is null-checked before it is stored, using a message from
        // CheckUtils.decode with two keys derived from the RandomSource2 values.
        Objects2.checkNotNullValue(dispatcher,
                CheckUtils.decode("", (short) ((seed | 0xffffb2cb) & (~seed | ~-19765)),
                (short) ((seed2 | 0xffffb41f) & (~seed2 | ~-19425))));
        this.api = api;
        this.dispatcher = dispatcher;
    }

    public final Object loadPage(String url, Continuation completion) {
        PageLoadContinuation continuation;
        resumed: {
            // Only a PageLoadContinuation with its sign bit set counts as resumed. Any other
            // completion, including a first-time caller's, is wrapped in a new frame.
            if (completion instanceof PageLoadContinuation) {
                continuation = (PageLoadContinuation) completion;
                int label = continuation.label;
                // Reuse the continuation when it was marked as resumed
                if (label + 0x80000000 - (label | 0x80000000) != 0) {
                    // Clearing the sign bit restores the real state, so 0x80000001 becomes 1 and
                    // the switch enters case 1.
                    continuation.label = label - 0x80000000;
                    break resumed;
                }
            }
            continuation = new PageLoadContinuation(this, completion);
        }

        // For a new frame the result is null and the label is 0; for a resumed frame the result
        // holds what the fetch returned.
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                f3_2.q1(result);
                // The label is set to 1 before f3_2.x1 receives the dispatcher, the block and this
                // frame, so a later resume reads the result in case 1.
                FetchBodyStream fetch = new FetchBodyStream(this, url, null);
                continuation.label = 1;
                result = f3_2.x1(this.dispatcher, fetch, continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                f3_2.q1(result);
                break;
            default:
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(AppBootstrap.decode("",
                        (short) (SeedSourceF.nextInt() ^ 0xffffaf81), (short) (SeedSourceF.nextInt() ^ 0xffff8d60)));
        }

        int seed = MersenneRandom.nextInt();
        short key = (short) (~-10867 & seed | ~seed & ~0x2a72);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each character adds three times the key plus its index, using carry loops that
            // compute a + b. For example, 5 + 3 gives 6 with carry 2, then 4 with carry 4, then 0
            // with carry 8, then 8.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int addend = key;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            int total = sum + index;
            while (decoded != 0) {
                int next = total ^ decoded;
                decoded = (total & decoded) << 1;
                total = next;
            }
            codes[index] = codec.encode(total);
            // Adds 1 to index with the same carry loop.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // The loaded stream is null-checked before it is returned.
        Objects2.checkNotNullResult(result, new String(codes, 0, index));
        return result;
    }
}
