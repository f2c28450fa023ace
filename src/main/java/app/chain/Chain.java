/*
 * Runs one step of an interceptor pipeline. Each Chain holds the shared interceptor list, its own
 * position in that list, and the request the pipeline started with. intercept gives the request to
 * the interceptor at index, along with a successor Chain one position further on. Before and after
 * that interceptor runs, it checks that the requests it sees still share the starting request's
 * context, callback, lifecycle and metadata. When the interceptor suspends, the chain and the
 * interceptor are saved in a ContinuationStep, and work picks up again in the label-1 branch.
 */
package app.chain;

import android.content.Context;

import androidx.lifecycle.o_2;

import app.config.ConnectionMetadata;
import app.config.Event2;
import app.drawable.DrawableCallback;
import app.image.LoadListener;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.Progression208;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.UOMFunctions;
import app.request.CardStateHolder;
import app.request.FailureEventFactory;
import app.request.MenuItemHolder;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class Chain {

    /**
     * The request the pipeline began with; checkRequest compares every later request against its
     * context, callback, lifecycle and metadata by reference.
     */
    public final CardStateHolder start;
    public final List interceptors;
    /**
     * Position of the interceptor this chain runs; intercept reads interceptors.get(index), so
     * index must stay below the list size.
     */
    public final int index;
    /**
     * On a successor chain, intercept stores the request it was given here.
     */
    public final CardStateHolder request;
    /**
     * callbacks, factory and debug are passed unchanged to every successor chain.
     */
    public final Event2 callbacks;
    public final LoadListener factory;
    public final boolean debug;

    public Chain(CardStateHolder start, List interceptors, int index, CardStateHolder request, Event2 callbacks, LoadListener factory, boolean debug) {
        this.start = start;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.callbacks = callbacks;
        this.factory = factory;
        this.debug = debug;
    }

    // Throws when the interceptor changed a property of the request that must stay the same.
    public final void checkRequest(CardStateHolder request, ImageInput interceptor) {
        // Every comparison uses reference identity, so an equal but distinct object still fails.
        // The tests run in the order context, data, callback, lifecycle, metadata, and the first
        // mismatch decides which message is thrown.
        Context context = request.context;
        CardStateHolder start = this.start;
        Context startContext = start.context;
        // Leading text shared by every failure message; the interceptor's string form follows it.
        String prefix = ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffac3f));
        if (context != startContext) {
            String message = new StringBuilder(prefix).append(interceptor)
                    .append(FileUtils2.decodeString("",
                    (short) (SlotStore.getIntHashSeed() ^ 0xfffffeb9))).toString();
            throw new IllegalStateException(message.toString());
        }
        FailureEventFactory placeholder = FailureEventFactory.INSTANCE;
        // A request whose data is the FailureEventFactory.INSTANCE object is rejected even when
        // its other properties match.
        if (request.data == placeholder) {
            StringBuilder builder = new StringBuilder(prefix).append(interceptor);
            int seed = PcgRandom.getInt();
            String message = builder.append(CheckUtils.decodeWithKeys("",
                    (short) (~-17117 & seed | ~seed & ~0x42dc), (short) (PcgRandom.getInt() ^ 0xffffa242))).toString();
            throw new IllegalStateException(message.toString());
        }
        DrawableCallback callback = start.callback;
        // The ifs are nested so that a callback mismatch falls through to the last block and a
        // lifecycle mismatch to the block after the inner if. A normal return happens only when
        // callback, lifecycle and metadata all match.
        if (request.callback == callback) {
            o_2 lifecycle = start.lifecycle;
            if (request.lifecycle == lifecycle) {
                ConnectionMetadata metadata = start.metadata;
                if (request.metadata != metadata) {
                    StringBuilder builder = new StringBuilder(prefix).append(interceptor);
                    int seed = RandomSource.nextInt2();
                    String message = builder.append(Progression208.ofString("",
                            (short) (~-6576 & seed | ~seed & ~0x19af))).toString();
                    throw new IllegalStateException(message.toString());
                }
                return;
            }
            StringBuilder builder = new StringBuilder(prefix).append(interceptor);
            int seed = SeedSourceD.nextValue();
            short s = (short) (~-7167 & seed | ~seed & ~0x1bfe);
            int seed2 = SeedSourceD.nextValue();
            short s2 = (short) ((seed2 | 0xffffdcb4) & (~seed2 | ~-9036));
            // Builds the message suffix one character at a time, subtracting from each code a key
            // that mixes the position with two seed-derived values. i serves as both the write
            // index and the final length.
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharCodec forCode = CharCodec.forCode(nextChar);
                iArr[i] = forCode.transform(forCode.measure(nextChar) - (i * s2 ^ s));
                // The carry loop adds 1 to i: for i = 3 it gives sum 2 carry 2, then sum 0 carry
                // 4, then sum 4 carry 0, leaving i = 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            String message = builder.append(new String(iArr, 0, i)).toString();
            throw new IllegalStateException(message.toString());
        }
        StringBuilder builder = new StringBuilder(prefix).append(interceptor);
        short s2 = (short) (SeedSourceF.nextValue() ^ 0xffff8789);
        short s3 = (short) (SeedSourceF.nextValue() ^ 0xffffe394);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            // The key at each position combines a table entry, cycled through with the modulo,
            // with i * s3 + s2; the carry loop below does that addition.
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int offset = i * s3;
            int carry = s2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            iArr[i] = forCode.transform(measured - (tableValue ^ offset));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String message = builder.append(new String(iArr, 0, i)).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Returns COROUTINE_SUSPENDED when the interceptor suspends, and otherwise the checked
     * MenuItemHolder. After a suspension the method is entered again with the saved
     * ContinuationStep.
     */
    public final Object intercept(CardStateHolder cardStateHolder, Continuation continuation) {
        ContinuationStep continuationStep;
        resume: {
            // A passed ContinuationStep is reused only when its label has the sign bit set, and
            // that bit is cleared to recover the real label; any other continuation is wrapped in
            // a new step.
            if (continuation instanceof ContinuationStep) {
                continuationStep = (ContinuationStep) continuation;
                int flags = continuationStep.label;
                if ((flags & 0x80000000) != 0) {
                    continuationStep.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuationStep = new ContinuationStep(this, continuation);
        }
        Object obj = continuationStep.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationStep.label;
        ImageInput imageInput;
        Chain chain;
        if (label != 0) {
            // Only label 0 (first entry) and label 1 (resumed after handle) are valid; any other
            // value throws.
            if (label != 1) {
                throw new IllegalStateException(UOMFunctions.ofString("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffbfd1)));
            }
            // Resumed path: restores the interceptor and chain saved before the suspension, while
            // obj already holds the handler's result.
            imageInput = continuationStep.interceptor;
            chain = continuationStep.chain;
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            List list = this.interceptors;
            int i = this.index;
            // The first interceptor has no predecessor to check. For index 2, i + (0xffffffff | i)
            // = 2 + (-1) selects interceptor 1, the one that passed this request on.
            if (i > 0) {
                checkRequest(cardStateHolder, (ImageInput) list.get((i & ~0) + (0xffffffff | i)));
            }
            // List.get throws IndexOutOfBoundsException once index reaches the list size, so the
            // last interceptor must produce a result without calling intercept on the chain it
            // receives.
            ImageInput imageInput2 = (ImageInput) list.get(i);
            Event2 event2 = this.callbacks;
            // The successor chain sits at index + 1 and carries the incoming request as its
            // current request, with the same start, list and settings.
            Chain chain2 = new Chain(start, this.interceptors, (i & 1) + (i | 1), cardStateHolder, event2, factory, debug);
            // State is saved and label is set to 1 before handle is called, so a suspension
            // resumes in the label-1 branch.
            continuationStep.chain = this;
            continuationStep.interceptor = imageInput2;
            continuationStep.label = 1;
            // Every interceptor reached here must be an ImageInputHandler, or this cast throws
            // ClassCastException.
            ImageInputHandler handler = (ImageInputHandler) imageInput2;
            imageInput = handler;
            obj = handler.handle(chain2, continuationStep);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            chain = this;
        }
        // The returned request is checked against the same interceptor, so an interceptor's output
        // must also keep the start's properties.
        MenuItemHolder menuItemHolder = (MenuItemHolder) obj;
        chain.checkRequest(menuItemHolder.getRequest(), imageInput);
        return menuItemHolder;
    }
}
