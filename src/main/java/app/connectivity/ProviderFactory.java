/*
 * Screen provider whose mode, fixed by the constructor used, selects how a request context is
 * bound. Mode 0, built from a MessageHistoryLoader, resolves the EmptyMarker entry and binds it to
 * an ActionHandler that holds this factory. Mode 1, built with no arguments, resolves Record and
 * SecondRecord and binds them to two RouteFactory instances. Both paths validate the incoming
 * context first and check the built result before returning it.
 */
package app.connectivity;

import app.biometric.RouteFactory;
import app.dispatch7.ActionHandler;
import app.messaging2.MessageHistoryLoader;
import app.reflect2.MersenneRandom;
import app.reflect2.PairKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.ShortKeyDecoder;
import app.savings.details.Record;
import app.savings.details.SecondRecord;
import app.screens.RequestContext;
import app.screens.ScreenProvider;
import app.screens.ScreenResult;
import app.state.EmptyMarker;
import app.util3.Objects2;

public final class ProviderFactory implements ScreenProvider {
    /**
     * Only the constructors set this, to 0 or 1. Any value other than 0 takes the default branch
     * in createComponent.
     */
    public final int mode;
    public final ScreenProvider delegate;
    /**
     * Holds a MessageHistoryLoader in mode 0 and a RouteFactory in mode 1. Only the mode 1 path
     * reads it, casting it to ScreenProvider.
     */
    public final Object source;

    public ProviderFactory(MessageHistoryLoader messageHistoryLoader) {
        this.mode = 0;
        this.source = messageHistoryLoader;
        this.delegate = new ActionHandler(7, this);
    }

    public ProviderFactory() {
        this.mode = 1;
        this.delegate = new RouteFactory(26);
        this.source = new RouteFactory(27);
    }

    @Override
    public final ScreenResult createComponent(RequestContext requestContext) {
        RequestContext of;
        // Both check messages are built before the switch from per-call random keys. They serve
        // only as texts for the validation and null-check calls.
        int seed = PcgRandom.getInt();
        String nullCheckText = ShortKeyDecoder.decode("", (short) ((seed | 0xfffff5d3) & (~seed | ~-2605)));
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        String paramCheckText = PairKeyDecoder.decode("", (short) (~-7646 & seed1 | ~seed1 & ~0x1ddd),
                (short) ((seed2 | 0xffff8832) & (~seed2 | ~-30670)));
        switch (this.mode) {
            case 0:
                Objects2.requireValid(requestContext, paramCheckText);
                of = RequestContext.of(requestContext.resolve(EmptyMarker.class).bind(this.delegate));
                Objects2.requireNotNull(of, nullCheckText);
                break;
            default:
                Objects2.requireValid(requestContext, paramCheckText);
                // Record is resolved and bound first, then SecondRecord. The cast relies on source
                // holding the RouteFactory that the no-arg constructor stored.
                of = RequestContext.of(requestContext.resolve(Record.class).bind(this.delegate), requestContext.resolve(SecondRecord.class).bind((ScreenProvider) this.source));
                Objects2.requireNotNull(of, nullCheckText);
                break;
        }
        return of;
    }
}
