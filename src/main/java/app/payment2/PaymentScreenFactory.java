/*
 * A ScreenProvider whose result depends on the step fixed at construction. Steps 0 to 2 wrap the
 * request context with an IndexedFunction around a new CardSession. Any other step merges five
 * typed sub-streams, each handled by a provider stored on the session holder. Every branch passes
 * the session with a label to t70.k_2.v0. Steps 0 to 2 also pass the context label built before
 * the switch, while the default branch builds its own.
 */
package app.payment2;

import app.calendar.CalendarStyleHolder;
import app.payments4.IndexedFunction;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import chains.Chain;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class PaymentScreenFactory implements ScreenProvider {
    public final int step;
    public final CalendarStyleHolder session;

    public PaymentScreenFactory(
        CalendarStyleHolder calendarStyleHolder,
        int n
    ) {
        super();
        this.step = n;
        this.session = calendarStyleHolder;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext
    ) {
        int step = this.step;
        short key = (short) (RandomSource2.nextInt() ^ 0xffffc2bf);
        short offset = (short) (RandomSource2.nextInt() ^ 0xfffff34d);
        // Each character of the fixed string is transformed with key + index + measured value +
        // offset, and both shorts come from successive RandomSource2 draws.
        int[] codes = new int["vprroa\\g".length()];
        CharCursor cursor = new CharCursor("vprroa\\g");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[length] = codec.transform(key + length + codec.measure(ch) + offset);
            length++;
        }
        String contextLabel = new String(codes, 0, length);
        CalendarStyleHolder session = this.session;
        String sessionLabel = NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffffd048));
        switch (step) {
            case 0: {
                t70.k_2.v0(session, sessionLabel);
                t70.k_2.v0(requestContext, contextLabel);
                // Steps 0, 1 and 2 build their CardSession with 1, 2 and 0, which is (step + 1)
                // mod 3. Steps 0 and 2 wrap the context in a Chain with a final argument of 1,
                // while step 1 uses flatMap instead.
                CardSession cardSession = new CardSession(session, 1);
                IndexedFunction function = new IndexedFunction(21, cardSession);
                return new Chain(requestContext, function, 1);
            }
            case 1: {
                t70.k_2.v0(session, sessionLabel);
                t70.k_2.v0(requestContext, contextLabel);
                CardSession cardSession = new CardSession(session, 2);
                return requestContext.flatMap(new IndexedFunction(18, cardSession));
            }
            case 2: {
                t70.k_2.v0(session, sessionLabel);
                t70.k_2.v0(requestContext, contextLabel);
                CardSession cardSession = new CardSession(session, 0);
                IndexedFunction function = new IndexedFunction(20, cardSession);
                return new Chain(requestContext, function, 1);
            }
            default: {
                t70.k_2.v0(session, sessionLabel);
                int seed = RandomSource2.nextInt();
                t70.k_2.v0(requestContext, ProbeUtil.decode("", (short) ~(seed ^ 0x2217)));
                // Each ofType call selects one value type from the context and composes it with a
                // session field cast to ScreenProvider. A field that is not a ScreenProvider
                // throws ClassCastException when this branch runs.
                return RequestContext.merge(
                        requestContext.ofType(ResourceRef.class).compose((ScreenProvider) session.thirdField),
                        requestContext.ofType(ValueHolder.class).compose((ScreenProvider) session.firstFlow),
                        requestContext.ofType(EmptyValue.class).compose((ScreenProvider) session.secondFlow),
                        requestContext.ofType(Option.class).compose((ScreenProvider) session.fourthFlow),
                        requestContext.ofType(TextValue.class).compose((ScreenProvider) session.thirdFlow));
            }
        }
    }
}
