/*
 * Produces a screen result from a request context, and the variant fixed at construction chooses
 * one of three flows. The messages for the null checks are built before the switch. Variant 0
 * chains an address-selection lambda onto the context, and variant 1 flat-maps the context through
 * another. Any other value splits the context by event type and merges four composed streams.
 */
package app.model16;

import androidx.appcompat.widget.i4_2;

import app.chain.Chain;
import app.reportcard.address.AddressSelectionLambda;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class PaymentFlowFactory implements ScreenProvider {

    /**
     * Read on each provide call to pick the branch; every value other than 0 and 1 takes the
     * default branch.
     */
    public final int variant;
    public final i4_2 host;

    public PaymentFlowFactory(i4_2 screenHost, int i) {
        this.variant = i;
        this.host = screenHost;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int i = this.variant;
        short seed = (short) (SeedSourceD.nextSeed() ^ 0xffffa87e);
        int[] codeIdxs = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Obfuscated string decoding; the inner loop adds by xor and carry.
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(nextChar);
            int measured = charCodecForCode.measure(nextChar);
            // shift becomes three times the seed, since doubled is 2·seed and (x & y) + (x | y)
            // equals x + y; the carry loop then adds the index, so seed 4 at index 1 gives 13.
            int doubled = seed + seed;
            int shift = (doubled & seed) + (doubled | seed);
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (a & b) + (a | b) is a + b again, so each code is the measured value plus the
            // offset, e.g. 13 + 100 = 113 before transform.
            codeIdxs[index] = charCodecForCode.transform((shift & measured) + (shift | measured));
            index++;
        }
        String firstMessage = new String(codeIdxs, 0, index);
        i4_2 screenHost = this.host;
        String secondMessage = SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffdd0b));
        switch (i) {
            case 0:
                // Every branch checks the host before the context, so when both are null the
                // host's message is the one reported.
                Objects2.requireNonNull(screenHost, secondMessage);
                Objects2.requireNonNull(requestContext, firstMessage);
                // Variant 0 uses a delegate built with 1 and a selection lambda built with 26,
                // wrapped in a Chain with the flag 1.
                ActivityDelegate activityDelegate = new ActivityDelegate(screenHost, 1);
                AddressSelectionLambda selectionLambda = new AddressSelectionLambda(26, activityDelegate);
                return new Chain(requestContext, selectionLambda, 1);
            case 1:
                Objects2.requireNonNull(screenHost, secondMessage);
                Objects2.requireNonNull(requestContext, firstMessage);
                // Variant 1 uses a delegate built with 0 and a lambda built with 25, applied
                // through flatMap instead of a Chain.
                ActivityDelegate activityDelegate2 = new ActivityDelegate(screenHost, 0);
                return requestContext.flatMap(new AddressSelectionLambda(25, activityDelegate2));
            default:
                // The default path builds its own message for the context check from two fresh
                // random draws and does not use firstMessage.
                Objects2.requireNonNull(screenHost, secondMessage);
                int anInt = PcgRandom.getInt();
                Objects2.requireNonNull(requestContext,
                        ArchiveUtils.decodeString("", (short) ((anInt | 0xffffde47) & (~anInt | ~-8633)),
                                (short) (PcgRandom.getInt() ^ 0xffffe79b)));
                // Each ofType filter keeps one event type and composes it with a different host
                // provider; merge joins the four streams into one result.
                return RequestContext.merge(requestContext.ofType(GmsClient.class).compose((ScreenProvider) screenHost.e), requestContext.ofType(Balance.class).compose((ScreenProvider) screenHost.f), requestContext.ofType(Quota.class).compose((ScreenProvider) screenHost.g), requestContext.ofType(ConnectionMetadata.class).compose((ScreenProvider) screenHost.h));
        }
    }
}
