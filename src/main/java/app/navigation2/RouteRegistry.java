/*
 * Maps a selector to a screen provider built around one shared mapper constant. Each branch wraps
 * its mapper in an invoker type with a fixed number, then either hands it to context.provide or
 * wraps it in a Chain with a trailing 1. Only the context parameter is null-checked, under a name
 * rebuilt on each call from RandomSource values. Unlike RoutePlanner, it holds no hub reference,
 * so its providers depend only on the context and those constants.
 */
package app.navigation2;

import app.address.ActionMapper;
import app.address.TypedMapper;
import app.billing.state.TypedInvoker;
import app.checkout.PaymentStateMapper;
import app.cards2.CardEntryMapper;
import app.content.ScheduleStateMapper;
import app.effects.StateMapper;
import app.flow24.EventMapper;
import app.labels.IndexedInvoker;
import app.labels.ProviderSelector;
import app.payment2.CardResultMapper;
import app.payments4.IndexedFunction;
import app.payments4.MappingFactory;
import app.pin.PinActionMapper;
import app.pin2.PinRequestFunction;
import app.pin3.PinSetNavigationMapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reportcard.address.AddressSelectionLambda;
import app.reportcard.address.AddressSelectionMapper;
import app.reportcard.submit.ReportCardStateMapper;
import app.routing.Chain;
import app.screens.RequestContext;
import app.screens.ScreenProvider;
import app.screens.ScreenResult;
import app.state8.AddressStateSelector;
import app.state8.RouteDispatcher;
import app.util3.Objects2;

public final class RouteRegistry implements ScreenProvider {
    /**
     * 0 to 28 have their own cases; any other value takes the default branch.
     */
    public final int selector;

    public RouteRegistry(int selector) {
        this.selector = selector;
    }

    @Override
    public final ScreenResult create(RequestContext context) {
        final int selector = this.selector;
        // Key and step are drawn from RandomSource on every call. The loop shifts each code point
        // by (position times step) xor key, since multiplication binds before xor, to form the
        // parameter name for the null check.
        int seed = RandomSource.getInt();
        short key = (short) ((seed | 0xffffc035) & (~seed | ~-16331));
        int stepSeed = RandomSource.getInt();
        short step = (short) (~-10481 & stepSeed | ~stepSeed & ~0x28f0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
            index++;
        }
        final String contextName = new String(codes, 0, index);

        // RouteHub uses selectors 0 storeRoute, 1 walletRoute, 2 loyaltyRoute, 3 couponRoute and 4
        // offersRoute. The other cases apply only to registries built with those other numbers.
        switch (selector) {
            case 0:
                // Cases 0 and 3 pass their invoker to context.provide, whereas 1, 2 and 4 wrap it
                // in a Chain. Moving a mapper between those forms changes how its screen result is
                // produced.
                Objects2.checkNotNullParameter(context, contextName);
                // Each of cases 0 to 4 uses a different WalletEventMapper handler and TypedInvoker
                // number; here the sixth handler goes with 12.
                return context.provide(new TypedInvoker(12, WalletEventMapper.handleSixth));
            case 1:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new TypedInvoker(15, WalletEventMapper.handleFourth), 1);
            case 2:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new TypedInvoker(17, WalletEventMapper.handleThird), 1);
            case 3:
                Objects2.checkNotNullParameter(context, contextName);
                return context.provide(new TypedInvoker(11, WalletEventMapper.handleSecond));
            case 4:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new TypedInvoker(21, WalletEventMapper.handleFifth), 1);
            case 5:
                Objects2.checkNotNullParameter(context, contextName);
                // Cases 5 to 13 use IndexedFunction, each with its own number and mapper, for
                // example 6 with the summary mapper. All of them are chained.
                return new Chain(context, new IndexedFunction(6, MappingFactory.SUMMARY_MAPPER), 1);
            case 6:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(3, MappingFactory.DETAIL_MAPPER), 1);
            case 7:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(0, MappingFactory.LIST_MAPPER), 1);
            case 8:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(12, EventMapper.emptyMapper), 1);
            case 9:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(14, EventMapper.mapper), 1);
            case 10:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(16, PaymentStateMapper.INSTANCE), 1);
            case 11:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(19, CardResultMapper.CARD_RESULT), 1);
            case 12:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(22, CardResultMapper.CARD_ERROR), 1);
            case 13:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedFunction(25, ScheduleStateMapper.stateMapper), 1);
            case 14:
                Objects2.checkNotNullParameter(context, contextName);
                // Cases 14 to 19 use IndexedInvoker; 14 to 16 are chained, while 17 to 19 go
                // through context.provide.
                return new Chain(context, new IndexedInvoker(2, ProviderSelector.instance), 1);
            case 15:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedInvoker(4, PinActionMapper.stateAction), 1);
            case 16:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new IndexedInvoker(8, PinActionMapper.clearAction), 1);
            case 17:
                Objects2.checkNotNullParameter(context, contextName);
                return context.provide(new IndexedInvoker(17, PinRequestFunction.LOADING_HANDLER));
            case 18:
                Objects2.checkNotNullParameter(context, contextName);
                return context.provide(new IndexedInvoker(13, PinRequestFunction.RESULT_HANDLER));
            case 19:
                Objects2.checkNotNullParameter(context, contextName);
                return context.provide(new IndexedInvoker(22, PinSetNavigationMapper.INSTANCE));
            case 20:
                Objects2.checkNotNullParameter(context, contextName);
                // Cases 20 and 21 use RouteDispatcher with the address-state selectors, numbered
                // 13 and 12 respectively.
                return new Chain(context, new RouteDispatcher(13, AddressStateSelector.routeByState), 1);
            case 21:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new RouteDispatcher(12, AddressStateSelector.passThroughI), 1);
            case 22:
                Objects2.checkNotNullParameter(context, contextName);
                // Cases 22 to 27 use TypedMapper and are all chained.
                return new Chain(context, new TypedMapper(4, ActionMapper.fourthMapper), 1);
            case 23:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new TypedMapper(9, ReportCardStateMapper.instance), 1);
            case 24:
                Objects2.checkNotNullParameter(context, contextName);
                // The flow-package ReportCardStateMapper is named in full because another class
                // with that simple name is imported and used in case 23.
                return new Chain(context, new TypedMapper(14, app.reportcard.flow.ReportCardStateMapper.SECONDARY), 1);
            case 25:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new TypedMapper(23, StateMapper.emptyMapper), 1);
            case 26:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new TypedMapper(20, StateMapper.mapper), 1);
            case 27:
                Objects2.checkNotNullParameter(context, contextName);
                return new Chain(context, new TypedMapper(29, AddressSelectionMapper.instance), 1);
            case 28:
                Objects2.checkNotNullParameter(context, contextName);
                // Case 28 and default both use AddressSelectionLambda with CardEntryMapper. Case
                // 28 chains the entry mapper with number 3, while default provides the card mapper
                // directly with number 5.
                return new Chain(context, new AddressSelectionLambda(3, CardEntryMapper.entryMapper), 1);
            default:
                // Every selector outside 0 to 28, negatives included, ends here and gets the card
                // mapper provider.
                Objects2.checkNotNullParameter(context, contextName);
                return context.provide(new AddressSelectionLambda(5, CardEntryMapper.cardMapper));
        }
    }
}
