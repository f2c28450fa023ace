/*
 * Returns a screen result chosen by variant. Variant 0 builds a Chain around a TypedInvoker with
 * code 17 over Context2(context, 0). Variant 1 builds a Router with code 18 over Context2(context,
 * 2). Any other value combines three bindings resolved from the request. Both null-check messages
 * are built before the switch on every call, and each branch checks context and request before
 * using them.
 */
package app.autopay.manage;

import androidx.appcompat.widget.x_2;

import app.autopay.TypedInvoker;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import app.chain.Chain;

public final class ModelFactory implements app.screen.ScreenProvider {
    /**
     * Fixed at construction; any value other than 0 or 1 selects the combined branch.
     */
    public final int variant;
    public final x_2 context;

    public ModelFactory(x_2 context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final app.screen.ScreenResult create(app.screen.RequestContext request) {
        int kind = this.variant;
        short keyA = (short) (SeedProvider.getSeedInt() ^ 0x3d20);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // + binds tighter than ^, so the table entry is XORed with keyA + count, and the
            // result is subtracted from the measured code. count indexes the table modulo its
            // length.
            chars[count] = codec.transform(codec.measure(code) - (ShortTable.table[count % ShortTable.table.length] ^ keyA + count));
            int carry = 1;
            while (carry != 0) {
                int t = count ^ carry;
                carry = (count & carry) << 1;
                count = t;
            }
        }
        String requestTag = new String(chars, 0, count);
        x_2 ctx = this.context;
        short keyB = (short) (SlotStore.getHashSeed() ^ 0xffff9e81);
        int seed = SlotStore.getHashSeed();
        short keyC = (short) (~-897 & seed | ~seed & ~0x380);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (keyB & index1) + (keyB | index1) is keyB + index1, and the next line adds keyC in
            // the same way.
            int diff = codec.measure(code) - ((keyB & index1) + (keyB | index1));
            chars1[index1] = codec.transform((diff & keyC) + (diff | keyC));
            int carry = 1;
            while (carry != 0) {
                int t = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = t;
            }
        }
        String contextTag = new String(chars1, 0, index1);
        switch (kind) {
            case 0:
                {
                    Objects2.checkNotNull(ctx, contextTag);
                    Objects2.checkNotNull(request, requestTag);
                    Context2 context2 = new Context2(ctx, 0);
                    TypedInvoker invoker = new TypedInvoker(17, context2);
                    return new Chain(request, invoker, 1);
                }
            case 1:
                {
                    Objects2.checkNotNull(ctx, contextTag);
                    Objects2.checkNotNull(request, requestTag);
                    Context2 context2 = new Context2(ctx, 2);
                    TypedInvoker invoker = new TypedInvoker(18, context2);
                    return new app.router.Router(request, invoker, 1);
                }
            default:
                {
                    // The default branch checks request against its own message from ByteOps
                    // rather than against requestTag.
                    Objects2.checkNotNull(ctx, contextTag);
                    short keyD = (short) (RandomSource.nextInt2() ^ 0xffffe5c6);
                    int seed1 = RandomSource.nextInt2();
                    Objects2.checkNotNull(request, ByteOps.decodeChars("", keyD, (short) (~-26313 & seed1 | ~seed1 & ~0x66c8)));
                    // Resolves Payload, ConfirmTransferDataHolder and Event2 from the request and
                    // binds each to ctx.e, ctx.f and ctx.g, in that order, cast to ScreenProvider.
                    // A cast throws ClassCastException if the field holds another type.
                    return app.screen.RequestContext.combine(
                            request.resolve(Payload.class).bind((app.screen.ScreenProvider) ctx.e),
                            request.resolve(ConfirmTransferDataHolder.class).bind((app.screen.ScreenProvider) ctx.f),
                            request.resolve(Event2.class).bind((app.screen.ScreenProvider) ctx.g));
                }
        }
    }
}
