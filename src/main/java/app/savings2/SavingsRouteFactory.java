/*
 * Screen provider whose resolve result depends on the mode fixed at construction. Before
 * branching, resolve builds label strings character by character, and these become the messages
 * for the null checks on the dependencies and on the request context. Mode 0 combines two scoped
 * provisions taken from the dependencies. Mode 1 and every other mode wrap the dependencies'
 * context in a key binding and a dispatch wrapper, then return a chain over the request.
 */
package app.savings2;

import app.mapping.DispatchWrapper;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.theme2.SavingsDependencies;
import navigation.Chain;
import routing.RequestContext;
import routing.ScreenProvider;
import routing.ScreenResult;

public final class SavingsRouteFactory implements ScreenProvider {
    public final SavingsDependencies dependencies;
    public final int mode;

    public SavingsRouteFactory(SavingsDependencies dependencies, int mode) {
        this.mode = mode;
        this.dependencies = dependencies;
    }

    @Override
    public final ScreenResult resolve(RequestContext requestContext) {
        int i = this.mode;
        // Decodes the label used when checking the request context for null
        short key = (short) (KeySeed.current() ^ 0xffffa0e2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(next);
            int measured = charCodec.measure(next);
            int offset = key;
            int carry = length;
            // Adds the position to the key bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset now holds the key plus the position. For key 5 at position 3 the sum/carry
            // pairs run 6/2, 4/4, 0/8 and 8/0, giving 8, which is then subtracted from the
            // measured code.
            codes[length] = charCodec.transform(measured - offset);
            length++;
        }
        String contextLabel = new String(codes, 0, length);
        SavingsDependencies dependencies = this.dependencies;
        // Decodes the label used when checking the dependencies for null
        short key2 = (short) (SeedSourceF.current() ^ 0xffffda90);
        int seed = SeedSourceF.current();
        // By the identity (a|b)&(~a|~b) = a^b, and since ~-14226 is the complement of 0xffffc86e,
        // mask equals seed XOR 0xffffc86e cut to 16 bits. It is subtracted from every character on
        // top of the position offset.
        short mask = (short) ((seed | 0xffffc86e) & (~seed | ~-14226));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int next = cursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(next);
            int measured = charCodec.measure(next);
            int offset = key2;
            int carry = length2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes2[length2] = charCodec.transform(measured - offset - mask);
            // This adds one: (n&1)+(n|1) is n+1 for either parity, so 4 gives 0+5=5 and 5 gives
            // 1+5=6.
            length2 = (length2 & 1) + (length2 | 1);
        }
        String dependenciesLabel = new String(codes2, 0, length2);
        // The mode is read once into i, so the branch taken depends only on the value given to the
        // constructor.
        switch (i) {
            case 0:
                Objects2.checkNotNull(dependencies, dependenciesLabel);
                short key3 = (short) (SeedSourceD.current() ^ 0xffffea03);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int next = cursor3.nextChar();
                    CharCodec charCodec = CharCodec.forCode(next);
                    int measured = charCodec.measure(next);
                    // The offset starts at key3 doubled, then key3 and the position are added, so
                    // each character is shifted by three times key3 plus its position.
                    int offset = key3 + key3;
                    int carry = key3;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    carry = length3;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes3[length3] = charCodec.transform(measured - offset);
                    // This carry loop adds 1 to length3 in the same way as the offset loops.
                    int step = 1;
                    while (step != 0) {
                        int sum = length3 ^ step;
                        step = (length3 & step) << 1;
                        length3 = sum;
                    }
                }
                // Case 0 checks the request context against its own label rather than against
                // contextLabel.
                Objects2.checkNotNull(requestContext, new String(codes3, 0, length3));
                // The Payload scope is given dependencies.options and the ItemClickAction scope is
                // given dependencies.callbacks. Each cast to ScreenProvider throws
                // ClassCastException, before combine runs, if the field holds some other type.
                return RequestContext.combine(requestContext.scope(Payload.class).provide((ScreenProvider) dependencies.options), requestContext.scope(ItemClickAction.class).provide((ScreenProvider) dependencies.callbacks));
            case 1:
                Objects2.checkNotNull(dependencies, dependenciesLabel);
                Objects2.checkNotNull(requestContext, contextLabel);
                // Mode 1 binds the context with flag 1 and wrapper id 23. The default branch
                // differs only in using 0 and 24.
                KeyBinding binding = new KeyBinding(1, (SavingsKey) dependencies.context);
                DispatchWrapper wrapper = new DispatchWrapper(23, binding);
                return new Chain(requestContext, wrapper, 1);
            // Any mode other than 0 and 1, such as 2 or -1, is handled here.
            default:
                Objects2.checkNotNull(dependencies, dependenciesLabel);
                Objects2.checkNotNull(requestContext, contextLabel);
                KeyBinding binding2 = new KeyBinding(0, (SavingsKey) dependencies.context);
                DispatchWrapper wrapper2 = new DispatchWrapper(24, binding2);
                return new Chain(requestContext, wrapper2, 1);
        }
    }
}
