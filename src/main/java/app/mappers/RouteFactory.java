/*
 * Produces the screen result for one of the four routes owned by a ProviderRegistry, chosen by
 * kind. Each route wraps a RewardsStateMapper on the owner. Kinds 0 and 1 build a PaymentSingle,
 * and kind 2 and any other value build a Chain with an ActionDispatcher.
 */
package app.mappers;

import app.flow.RequestContext;
import app.flow.ScreenProvider;
import app.flow.ScreenResult;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.KeySource;
import app.reflect2.LineSplitter;
import app.reflect2.SeedProvider;

import app.savings.mapping.ResultMapper;

import app.streams.Chain;
import app.streams.PaymentSingle;

import app.util3.Objects2;

public final class RouteFactory implements ScreenProvider {
    public final int kind;
    public final ProviderRegistry owner;

    public RouteFactory(ProviderRegistry owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int kind = this.kind;
        int seed = KeySource.nextInt();
        int seed2 = KeySource.nextInt();
        String decodeString = LineSplitter.decodeString("", (short) (~-31054 & seed | ~seed & ~0x794d),
                (short) ((seed2 | 0xffff8a86) & (~seed2 | ~-30074)));
        ProviderRegistry providerRegistry = this.owner;
        // Decodes the obfuscated check message for the owner.
        short step = (short) (SeedProvider.getSeedInt() ^ 0x6c86);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (step & step) + (step | step) is step + step, so doubled is twice step.
            int doubled = (step & step) + (step | step);
            // Each value is lowered by 2 * step + index. For example, step 5 and index 1 give
            // doubled 10, then (10 & 1) + (10 | 1) = 0 + 11 = 11.
            codes[index] = codec.fromValue(value - ((doubled & index) + (doubled | index)));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String ownerMessage = new String(codes, 0, index);
        // The owner is checked first, then the context; the context message was derived from two
        // KeySource seeds above.
        Objects2.checkNotNull(providerRegistry, ownerMessage);
        Objects2.checkNotNull(context, decodeString);
        switch (kind) {
            case 0:
                // Dispatcher kind 2 casts mapper 0's output to ScreenItem. Kind 1 uses a
                // ResultMapper with code 29 over mapper 2 instead of an ActionDispatcher.
                return new PaymentSingle(2, context, new ActionDispatcher(2, new RewardsStateMapper(providerRegistry, 0)), false);
            case 1:
                return new PaymentSingle(2, context, new ResultMapper(29, new RewardsStateMapper(providerRegistry, 2)), false);
            case 2:
                // Dispatcher kind 1 casts mapper 4's output to SourceLink. The default uses kind
                // 0, casting mapper 3's output to PhoneLinkPrompt. Mapper 1 is used by no route.
                return new Chain(context, new ActionDispatcher(1, new RewardsStateMapper(providerRegistry, 4)), 1);
            default:
                return new Chain(context, new ActionDispatcher(0, new RewardsStateMapper(providerRegistry, 3)), 1);
        }
    }
}
