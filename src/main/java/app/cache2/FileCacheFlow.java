/*
 * Coroutine body that downloads a URL into a cache file and emits the file's URI string to a flow
 * collector. The collector and file are kept in fields across suspensions. State 0 loads the page
 * as an InputStream through the session's PageLoader, and state 1 resumes with that stream. A
 * StreamCopy then writes the stream on the config's dispatcher into the File from the session's
 * provider. State 2 resumes after the copy, and state 3 finishes once the collector has taken the
 * URI.
 */
package app.cache2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.InputStream;

public final class FileCacheFlow extends ArityCompletionLambda implements Function2 {
    public File file;
    public Object collector;
    public int label;
    public final CacheSession session;
    public final String url;

    public FileCacheFlow(CacheSession cacheSession, String str, Continuation continuation) {
        super(2, continuation);
        this.session = cacheSession;
        this.url = str;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileCacheFlow fileCacheFlow = new FileCacheFlow(this.session, this.url, continuation);
        // The argument becomes the collector that receives the URI; invoke casts it to the flow
        // collector type.
        fileCacheFlow.collector = obj;
        return fileCacheFlow;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileCacheFlow) create((kotlinx.coroutines.flow.h_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        CacheSession session = this.session;
        File file;
        kotlinx.coroutines.flow.h_2 collector;
        // The labelled block lets state 2 skip loading and copying and go straight to emitting the
        // URI.
        copied: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // State 3 means the emit has already completed, so only the unit result
                        // remains.
                        if (state == 3) {
                            f3_2.q1(result);
                            return unit;
                        }
                        // Decode the message for an unexpected state
                        short key = (short) (RandomSource.nextInt() ^ 0xffffc117);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            // Each character gets mask + decoded, where mask is the table entry at
                            // index modulo the table length XOR (twice the key plus the index).
                            // For example, key 4 at index 1 gives table[1] ^ 9.
                            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = index;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            int mask = tableValue ^ sum;
                            codes[index] = codec.encode((mask & decoded) + (mask | decoded));
                            // Equivalent to index + 1: for even i this is 0 + (i + 1), and for odd
                            // i it is 1 + i.
                            index = (index & 1) + (index | 1);
                        }
                        String message = new String(codes, 0, index);
                        throw new IllegalStateException(message);
                    }
                    // State 2 resumes after the copy and restores the file and collector saved
                    // before suspending.
                    file = this.file;
                    collector = (kotlinx.coroutines.flow.h_2) this.collector;
                    f3_2.q1(result);
                    break copied;
                }
                // State 1 resumes with the loaded stream in value and continues into the copy
                // below.
                collector = (kotlinx.coroutines.flow.h_2) this.collector;
                f3_2.q1(result);
            } else {
                f3_2.q1(result);
                collector = (kotlinx.coroutines.flow.h_2) this.collector;
                // CacheSession's constructor only accepts a PageLoader, so this cast from
                // PageSource holds.
                PageSource loader = session.loader;
                // The collector is saved to a field before suspending, because locals do not
                // survive a return of COROUTINE_SUSPENDED.
                this.collector = collector;
                this.label = 1;
                value = ((PageLoader) loader).loadPage(this.url, this);
                if (value == suspended) {
                    return suspended;
                }
            }
            InputStream stream = (InputStream) value;
            // The destination File is requested from the provider on each run. It is stored so
            // that state 2 can build the URI from it.
            file = (File) session.fileProvider.invoke();
            this.collector = collector;
            this.file = file;
            this.label = 2;
            CacheConfig config = session.config;
            StreamCopy copy = new StreamCopy(config, file, stream, null);
            Object copyResult = f3_2.x1(config.dispatcher, copy, this);
            // The conditional maps every non-suspended result to unit, so this test is true only
            // when the copy suspended; the copied byte count is discarded.
            if ((copyResult != suspended ? unit : copyResult) == suspended) {
                return suspended;
            }
        }
        // toASCIIString percent-encodes any non-ASCII characters in the path, so the emitted
        // string is plain ASCII.
        String location = file.toURI().toASCIIString();
        short offsetKey = (short) (SlotStore.nextInt() ^ 0xffffcb6b);
        short addKey = (short) (SlotStore.nextInt() ^ 0xffff8595);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int mask = offsetKey + index;
            // (m & d) + (m | d) equals m + d, so each character gains offsetKey + index + addKey.
            codes[index] = codec.encode((mask & decoded) + (mask | decoded) + addKey);
            index++;
        }
        Objects2.checkNotNullResult(location, new String(codes, 0, index));
        // Both fields are cleared before the emit, so the finished state no longer holds the
        // collector or the file.
        this.collector = null;
        this.file = null;
        this.label = 3;
        // If the collector suspends, the resume enters state 3 and returns unit.
        if (collector.a(location, this) == suspended) {
            return suspended;
        }
        return unit;
    }
}
