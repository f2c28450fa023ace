/*
 * Adapts a PipelineFactory to ScreenProvider for one of two handlers, chosen by kind. provide
 * checks the factory and the request, then flat-maps the request through a TypedInvoker that wraps
 * a NewCardActionHandler built with the same factory and kind.
 */
package app.cards.newcard;

import app.billing.state.TypedInvoker;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class RequestRouter implements ScreenProvider {

    /**
     * 0 selects TypedInvoker code 2 with handler 0; any other value selects code 1 with handler 1.
     */
    public final int kind;
    public final PipelineFactory source;

    public RequestRouter(PipelineFactory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int kind = this.kind;
        // Two keys are used: each code gets seed plus index added, then offset added.
        short seed = (short) (RandomSource2.nextInt() ^ 0xffffa168);
        short offset = (short) (RandomSource2.nextInt() ^ 0xffff8586);
        // decode the obfuscated text character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.codeOf(ch);
            int sum = seed;
            int carry = index;
            while (carry != 0) {
                int bits = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = bits;
            }
            int shifted = sum + value;
            // (shifted & offset) + (shifted | offset) equals shifted + offset.
            codes[index] = codec.transform((shifted & offset) + (shifted | offset));
            int step = 1;
            // Bitwise addition of 1 to index, so index ends as the count of codes written and sets
            // the String length.
            while (step != 0) {
                int bits = index ^ step;
                step = (index & step) << 1;
                index = bits;
            }
        }
        String firstText = new String(codes, 0, index);
        PipelineFactory source = this.source;
        // secondText goes with the factory check and firstText with the context check in both
        // branches.
        String secondText = NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x5210));
        switch (kind) {
            case 0:
                Objects2.requireNonNull(source, secondText);
                Objects2.requireNonNull(context, firstText);
                return context.flatMap(new TypedInvoker(2, new NewCardActionHandler(source, 0)));
            default:
                Objects2.requireNonNull(source, secondText);
                Objects2.requireNonNull(context, firstText);
                return context.flatMap(new TypedInvoker(1, new NewCardActionHandler(source, 1)));
        }
    }
}
