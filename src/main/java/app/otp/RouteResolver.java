/*
 * Turns an integer route type into a screen result for a request context. Each call builds two
 * messages, checks config and context with them, then switches on type. Types 0 to 5 wrap an
 * OtpRequestHandler or OtpResultMapper in a TypedInvoker with its own code and return it in one of
 * three ways. Any other type returns a new RequestContext binding nine lookup types to providers
 * held by config.
 */
package app.otp;

import app.cards.selection.TypedInvoker;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.screens.RequestContext;
import app.screens.ScreenProvider;
import app.screens.ScreenResult;
import app.stages.Chain;
import app.stages.SingleStage;
import app.util3.Objects2;

public final class RouteResolver implements ScreenProvider {
    /**
     * Selects the switch branch in create; values outside 0 to 5 fall to default.
     */
    public final int type;

    /**
     * Supplies the handler's module, its factory for the mappers, and the nine providers bound in
     * default.
     */
    public final ServiceModule config;

    public RouteResolver(ServiceModule config, int type) {
        this.type = type;
        this.config = config;
    }

    @Override
    public final ScreenResult create(RequestContext context) {

        int route = this.type;

        int seed = RandomSource.nextInt2();
        short key = (short) (~-7919 & seed | ~seed & ~0x1eee);

        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");

        int counter4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is the measure minus (key XOR position).
            codes4[counter4] = codec.transform(codec.measure(ch) - (key ^ counter4));
            counter4++;
        }

        String msg4 = new String(codes4, 0, counter4);
        ServiceModule obj4 = this.config;

        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe44e);

        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");

        int counter3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the XOR of key2 and position is added to the measure instead of subtracted.
            codes3[counter3] = codec.transform((key2 ^ counter3) + codec.measure(ch));
            counter3 = (counter3 & 1) + (counter3 | 1);
        }

        String msg3 = new String(codes3, 0, counter3);

        // For example type 2 builds OtpRequestHandler(config, 3), wraps it as TypedInvoker(25,
        // ...) and hands it straight to context.invoke.
        switch (route) {
            case 0: {
                Objects2.checkNotNull(obj4, msg3);
                Objects2.checkNotNull(context, msg4);

                OtpRequestHandler task = new OtpRequestHandler(obj4, 0);
                TypedInvoker invoker = new TypedInvoker(28, task);
                // Only case 0 returns through SingleStage.build().
                return new SingleStage(context, invoker).build();
            }

            case 1: {
                Objects2.checkNotNull(obj4, msg3);
                Objects2.checkNotNull(context, msg4);

                // Mapper modes differ by route: type 1 uses mode 1, type 3 uses mode 0.
                OtpResultMapper task = new OtpResultMapper(1, obj4.factory);
                TypedInvoker invoker = new TypedInvoker(24, task);
                // Cases 1, 3 and 5 return a Chain with a last argument of 1 and no further call.
                return new Chain(context, invoker, 1);
            }

            case 2: {
                Objects2.checkNotNull(obj4, msg3);
                Objects2.checkNotNull(context, msg4);

                OtpRequestHandler task = new OtpRequestHandler(obj4, 3);
                return context.invoke(new TypedInvoker(25, task));
            }

            case 3: {
                Objects2.checkNotNull(obj4, msg3);
                Objects2.checkNotNull(context, msg4);

                OtpResultMapper task = new OtpResultMapper(0, obj4.factory);
                TypedInvoker invoker = new TypedInvoker(20, task);
                return new Chain(context, invoker, 1);
            }

            case 4: {
                Objects2.checkNotNull(obj4, msg3);
                Objects2.checkNotNull(context, msg4);

                OtpRequestHandler task = new OtpRequestHandler(obj4, 2);
                return context.invoke(new TypedInvoker(21, task));
            }

            case 5: {
                Objects2.checkNotNull(obj4, msg3);
                Objects2.checkNotNull(context, msg4);

                OtpRequestHandler task = new OtpRequestHandler(obj4, 1);
                TypedInvoker invoker = new TypedInvoker(22, task);
                return new Chain(context, invoker, 1);
            }

            default: {
                // Unlike cases 0 to 5, default checks context with a message built inside this
                // branch, after config has been checked.
                Objects2.checkNotNull(obj4, msg3);

                int key3 = PcgRandom.getInt();
                short val3 = (short) (~-25758 & key3 | ~key3 & ~0x649d);
                int[] codes2 = new int["".length()];

                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;

                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int size = codec.measure(ch);

                    // offset is val3 + index2 by the (a & b) + (a | b) identity, and is then added
                    // to the measure the same way.
                    int offset = (val3 & index2) + (val3 | index2);
                    codes2[index2] = codec.transform((offset & size) + (offset | size));

                    int carry = 1;
                    while (carry != 0) {
                        int next = index2 ^ carry;
                        carry = (index2 & carry) << 1;
                        index2 = next;
                    }
                }

                Objects2.checkNotNull(context, new String(codes2, 0, index2));

                // Each lookup binds one key type to one provider from config, and the nine
                // bindings form the returned context.
                return RequestContext.of(
                        context.lookup(ContactEntry.class).bind(obj4.tokenProvider),
                        context.lookup(QuadKey.class).bind(obj4.cacheProvider),
                        context.lookup(Anonymous.class).bind(obj4.lazyFirst),
                        context.lookup(TripleKey.class).bind(obj4.sessionProvider),
                        context.lookup(Empty.class).bind(obj4.lazySecond),
                        context.lookup(ContactList.class).bind(obj4.gateProvider),
                        context.lookup(BooleanFlag.class).bind(obj4.lazyThird),
                        context.lookup(TripleLabel.class).bind(obj4.bridge),
                        context.lookup(EmptyMarker.class).bind(obj4.limiter)
                );
            }
        }
    }
}
