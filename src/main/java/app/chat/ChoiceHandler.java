/*
 * Acts as one of the two routes of a RouteBinder. Given a request, it checks that its owner and
 * the request are non-null, then hands the request to flatMap with a RouteMapper that wraps
 * AssistantCallbacks for the owner. The index chosen at construction picks the numeric codes used:
 * 27 with 5 for index 0, and 28 with 1 for every other index. The owner is read only when
 * transform runs, so a handler can be built while its owner is still in its constructor.
 */
package app.chat;

import app.state.RouteMapper;

import app.core.RequestContext;
import app.core.ScreenProvider;
import app.core.ScreenResult;

import app.reflect2.CharCursor;
import app.codec.CharMapper;
import app.codec.KeySeed;
import app.codec.MaskSeed;
import app.codec.StringDecoder;

import app.util3.Objects2;

public final class ChoiceHandler implements ScreenProvider {
    /**
     * Selects the branch in transform: 0 takes the first case, and any other value falls to the
     * default.
     */
    public final int index;
    public final RouteBinder owner;

    public ChoiceHandler(RouteBinder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final ScreenResult transform(RequestContext request) {
        int index = this.index;
        int seed = KeySeed.nextSeed();
        // Bitwise XOR of the seed with a fixed constant, written with and, or and not; the short
        // cast keeps only the low 16 bits.
        short key = (short) (~19794 & seed | ~seed & 0x4d52);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            // adds key to itself without the + operator
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code is the doubled key plus the position plus the mapped input code,
            // converted back through the same mapper that read it.
            chars[i] = mapper.fromCode(sum + i + code);
            // Same as i + 1: for i = 2, (2 & 1) + (2 | 1) = 0 + 3 = 3. After the loop, i is the
            // count of chars written, which the String constructor below uses as its length.
            i = (i & 1) + (i | 1);
        }
        String requestText = new String(chars, 0, i);
        RouteBinder owner = this.owner;
        int seed1 = MaskSeed.nextSeed();
        int seed2 = MaskSeed.nextSeed();
        String ownerText = StringDecoder.decodeString("", (short) (~-8408 & seed1 | ~seed1 & ~0x20d7),
                (short) (~-4570 & seed2 | ~seed2 & ~0x11d9));
        // Both branches run the same null checks before building callbacks, so a null owner or
        // request is rejected before any mapping starts.
        switch (index) {
            case 0:
                {
                    Objects2.checkNotNull(owner, ownerText);
                    Objects2.checkNotNull(request, requestText);
                    AssistantCallbacks callbacks = new AssistantCallbacks(owner, 5);
                    return request.flatMap(new RouteMapper(27, callbacks));
                }
            default:
                {
                    Objects2.checkNotNull(owner, ownerText);
                    Objects2.checkNotNull(request, requestText);
                    AssistantCallbacks callbacks = new AssistantCallbacks(owner, 1);
                    return request.flatMap(new RouteMapper(28, callbacks));
                }
        }
    }
}
