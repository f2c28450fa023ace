/*
 * Builds a screen result for a request context from a MapHost and picks the pipeline by the branch
 * fixed at construction. Branches 0 and 1 map the context through a TypedMapper that wraps a
 * NothingHandler. Branch 2 wraps the context in a Chain. Every other value merges five per-type
 * streams, each composed with one of the host's fields. Each branch rejects a null host and a null
 * context through Objects2.checkNotNull before it builds anything. The messages for those checks
 * are rebuilt on every call from draws on shared random sources.
 */
package app.effects;

import app.address.TypedMapper;
import app.image.MapHost;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.TextCipher;
import app.util3.Objects2;
import operators.Chain;
import stream.RequestContext;
import stream.ScreenProvider;
import stream.ScreenResult;

public final class ActionFactory implements ScreenProvider {
    /**
     * Chooses the pipeline in provide; any value other than 0, 1 or 2, negatives included, falls
     * to the merging default.
     */
    public final int branch;
    public final MapHost source;

    public ActionFactory(MapHost mapHost, int i) {
        this.branch = i;
        this.source = mapHost;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int branch = this.branch;
        // Both check messages are computed before the switch, so the random sources advance on
        // every call whatever the branch.
        String contextName = CheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffaa4d));
        MapHost mapHost = this.source;
        String sourceName = TextCipher.decode("", (short) (RandomSource.nextInt2() ^ 0xffffad52));
        switch (branch) {
            case 0: {
                Objects2.checkNotNull(mapHost, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                // Branches 0 and 1 return requestContext.map rather than a new wrapper; they
                // differ only in the handler code (1 or 3) and the TypedMapper code (21 or 24).
                NothingHandler handler = new NothingHandler(mapHost, 1);
                return requestContext.map(new TypedMapper(21, handler));
            }
            case 1: {
                Objects2.checkNotNull(mapHost, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                NothingHandler handler = new NothingHandler(mapHost, 3);
                return requestContext.map(new TypedMapper(24, handler));
            }
            case 2: {
                Objects2.checkNotNull(mapHost, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                NothingHandler handler = new NothingHandler(mapHost, 0);
                TypedMapper typedMapper = new TypedMapper(22, handler);
                // Unlike branches 0 and 1, this builds a new Chain around the context instead of
                // calling map.
                return new Chain(requestContext, typedMapper, 1);
            }
            default: {
                Objects2.checkNotNull(mapHost, sourceName);
                int seed = MersenneRandom.nextInt();
                // The key mixes a fresh MersenneRandom seed with a constant bit by bit, and
                // narrowing to short keeps only its low 16 bits for the loop below.
                short key = (short) (~-31950 & seed | ~seed & ~0x7ccd);
                int[] cArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int iNextChar = charCursor.nextChar();
                    CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
                    int iMeasure = charCodecForCode.measure(iNextChar);
                    // This expression equals i XOR key, so the offset added to each character
                    // depends on its position.
                    int sum = ~i & key | ~key & i;
                    // Adds sum and iMeasure without the + operator: XOR keeps the bits without
                    // carry, and the shifted AND carries until no carry is left; e.g. sum 5 and
                    // measure 3 give 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                    // then 8.
                    while (iMeasure != 0) {
                        int partial = sum ^ iMeasure;
                        iMeasure = (sum & iMeasure) << 1;
                        sum = partial;
                    }
                    cArr[i] = charCodecForCode.transform(sum);
                    // The same carry loop run with carry 1 leaves i one larger, and i is also the
                    // character count passed to the String constructor.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = i ^ carry;
                        carry = (i & carry) << 1;
                        i = partial;
                    }
                }
                Objects2.checkNotNull(requestContext, new String(cArr, 0, i));
                // Each host field is cast to ScreenProvider here, so a field of another type
                // throws ClassCastException at this call; merge then joins the five composed
                // streams.
                return RequestContext.merge(requestContext.ofType(Dispatcher.class).compose((ScreenProvider) mapHost.callbacks), requestContext.ofType(Notifier.class).compose((ScreenProvider) mapHost.listenerA), requestContext.ofType(Loader.class).compose((ScreenProvider) mapHost.factory), requestContext.ofType(Tracker.class).compose((ScreenProvider) mapHost.listenerB), requestContext.ofType(Resolver.class).compose((ScreenProvider) mapHost.binder));
            }
        }
    }
}
