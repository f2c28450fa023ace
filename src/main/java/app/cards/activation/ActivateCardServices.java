/*
 * Uses the step fixed at construction to choose how an incoming e90.j_2 stream is wired to the
 * processors held in an ActionProcessorHolder. Steps 0 to 4 each wrap one ProcessorLambda over the
 * holder in an IndexedFunction with its own id, attaching it either through n0_2 or through
 * continuation.n; step 4 first passes the stream through an ActionFilter callback. Any other step
 * splits the stream by action class and sends each part to its matching holder processor. Two
 * check messages are decoded on every call before the switch: steps 0 to 4 use both, and the
 * default step uses only the holder message.
 */
package app.cards.activation;

import app.callbacks.IndexedCallback;
import app.functions.IndexedFunction;
import app.processors.ActionProcessorHolder;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;

import q90.n0_2;

public final class ActivateCardServices implements e90.n_2 {
    public final int step;
    public final ActionProcessorHolder provider;

    /**
     * The parameter order is holder then step, while the fields are declared step first. The step
     * never changes afterwards, so one instance always wires the same way.
     */
    public ActivateCardServices(ActionProcessorHolder stepProvider, int initialStep) {
        this.step = initialStep;
        this.provider = stepProvider;
    }

    @Override
    public final e90.m_2 a(e90.j_2 continuation) {
        // key is seed ^ 0xffff9e2e and key1 is ~(seed ^ 0x49d0), each from its own seed call. Each
        // code point becomes code + key + index - key1.
        short key = (short) (MersenneRandom.seed() ^ 0xffff9e2e);
        int seed = MersenneRandom.seed();
        short key1 = (short) (~-18897 & seed | ~seed & ~0x49d0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.read(ch);
            codes[index] = codec.write(key + index + code - key1);
            index++;
        }
        String s = new String(codes, 0, index);
        ActionProcessorHolder repository = this.provider;
        int seed1 = RandomSource.seed();
        int seed2 = RandomSource.seed();
        String s1 = ByteStreams.decode("", (short) ((seed1 | 0xffffd1c2) & (~seed1 | ~-11838)),
                (short) (~-6766 & seed2 | ~seed2 & ~0x1a6d));
        // Pairings per step: step 0 uses lambda index 3 with function id 10, step 1 uses 4 with
        // 17, step 2 uses 2 with 15, step 3 uses 0 with 14, and step 4 uses 5 with 11. Steps 0 and
        // 2 return a new n0_2 around the stream, while steps 1, 3 and 4 return the result of n.
        switch(this.step) {
            case 0: {
                t70.k_2.v0(repository, s1);
                t70.k_2.v0(continuation, s);
                ProcessorLambda lambda = new ProcessorLambda(repository, 3);
                IndexedFunction function = new IndexedFunction(10, lambda);
                return new n0_2(continuation, function, 1);
            }
            case 1: {
                t70.k_2.v0(repository, s1);
                t70.k_2.v0(continuation, s);
                ProcessorLambda lambda = new ProcessorLambda(repository, 4);
                return continuation.n(new IndexedFunction(17, lambda));
            }
            case 2: {
                t70.k_2.v0(repository, s1);
                t70.k_2.v0(continuation, s);
                ProcessorLambda lambda = new ProcessorLambda(repository, 2);
                IndexedFunction function = new IndexedFunction(15, lambda);
                return new n0_2(continuation, function, 1);
            }
            case 3: {
                t70.k_2.v0(repository, s1);
                t70.k_2.v0(continuation, s);
                ProcessorLambda lambda = new ProcessorLambda(repository, 0);
                return continuation.n(new IndexedFunction(14, lambda));
            }
            case 4: {
                t70.k_2.v0(repository, s1);
                t70.k_2.v0(continuation, s);
                ActionFilter filter = ActionFilter.INSTANCE;
                IndexedCallback callback = new IndexedCallback(5, filter);
                // n is called on this wrapper rather than on continuation, so the index-5 function
                // is attached after the ActionFilter callback with id 5.
                e90.j_2 filtered = new q90.c_2(continuation, callback, 1);
                ProcessorLambda lambda = new ProcessorLambda(repository, 5);
                return filtered.n(new IndexedFunction(11, lambda));
            }
            // Every step outside 0 to 4 lands here, negative values included. The continuation
            // check builds its own message, keyed by ~(seed3 ^ 0x6276), instead of reusing s.
            default: {
                t70.k_2.v0(repository, s1);
                int seed3 = MersenneRandom.seed();
                short key2 = (short) ((seed3 | 0xffff9d89) & (~seed3 | ~-25207));
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.read(ch);
                    codes1[index1] = codec.write(code - (key2 + index1));
                    index1++;
                }
                t70.k_2.v0(continuation, new String(codes1, 0, index1));
                // Route each action type to its processor and merge the results.
                return e90.j_2.t(continuation.u(LoadAction.class).g((e90.n_2) repository.loadProcessor),
                        continuation.u(SubmitAction.class).g((e90.n_2) repository.submitProcessor),
                        continuation.u(InputChangedAction.class).g((e90.n_2) repository.inputChangedProcessor),
                        continuation.u(ValidateAction.class).g((e90.n_2) repository.validateProcessor),
                        continuation.u(CancelAction.class).g((e90.n_2) repository.cancelProcessor),
                        continuation.u(RetryAction.class).g((e90.n_2) repository.retryProcessor),
                        continuation.u(DismissErrorAction.class).g((e90.n_2) repository.dismissErrorProcessor),
                        continuation.u(TrackViewAction.class).g((e90.n_2) repository.trackViewProcessor));
            }
        }
    }
}
