/*
 * Builds an e90.m_2 from a request context, choosing one of four branches by the mode fixed at
 * construction. Each call first decodes a string from an empty source using a seed-derived key. It
 * then passes the target and the request context to t70.k_2.v0 together with decoded strings. Mode
 * 0 combines three lookups keyed by the NoneKey, TextKey and BaseKey classes, fed by the target's
 * g, h and f fields. The other modes wrap an ActivateCardLambda over the target in an
 * ActionDispatcher.
 */
package activatecard.effects;

import androidx.appcompat.widget.x_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;

import app.mappers.ActionDispatcher;

import q90.n0_2;

public final class BindingFactory implements e90.n_2 {
    /**
     * Selects the branch in a: 0, 1 and 2 have their own cases, and any other value falls to the
     * default case.
     */
    public final int mode;
    public final x_2 target;

    public BindingFactory(x_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public e90.m_2 a(e90.j_2 requestContext) {
        int i = this.mode;
        // Decoded once per call; modes 1, 2 and the default pass it with the request context,
        // while mode 0 decodes its own string instead.
        String s = TextDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x657a));
        x_2 target = this.target;
        short s2 = (short) (MersenneRandom.nextInt() ^ 0xffff8bbd);
        // Decode the encoded message character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The key mixes the seed-derived short with the character position. Because (key &
            // code) + (key | code) equals key + code, each code is raised by key.
            int key = s2 ^ index;
            codes[index] = codec.fromCode((key & code) + (key | code));
            int one = 1;
            // Carry loop that adds 1 to index without using +. For example, index 3 passes through
            // 2 and 0 and ends at 4.
            while (one != 0) {
                int partial = index ^ one;
                one = (index & one) << 1;
                index = partial;
            }
        }
        String s3 = new String(codes, 0, index);
        switch (i) {
            case 0: {
                t70.k_2.v0(target, s3);
                int i2 = SlotStore.getIntHashSeed();
                // (i2 | 0xfffff641) & (~i2 | ~-2495) reduces to i2 XOR 0xfffff641, because -2495
                // has the same bits as 0xfffff641.
                t70.k_2.v0(requestContext, ByteStreams.decode("", (short) ((i2 | 0xfffff641) & (~i2 | ~-2495))));
                return e90.j_2.t(requestContext.u(NoneKey.class).g((e90.n_2) target.g), requestContext.u(TextKey.class).g((e90.n_2) target.h), requestContext.u(BaseKey.class).g((e90.n_2) target.f));
            }
            case 1:
                t70.k_2.v0(target, s3);
                t70.k_2.v0(requestContext, s);
                // Mode 1 pairs dispatcher code 22 with lambda variant 2 and returns through
                // requestContext.n. Mode 2 and the default pair 21 with 1 and 20 with 0, and each
                // builds a q90.n0_2 with 1.
                return requestContext.n(new ActionDispatcher(22, new ActivateCardLambda(target, 2)));
            case 2:
                t70.k_2.v0(target, s3);
                t70.k_2.v0(requestContext, s);
                return new n0_2(requestContext, new ActionDispatcher(21, new ActivateCardLambda(target, 1)), 1);
            default:
                t70.k_2.v0(target, s3);
                t70.k_2.v0(requestContext, s);
                return new n0_2(requestContext, new ActionDispatcher(20, new ActivateCardLambda(target, 0)), 1);
        }
    }
}
