/*
 * Produces a screen result by routing a request context through a RouteDispatcher that wraps an
 * AddressEffectHandler built around the stored message target. The branch is chosen by an index
 * fixed at construction. Each branch first runs Objects2.requireNonNull on the target and the
 * context, using decoded names as messages. Index 2 returns a Chain; every other index calls
 * flatMap on the context.
 */
package app.address;

import app.chain.Chain;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.state8.RouteDispatcher;
import app.util3.Objects2;
import com.google.firebase.messaging.y_2;

public final class RemoteMessageHandler implements ScreenProvider {

    /**
     * The index selects the switch case in provide. Values 0, 1 and 2 have their own cases, and
     * every other value goes to default.
     */
    public final int index;
    public final y_2 target;

    public RemoteMessageHandler(y_2 messageList, int i) {
        this.index = i;
        this.target = messageList;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int index = this.index;
        int seed = MersenneRandom.nextInt();
        short base = (short) (seed ^ 0xffffe955);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Adds twice the base plus the position to each character. With base 5 at position 1,
            // 11 is added.
            int doubled = base + base;
            codes[position] = codec.encode(doubled + position + value);
            position++;
        }
        String contextName = new String(codes, 0, position);
        y_2 messageList = this.target;
        int seed2 = SeedProvider.getSeedInt();
        int seed3 = SeedProvider.getSeedInt();
        // Both decoded names are built before the switch and are used only as messages for the
        // null checks.
        String targetName = IntegrityChecker.decodeString("", (short) (seed2 ^ 0x268f),
                (short) (seed3 ^ 0x2b84));

        switch (index) {
            case 0: {
                Objects2.requireNonNull(messageList, targetName);
                Objects2.requireNonNull(requestContext, contextName);
                // Each case uses its own pair of codes, given as effect-handler code then
                // dispatcher code: 0 uses 6 and 20, 1 uses 2 and 21, 2 uses 0 and 19, and default
                // uses 4 and 22.
                AddressEffectHandler effectHandler = new AddressEffectHandler(messageList, 6);
                return requestContext.flatMap(new RouteDispatcher(20, effectHandler));
            }
            case 1: {
                Objects2.requireNonNull(messageList, targetName);
                Objects2.requireNonNull(requestContext, contextName);
                AddressEffectHandler effectHandler = new AddressEffectHandler(messageList, 2);
                return requestContext.flatMap(new RouteDispatcher(21, effectHandler));
            }

            case 2: {
                Objects2.requireNonNull(messageList, targetName);
                Objects2.requireNonNull(requestContext, contextName);
                AddressEffectHandler effectHandler = new AddressEffectHandler(messageList, 0);
                RouteDispatcher routeDispatcher = new RouteDispatcher(
                        19,
                        effectHandler);
                // This case does not call flatMap. It passes the context and the dispatcher to
                // Chain with the extra argument 1.
                return new Chain(
                        requestContext,
                        routeDispatcher, 1);
            }

            // Any index other than 0, 1 or 2, including negative values, arrives here.
            default: {
                Objects2.requireNonNull(messageList, targetName);
                Objects2.requireNonNull(requestContext, contextName);
                AddressEffectHandler effectHandler = new AddressEffectHandler(messageList, 4);
                return requestContext.flatMap(new RouteDispatcher(22, effectHandler));
            }
        }

    }

}
