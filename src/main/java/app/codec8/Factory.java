/*
 * Builds the screen result for a MapHost, wiring it according to the index given at construction.
 * Index 0 wraps the host in a dispatcher and flat-maps the request context through it. Any other
 * index splits the context by event type into six streams, each handled by one host member, and
 * merges them. Both paths first require a non-null host and context.
 */
package app.codec8;

import app.dispatch3.ResponseMapper;
import app.image.MapHost;
import app.chain.Chain;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class Factory implements ScreenProvider {
    public final int index;
    public final MapHost host;

    public Factory(MapHost mapHost, int i) {
        this.index = i;
        this.host = mapHost;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        // Both fields are copied to locals once, so every branch reads the same index and host.
        int i = this.index;
        MapHost mapHost = this.host;
        short nextInt = (short) (RandomSource2.nextInt() ^ -32423);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code is measure minus (table entry XOR (seed + position)), with the table index
            // wrapping modulo its length.
            codes[i2] = forCode.transform(forCode.measure(nextChar) - (ShortTable.table[i2 % ShortTable.table.length] ^ ((nextInt & i2) + (nextInt | i2))));
            i2 = (i2 & 1) + (i2 | 1);
        }
        // This message serves the host null check in both branches.
        String str = new String(codes, 0, i2);
        // Index 0 dispatches a single mapped result; any other index combines the per-event bindings.
        switch (i) {
            case 0:
                Objects2.requireNonNull(mapHost, str);
                int nextInt2 = RandomSource.nextInt2();
                int nextInt3 = RandomSource.nextInt2();
                Objects2.requireNonNull(requestContext, ByteOps.decodeChars("", (short) (nextInt2 ^ -25474), (short) (nextInt3 ^ -3022)));
                // Dispatcher kind 0 holds the host, and ResponseMapper kind 3 adapts it for
                // flatMap over the context.
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(0, mapHost);
                return requestContext.flatMap(new ResponseMapper(3, lambdaDispatcher));
            default:
                Objects2.requireNonNull(mapHost, str);
                short seed = (short) (SeedProvider.getSeedInt() ^ 22465);
                short seed2 = (short) (SeedProvider.getSeedInt() ^ 22588);
                int[] codes2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i3 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CharCodec forCode2 = CharCodec.forCode(nextChar2);
                    int measure = forCode2.measure(nextChar2) - ((i3 & seed) + (i3 | seed));
                    codes2[i3] = forCode2.transform((measure & seed2) + (measure | seed2));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                Objects2.requireNonNull(requestContext, new String(codes2, 0, i3));
                ScreenResult[] screenResultArr = new ScreenResult[6];
                // Message events are composed twice, once with listenerB and once with factory, so
                // each message feeds both streams.
                screenResultArr[0] = requestContext.ofType(MessageEvent.class).compose((ScreenProvider) mapHost.listenerB);
                screenResultArr[1] = requestContext.ofType(MessageEvent.class).compose((ScreenProvider) mapHost.factory);
                screenResultArr[2] = requestContext.ofType(TransferEvent.class).compose((ScreenProvider) mapHost.listenerA);
                RequestContext errorChain = requestContext.ofType(ErrorEvent.class);
                // Error and result events both pass through the host's extra field cast to
                // TransferAction. The cast throws ClassCastException if extra holds another type.
                // Mapper kinds 0 and 1, paired with response kinds 1 and 2, keep the two paths
                // apart.
                TransferRequestMapper transferRequestMapper = new TransferRequestMapper(0, (TransferAction) mapHost.extra);
                ResponseMapper responseMapper = new ResponseMapper(1, transferRequestMapper);
                screenResultArr[3] = new Chain(errorChain, responseMapper, 1);
                screenResultArr[4] = requestContext.ofType(BaseModel.class).compose((ScreenProvider) mapHost.binder);
                RequestContext resultChain = requestContext.ofType(ResultEvent.class);
                TransferRequestMapper transferRequestMapper2 = new TransferRequestMapper(1, (TransferAction) mapHost.extra);
                ResponseMapper responseMapper2 = new ResponseMapper(2, transferRequestMapper2);
                screenResultArr[5] = new Chain(resultChain, responseMapper2, 1);
                // The six streams are merged into one result. Slots 3 and 5 hold the chained
                // transfer paths, and the rest are composed providers.
                return RequestContext.merge(screenResultArr);
        }
    }
}
