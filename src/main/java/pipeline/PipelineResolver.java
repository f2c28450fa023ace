/*
 * Resolves a screen request by binding two values from the incoming RequestContext to
 * collaborators created once per resolver, then returning a new context built from both bindings.
 * The constructor creates an ActionHandler that is handed this resolver and a RouteFactory, each
 * given 5, and resolve reuses both for every request.
 */
package pipeline;

import app.account2.AmountConverter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.dispatch7.ActionHandler;
import app.login.DefaultValue;
import app.login.IdleValue;
import app.biometric.RouteFactory;
import screen.RequestContext;
import screen.ScreenProvider;
import screen.ScreenResult;
import app.util3.Objects2;

public final class PipelineResolver implements ScreenProvider {
    public final AmountConverter environment;
    public final ActionHandler handler;
    public final RouteFactory store;

    public PipelineResolver(AmountConverter environment) {
        this.environment = environment;
        handler = new ActionHandler(5, this);
        store = new RouteFactory(5);
    }

    @Override
    public final ScreenResult resolve(RequestContext context) {
        // Decode the message for the null check.
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-21351 & seed | ~seed & ~0x5366);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // sum = key + index through the carry loop, then the second loop adds the character
            // value, so key 3, index 2 and value 4 give 9.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes[index] = codec.transform(sum);
            // Increments index by one.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(context, new String(codes, 0, index));
        // IdleValue is bound to the handler and DefaultValue to the store, and RequestContext.of
        // combines the two bound results in that order.
        RequestContext result = RequestContext.of(context.get(IdleValue.class).bind(handler), context.get(DefaultValue.class).bind(this.store));
        int resultSeed = RandomSource2.nextInt();
        // The result is tagged through Objects2.setValue before it is returned.
        Objects2.setValue(result, LibraryLocator.decode("", (short) (~-10315 & resultSeed | ~resultSeed & ~0x284a)));
        return result;
    }
}
