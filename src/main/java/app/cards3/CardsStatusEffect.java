/*
 * Builds the screen pipeline for card status, choosing its shape by the index given at
 * construction. Index 0 wraps the payload in a dispatch lambda and flat-maps the request context
 * through it. Every other index splits the context by status type, composing CardsIdleStatus
 * values with the payload's tertiary provider and CardsBaseStatus values with its fourth provider,
 * and merges the two results.
 */
package app.cards3;

import app.autopay4.TypedInvoker;
import app.deps.ServiceHolder;
import app.mapping3.DispatchLambda;
import app.util3.Objects2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class CardsStatusEffect implements ScreenProvider {

    public final int index;
    public final ServiceHolder payload;

    public CardsStatusEffect(ServiceHolder payload, int index) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final ScreenResult provide(RequestContext $this$invoke) {
        int index = this.index;
        ServiceHolder payload = this.payload;
        int seed = SeedProvider.getSeedInt();
        // Decoded once before the switch and shared as the null-check label for payload in both
        // branches.
        String payloadLabel = ByteCodec.decodeString("", (short) (~25693 & seed | ~seed & 0x645d),
                (short) (SeedProvider.getSeedInt() ^ 0x652f));
        switch (index) {
            case 0: {
                Objects2.checkNotNull(payload, payloadLabel);
                short key = (short) (RandomSource2.nextInt() ^ 0xffff92ad);
                // Decode the parameter label.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(ch);
                    // Each code is shifted down by i XOR key; the bitwise expression computes that
                    // XOR.
                    codes[i] = codec.charOf(codec.codeOf(ch) - (~i & key | ~key & i));
                    // (i & 1) + (i | 1) equals i + 1.
                    i = (i & 1) + (i | 1);
                }
                Objects2.checkNotNull($this$invoke, new String(codes, 0, i));
                DispatchLambda dispatchLambda = new DispatchLambda(14, payload);
                return $this$invoke.flatMap(new TypedInvoker(11, dispatchLambda));
            }
            default: {
                Objects2.checkNotNull(payload, payloadLabel);
                int seed1 = SlotStore.getIntHashSeed();
                short key = (short) ((seed1 | 0xffffc657) & (~seed1 | ~-14761));
                // Decode the parameter label.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(ch);
                    int code = codec.codeOf(ch);
                    // offset is 3*key, because (key & key) + (key | key) is 2*key; the next line
                    // subtracts offset + i from each code, since (a & b) + (a | b) equals a + b.
                    int offset = (key & key) + (key | key) + key;
                    codes[i] = codec.charOf(code - ((offset & i) + (offset | i)));
                    i++;
                }
                Objects2.checkNotNull($this$invoke, new String(codes, 0, i));
                // The tertiary and fourth fields are cast to ScreenProvider, so both must hold
                // providers or the cast throws.
                return RequestContext.merge(
                        $this$invoke.ofType(CardsIdleStatus.class).compose((ScreenProvider) payload.tertiary),
                        $this$invoke.ofType(CardsBaseStatus.class).compose((ScreenProvider) payload.fourth)
                );
            }
        }
    }
}
