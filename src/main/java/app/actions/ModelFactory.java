/*
 * ModelFactory is a ScreenProvider whose provide method chooses a ScreenResult by the port fixed
 * at construction. Ports 0, 1 and 2 wrap a ScreenLambda0 over the shared ServiceHolder in an
 * IndexedFunction and build a PaymentSingle or Chain on the request context. Any other port
 * composes the holder's tertiary, fourth and fifth providers against the context filtered by type
 * and merges the three results. config and ctx go to Objects2.checkNotNull with run-time-built
 * messages first.
 */
package app.actions;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;

import app.payment.PaymentSingle;
import app.payment.Chain;

import app.payments4.IndexedFunction;

import app.deps.ServiceHolder;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import app.util3.Objects2;

public final class ModelFactory implements ScreenProvider {
    /**
     * port selects the branch in provide, and any value other than 0, 1 or 2 takes the merge path.
     */
    public final int port;
    public final ServiceHolder config;

    public ModelFactory(ServiceHolder config, int port) {
        this.port = port;
        this.config = config;
    }

    @Override
    public final ScreenResult provide(RequestContext ctx) {
        int i = port;
        int seed = MersenneRandom.seed();
        int seed1 = MersenneRandom.seed();
        // This message is paired with ctx in the three cases. It is built before the switch, so
        // every call builds it whatever the port.
        String s = ByteStreams.decodeStringWithKey("", (short) (~-4285 & seed | ~seed & ~0x10bc),
                (short) ((seed1 | 0xfffff19e) & (~seed1 | ~-3682)));
        ServiceHolder serviceHolder = config;
        int seed2 = SeedSourceD.seed();
        short key = (short) (~-10408 & seed2 | ~seed2 & ~0x28a7);
        // decode the obfuscated string
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            chars[index] = codec.encode(decoded - (key + index));
            index++;
        }
        // s2 is the message paired with serviceHolder in every branch, including the default path.
        String s2 = new String(chars, 0, index);
        switch (i) {
            case 0:
                Objects2.checkNotNull(serviceHolder, s2);
                Objects2.checkNotNull(ctx, s);
                // Case 0 is the only case that produces a PaymentSingle. Cases 1 and 2 both return
                // a Chain and differ only in the lambda index and the IndexedFunction number.
                ScreenLambda0 l = new ScreenLambda0(2, serviceHolder);
                IndexedFunction p = new IndexedFunction(26, l);
                ScreenResult res = new PaymentSingle(2, ctx, p, false);
                return res;
            case 1:
                Objects2.checkNotNull(serviceHolder, s2);
                Objects2.checkNotNull(ctx, s);
                ScreenLambda0 l2 = new ScreenLambda0(0, serviceHolder);
                IndexedFunction p2 = new IndexedFunction(28, l2);
                ScreenResult res2 = new Chain(ctx, p2, 1);
                return res2;
            case 2:
                Objects2.checkNotNull(serviceHolder, s2);
                Objects2.checkNotNull(ctx, s);
                ScreenLambda0 l3 = new ScreenLambda0(1, serviceHolder);
                IndexedFunction p3 = new IndexedFunction(27, l3);
                ScreenResult res3 = new Chain(ctx, p3, 1);
                return res3;
        }
        // On the default path config is checked first, then a separate message is rebuilt for ctx
        // before ctx is used.
        Objects2.checkNotNull(serviceHolder, s2);
        int seed3 = RandomSource.seed();
        short key2 = (short) ((seed3 | 0xffffbb4d) & (~seed3 | ~-17587));
        short key3 = (short) (RandomSource.seed() ^ 0xffffbd17);
        // decode the obfuscated string
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            chars2[index2] = codec.encode(codec.decode(code) - (key2 + index2) - key3);
            index2++;
        }
        String a5 = new String(chars2, 0, index2);
        Objects2.checkNotNull(ctx, a5);
        // Each ofType filter (Sentinel, Id, Payload) is composed with one ServiceHolder provider
        // cast to ScreenProvider, and RequestContext.merge combines the three results into the
        // returned one.
        ScreenResult res4 = RequestContext.merge(ctx.ofType(Sentinel.class).compose((ScreenProvider) serviceHolder.tertiary), ctx.ofType(Id.class).compose((ScreenProvider) serviceHolder.fourth), ctx.ofType(Payload.class).compose((ScreenProvider) serviceHolder.fifth));
        return res4;
    }
}
