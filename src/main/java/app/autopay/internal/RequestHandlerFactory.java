/*
 * Screen provider whose behaviour is chosen by a fixed variant number set at construction. For
 * variants 0, 1 and 2, provide wraps an AutoPayReviewLambda (with a mode number) in a TypedInvoker
 * (with a type number). It then either chains that invoker onto the request context or registers
 * it there. Any other variant binds five of the host's members as providers for five item classes
 * and combines them. Every path checks that host and context are non-null before building
 * anything.
 */
package app.autopay.internal;

import chain.Chain;
import app.image.MapHost;
import app.autopay.TypedInvoker;
import nav.RequestContext;
import nav.ScreenProvider;
import nav.ScreenResult;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class RequestHandlerFactory implements ScreenProvider {

    /**
     * variant selects the branch in provide. Only 0, 1 and 2 have their own cases; every other
     * value goes to the default.
     */
    public final int variant;
    public final MapHost host;

    public RequestHandlerFactory(final MapHost host, final int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public ScreenResult provide(final RequestContext context) {
        int variant = this.variant;
        // Messages for the null checks are stored encoded.
        short contextKey = (short) (SeedSourceF.nextInt() ^ -12981);
        short contextShift = (short) (SeedSourceF.nextInt() ^ -2114);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.of(ch);
            contextCodes[contextLength] = codec.fromCode(contextKey + contextLength + codec.toCode(ch) + contextShift);
            contextLength++;
        }
        String contextMessage = new String(contextCodes, 0, contextLength);
        MapHost host = this.host;
        // Both messages are built before the switch. The default branch uses hostMessage but
        // builds its own context message.
        String hostMessage = NetProbe.decode("", (short) (RandomSource2.nextInt() ^ -27136));
        switch (variant) {
            // Variant 0 pairs lambda mode 2 with invoker type 20 and returns a new Chain around
            // the context. Variant 2 below does the same with mode 1 and type 24.
            case 0: {
                Objects2.requireNonNull(host, hostMessage);
                Objects2.requireNonNull(context, contextMessage);
                AutoPayReviewLambda lambda = new AutoPayReviewLambda(host, 2);
                TypedInvoker invoker = new TypedInvoker(20, lambda);
                Chain chain = new Chain(context, invoker, 1);
                return chain;
            }
            // Variant 1 uses mode 0 and type 21. Instead of chaining, it returns whatever
            // context.register gives back.
            case 1: {
                Objects2.requireNonNull(host, hostMessage);
                Objects2.requireNonNull(context, contextMessage);
                AutoPayReviewLambda lambda = new AutoPayReviewLambda(host, 0);
                TypedInvoker invoker = new TypedInvoker(21, lambda);
                ScreenResult result = context.register(invoker);
                return result;
            }
            case 2: {
                Objects2.requireNonNull(host, hostMessage);
                Objects2.requireNonNull(context, contextMessage);
                AutoPayReviewLambda lambda = new AutoPayReviewLambda(host, 1);
                TypedInvoker invoker = new TypedInvoker(24, lambda);
                Chain chain = new Chain(context, invoker, 1);
                return chain;
            }
            // Every other variant lands here, including negative ones.
            default: {
                Objects2.requireNonNull(host, hostMessage);
                short key = (short) (SeedSourceD.nextInt() ^ -31833);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift cycles through ShortTable.values by index modulo the table length.
                    // Index 0 uses the first entry, and the table wraps around when the text is
                    // longer.
                    short shift = ShortTable.values[length % ShortTable.values.length];
                    codes[length] = codec.fromCode(codec.toCode(ch) - ((key + length) ^ shift));
                    length++;
                }
                Objects2.requireNonNull(context, new String(codes, 0, length));
                // Link is paired with callbacks, Chip with listenerA, Placeholder with listenerB,
                // Variant with binder and TextTag with factory. Each host member is cast to
                // ScreenProvider, so a member of another type throws ClassCastException here.
                return RequestContext.combine(
                        context.provider(Link.class).bind((ScreenProvider) host.callbacks),
                        context.provider(Chip.class).bind((ScreenProvider) host.listenerA),
                        context.provider(Placeholder.class).bind((ScreenProvider) host.listenerB),
                        context.provider(Variant.class).bind((ScreenProvider) host.binder),
                        context.provider(TextTag.class).bind((ScreenProvider) host.factory));
            }
        }
    }
}
