/*
 * Listens for both outcomes of a task and picks its behaviour from the integer tag given at
 * construction. On success, tags 0 and 2 have their own branches and every other tag takes the
 * default one. Tags 0 and default run an AutoPayConfirmAction, with argument 0 or 1, through the
 * owning SafeRunner, so any failure is logged and reported there. Tag 2 builds a session request
 * with method key 2109, starts it on the owner's client and attaches a TaskRunner and a new tag-6
 * ResultHandler to the resulting task. On failure every tag hands the exception to the owner's
 * handleError.
 */
package app.tasks;

import app.bridge2.TaskRunner;
import app.session6.SessionRequestBuilder;
import app.state.Header;
import app.util3.Objects2;
import connection.ApiClient;
import decoding.Ascii;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import decoding.TextDecoder;
import tapandpay.callback.TapAndPayCallback;
import taskapi.ComponentHost;
import taskapi.FailureListener;
import taskapi.Response2;
import taskapi.SuccessListener;
import taskapi.TaskExecutors;

public final class ResultHandler implements SuccessListener, FailureListener {
    /**
     * Selects the branch taken in both callbacks; the same instance can serve as success and
     * failure listener.
     */
    public final int tag;
    public final SafeRunner owner;

    public ResultHandler(SafeRunner safeRunner, int tag) {
        this.tag = tag;
        this.owner = safeRunner;
    }

    @Override
    public final void onSuccess(Response2 response2) {
        int kind = this.tag;
        int seed = SlotStore.getIntHashSeed();
        // Since ~-14570 equals 0x38e9, key is the complement of seed XOR 0x38e9 in 16 bits, and
        // key1 is formed the same way.
        short key = (short) (~-14570 & seed | ~seed & ~0x38e9);
        int seed1 = SlotStore.getIntHashSeed();
        short key1 = (short) (~-21039 & seed1 | ~seed1 & ~0x522e);
        // Decodes the message for the response argument check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is lowered by key plus its index and raised by key1; with key 4,
            // key1 9 at index 2 the net change is +3.
            codes[pos] = codec.write(codec.read(ch) - ((key & pos) + (key | pos)) + key1);
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        String responseCheck = new String(codes, 0, pos);
        SafeRunner safeRunner = this.owner;
        int seed2 = SlotStore.getIntHashSeed();
        int seed3 = SlotStore.getIntHashSeed();
        // Both decoding keys are complements of a hash seed XOR a constant; the owner check text
        // is decoded once and shared by all branches.
        String ownerCheck = TextDecoder.decode("", (short) ((seed2 | 0xffff91ce) & (~seed2 | ~-28210)),
                (short) (~-6202 & seed3 | ~seed3 & ~0x1839));
        // Java matches case labels regardless of their order, so case 2 is still reached though it
        // follows default; tag 6, used below, falls into default.
        switch (kind) {
            case 0:
                Objects2.requireParameter(safeRunner, ownerCheck);
                Objects2.requireParameter(response2, responseCheck);
                // Running through the owner routes any exception from the action to handleError
                // instead of out of this listener.
                safeRunner.run(new AutoPayConfirmAction(safeRunner, response2, 0));
                return;
            default:
                Objects2.requireParameter(safeRunner, ownerCheck);
                Objects2.requireParameter(response2, responseCheck);
                safeRunner.run(new AutoPayConfirmAction(safeRunner, response2, 1));
                return;
            case 2:
                Objects2.requireParameter(safeRunner, ownerCheck);
                int nextInt2 = RandomSource.nextInt2();
                // In this branch the response is checked with its own decoded message rather than
                // responseCheck.
                Objects2.requireParameter(response2, ByteCodec.decode("", (short) ((nextInt2 | 0xffff9fca) & (~nextInt2 | ~-24630)), (short) (RandomSource.nextInt2() ^ 0xfffff5f3)));
                ApiClient tapAndPayCallback = (TapAndPayCallback) safeRunner.client;
                SessionRequestBuilder SessionRequestBuilder2 = SessionRequestBuilder.newBuilder();
                // The request carries a Header made from the client and 1, and method key 2109
                // identifies the call.
                SessionRequestBuilder2.call = new Header(tapAndPayCallback, 1);
                SessionRequestBuilder2.methodKey = 2109;
                SafeRunner safeRunner2 = safeRunner;
                // The returned task gets a plain TaskRunner listener (kind 18, with owner and the
                // earlier response) plus a tag-6 ResultHandler on the default executor; if that
                // handler gets a success, it takes the default branch above.
                ComponentHost task = tapAndPayCallback.doCall(0, SessionRequestBuilder2.build());
                task.addListener(new TaskRunner(18, safeRunner, response2));
                task.addExecutorListener(TaskExecutors.DEFAULT, new ResultHandler(safeRunner2, 6));
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.tag;
        int nextInt = RandomSource2.nextInt();
        // The exception check text is decoded with a 16-bit complement-of-XOR key.
        String exceptionCheck = Ascii.decode("", (short) (~-13889 & nextInt | ~nextInt & ~0x3640));
        SafeRunner safeRunner = this.owner;
        int nextInt1 = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        String ownerCheck = ByteOps.decode("", (short) ((nextInt1 | 0xfffff853) & (~nextInt1 | ~-1965)),
                (short) ((nextInt2 | 0xffff88a7) & (~nextInt2 | ~-30553)));
        // Every branch, default included, runs the same two checks and handleError, so the tag
        // does not change failure handling.
        switch (kind) {
            default:
                Objects2.requireParameter(safeRunner, ownerCheck);
                Objects2.requireParameter(exception, exceptionCheck);
                safeRunner.handleError(exception);
                return;
            case 1:
                Objects2.requireParameter(safeRunner, ownerCheck);
                Objects2.requireParameter(exception, exceptionCheck);
                safeRunner.handleError(exception);
                return;
            case 3:
                Objects2.requireParameter(safeRunner, ownerCheck);
                Objects2.requireParameter(exception, exceptionCheck);
                safeRunner.handleError(exception);
                return;
            case 5:
                Objects2.requireParameter(safeRunner, ownerCheck);
                Objects2.requireParameter(exception, exceptionCheck);
                safeRunner.handleError(exception);
                return;
        }
    }
}
