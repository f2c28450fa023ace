package app.navigation2;

import app.billing.state.TypedInvoker;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.routing.Chain;
import app.routing.PaymentSingle;
import app.screens.RequestContext;
import app.screens.ScreenProvider;
import app.screens.ScreenResult;
import app.util3.Objects2;

// Builds the provider for one of the hub's routes; the selector picks which one.
public final class RoutePlanner implements ScreenProvider {
    /**
     * 0 to 7 have their own branches; any other value takes the default branch.
     */
    public final int selector;
    /**
     * Hub whose dependencies the wallet handlers use and whose routes case 3 binds.
     */
    public final RouteHub owner;

    public RoutePlanner(RouteHub owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final ScreenResult create(final RequestContext context) {

        final int selector = this.selector;

        // The key and offset come from SlotStore on each call and shift each code point by key
        // plus position, then by offset. The result names the context in the not-null checks.
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffffe837) & (~seed | ~-6089));
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffd557);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) - offset);
            index++;
        }
        final String contextName = new String(codes, 0, index);

        // The name for the owner check is built the same way, with a MersenneRandom-derived key
        // added three times plus the position.
        int ownerSeed = MersenneRandom.nextInt();
        short ownerKey = (short) ((ownerSeed | 0xffffd067) & (~ownerSeed | ~-12185));
        int[] ownerCodes = new int["".length()];
        CharCursor ownerCursor = new CharCursor("");
        int ownerIndex = 0;
        while (ownerCursor.hasNext()) {
            int ch = ownerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            ownerCodes[ownerIndex] = codec.charOf(codec.codeOf(ch) - (ownerKey + ownerKey + ownerKey + ownerIndex));
            ownerIndex++;
        }
        final String ownerName = new String(ownerCodes, 0, ownerIndex);

        // Selectors from RouteHub are 0 account, 1 rewards, 2 checkout, 3 login, 4 history, 5
        // export, 6 refund and 7 receipt. Selector 8, from cardRoute, reaches default.
        switch (selector) {
            case 0: {
                // A null hub is only caught here, on the first create, not when the planner is
                // constructed.
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                // Selector 0 builds a PaymentSingle directly instead of going through
                // context.provide, passing 2 and false as given.
                return new PaymentSingle(2, context, new TypedInvoker(10, new WalletActionHandler(this.owner, 9)), false);
            }
            case 1:
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                return context.provide(new TypedInvoker(16, new WalletActionHandler(this.owner, 6)));
            case 2:
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                // Selector 2 wraps the invoker in a Chain with a trailing 1, where the provide
                // cases hand it to the context.
                return new Chain(context, new TypedInvoker(13, new WalletActionHandler(this.owner, 5)), 1);
            case 3:
                Objects2.checkNotNullParameter(owner, ownerName);
                // This case builds the context parameter name inline from SlotStore instead of
                // using contextName.
                Objects2.checkNotNullParameter(context, ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe3ec)));
                // Fourteen key classes are each paired with one hub route, for example CardsRoute
                // with walletRoute and Label with historyRoute. loginRoute itself is not bound.
                return RequestContext.combine(context.key(Label.class).bind(owner.historyRoute), context.key(Token.class).bind(owner.accountRoute), context.key(BaseMode.class).bind(owner.storeRoute), context.key(NamePair.class).bind(owner.exportRoute), context.key(TriplePair.class).bind(owner.refundRoute), context.key(WalletRoute.class).bind(owner.receiptRoute), context.key(SplashRoute.class).bind(owner.dataRoute), context.key(Idle.class).bind(owner.checkoutRoute), context.key(HomeRoute.class).bind(owner.couponRoute), context.key(BooleanValue.class).bind(owner.rewardsRoute), context.key(CardsRoute.class).bind(owner.walletRoute), context.key(SettingsRoute.class).bind(owner.offersRoute), context.key(AbstractRoute.class).bind(owner.cardRoute), context.key(ProfileRoute.class).bind(owner.loyaltyRoute));
            case 4:
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                // Cases 4 to 7 and default differ only in the TypedInvoker number and the
                // WalletActionHandler index. For example, selector 4 pairs 23 with handler 0, and
                // selector 7 pairs 20 with handler 3.
                return context.provide(new TypedInvoker(23, new WalletActionHandler(this.owner, 0)));
            case 5:
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                return context.provide(new TypedInvoker(22, new WalletActionHandler(this.owner, 7)));
            case 6:
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                return context.provide(new TypedInvoker(19, new WalletActionHandler(this.owner, 8)));
            case 7:
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                return context.provide(new TypedInvoker(20, new WalletActionHandler(this.owner, 3)));
            default:
                Objects2.checkNotNullParameter(owner, ownerName);
                Objects2.checkNotNullParameter(context, contextName);

                // Reached by selector 8 from cardRoute and by any selector outside 0 to 7.
                return context.provide(new TypedInvoker(18, new WalletActionHandler(this.owner, 4)));
        }
    }
}
