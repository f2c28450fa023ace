/*
 * Builds a screen result by choosing, from the kind fixed at construction, one way to combine the
 * incoming RequestContext with handlers drawn from the shared ComponentHolder. provide first
 * builds the two messages used by its null checks and then switches on kind. Most branches pass
 * the request to flatMap, or wrap it in a MappedResult, around an ApplyDispatcher that owns a
 * HomeIntentHandler or an AccountsLandingFunction. One branch chains two handlers, and another
 * merges typed views of the request with the holder's slots. Both fields are final and are set
 * once in the constructor.
 */
package app.accounts4;

import app.privacy.Dispatcher;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import decoding.ApplyDispatcher;
import flows.Chain;
import flows.MappedResult;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class CommandRouter implements ScreenProvider {

    /**
     * Selects the branch in provide. Values 0 to 14 each have their own case, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;

    /**
     * Supplies every handler's dependencies. Most branches hand the whole holder to
     * HomeIntentHandler, while others take only its clock, its session or its individual slots.
     */
    public final ComponentHolder config;

    /**
     * Stores both arguments without checks. A null config is reported only when provide runs,
     * because every branch checks it there.
     */
    public CommandRouter(ComponentHolder config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    /**
     * Returns the result for createRequest according to kind. Each branch checks config before
     * createRequest, so when both are null the failure carries the holder's message.
     */
    @Override
    public ScreenResult provide(RequestContext createRequest) {
        // Decode the null-check message for the request.
        short requestOffset = (short) (PcgRandom.getInt() ^ 0xffff971b);
        // Like the offset above, the shift comes from PcgRandom and keeps only the low 16 bits
        // after the XOR, sign-extended by the short cast.
        short requestShift = (short) (PcgRandom.getInt() ^ 0xffff85d0);
        int[] requestCodes = new int["".length()];
        CharCursor requestCursor = new CharCursor("");
        int requestIndex = 0;
        // Each code point moves by the offset plus its index minus the shift, in the value space
        // of its own CharCodec. With offset 5 and shift 3, the code point at index 2 gains 4.
        while (requestCursor.hasNext()) {
            int codePoint = requestCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            requestCodes[requestIndex] = codec.fromValue(codec.toValue(codePoint) + requestOffset + requestIndex - requestShift);
            requestIndex++;
        }
        // The String is built from requestIndex, the number of slots the loop filled.
        String requestName = new String(requestCodes, 0, requestIndex);

        // Decode the null-check message for the holder.
        short configOffset = (short) (SeedSourceD.getSeed() ^ 0xffffccff);
        // The holder's message takes both its offset and its step from a second seed source,
        // SeedSourceD.
        short configStep = (short) (SeedSourceD.getSeed() ^ 0xffff935a);
        int[] configCodes = new int["".length()];
        CharCursor configCursor = new CharCursor("");
        int configIndex = 0;
        // Each code point gains the ShortTable entry at index modulo the table length, XORed with
        // twice the offset plus index times step. The modulo makes the table repeat for text
        // longer than the table. With offset 2, step 3 and index 1, the XOR operand is 7.
        while (configCursor.hasNext()) {
            int codePoint = configCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short tableKey = ShortTable.VALUES[configIndex % ShortTable.VALUES.length];
            configCodes[configIndex] = codec.fromValue((tableKey ^ (configOffset + configOffset + configIndex * configStep)) + codec.toValue(codePoint));
            configIndex++;
        }
        String configName = new String(configCodes, 0, configIndex);

        // Every branch builds new dispatcher and handler objects on each call. The integers passed
        // to each ApplyDispatcher and handler differ from branch to branch and are used exactly as
        // given.
        switch (kind) {
            case 0: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                // flatMap receives an ApplyDispatcher wrapping a HomeIntentHandler built over the
                // whole holder. Cases 3, 4, 8, 9, 11, 13 and the default branch have the same
                // form.
                return createRequest.flatMap(new ApplyDispatcher(22,
                        new HomeIntentHandler(config, 14)));
            }
            case 1: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                // Unlike the flatMap branches, this one wraps the request and the dispatcher in a
                // new MappedResult with a trailing 1. Cases 6 and 12 do the same.
                return new MappedResult(createRequest, new ApplyDispatcher(20,
                        new HomeIntentHandler(config, 16)), 1);
            }
            case 2: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                // This landing branch gives AccountsLandingFunction only the holder's clock, not
                // the whole holder. Case 5 does the same, and case 14 passes the session instead.
                return new MappedResult(createRequest, new ApplyDispatcher(12,
                        new AccountsLandingFunction(5, config.clock)), 1);
            }
            case 3: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return createRequest.flatMap(new ApplyDispatcher(7,
                        new HomeIntentHandler(config, 12)));
            }
            case 4: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return createRequest.flatMap(new ApplyDispatcher(5,
                        new HomeIntentHandler(config, 15)));
            }
            case 5: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return new MappedResult(createRequest, new ApplyDispatcher(16,
                        new AccountsLandingFunction(6, config.clock)), 1);
            }
            case 6: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return new MappedResult(createRequest, new ApplyDispatcher(4,
                        new HomeIntentHandler(config, 13)), 1);
            }
            case 7: {
                Objects2.checkNotNull(config, configName);
                // This branch builds its own request message, with an offset from SeedProvider, by
                // subtracting the offset plus the index from each code point. It therefore does
                // not use requestName.
                short contextOffset = (short) (SeedProvider.getSeedInt() ^ 0x43fe);
                int[] contextCodes = new int["".length()];
                CharCursor contextCursor = new CharCursor("");
                int contextIndex = 0;
                while (contextCursor.hasNext()) {
                    int codePoint = contextCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    contextCodes[contextIndex] = codec.fromValue(codec.toValue(codePoint) - (contextOffset + contextIndex));
                    contextIndex++;
                }
                Objects2.checkNotNull(createRequest, new String(contextCodes, 0, contextIndex));

                // Each ofType call takes the request's view for one type and composes it with the
                // matching holder slot or loader. merge then joins all nineteen composed views
                // into one returned context.
                return RequestContext.merge(createRequest.ofType(Context2.class).compose(config.mainSlot),
                        createRequest.ofType(FailureEventFactory.class).compose(config.detailSlot),
                        createRequest.ofType(Detail.class).compose(config.filterSlot),
                        createRequest.ofType(ClientRegistry.class).compose(config.sortSlot),
                        createRequest.ofType(Event2.class).compose(config.pagingSlot),
                        createRequest.ofType(GmsClient.class).compose(config.historySlot),
                        createRequest.ofType(Tab.class).compose(config.homeSlot),
                        createRequest.ofType(MenuItemHolder.class).compose(config.pagingLoader),
                        createRequest.ofType(ListSlotKey.class).compose(config.listSlot),
                        createRequest.ofType(ConnectionMetadata.class).compose(config.noteSlot),
                        createRequest.ofType(ActivityDelegate.class).compose(config.bookmarkSlot),
                        createRequest.ofType(ListLoaderKey.class).compose(config.listLoader),
                        createRequest.ofType(ComponentHost.class).compose(config.profileSlot),
                        createRequest.ofType(Item.class).compose(config.settingsSlot),
                        createRequest.ofType(CardStateHolder.class).compose(config.settingsLoader),
                        createRequest.ofType(CardSession.class).compose(config.exportSlot),
                        createRequest.ofType(StyleHolder.class).compose(config.importLoader),
                        createRequest.ofType(SettleAction.class).compose(config.syncSlot),
                        createRequest.ofType(Owner2.class).compose(config.searchSlot));
            }
            case 8: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return createRequest.flatMap(new ApplyDispatcher(9,
                        new HomeIntentHandler(config, 6)));
            }
            case 9: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return createRequest.flatMap(new ApplyDispatcher(17,
                        new HomeIntentHandler(config, 4)));
            }
            case 10: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                // First a Dispatcher over one HomeIntentHandler is chained onto the request. Then
                // the chained context, not the original request, runs flatMap with a second
                // handler.
                RequestContext chained = new Chain(createRequest, new Dispatcher(15,
                        new HomeIntentHandler(config, 7)), 1);
                return chained.flatMap(new ApplyDispatcher(11,
                        new HomeIntentHandler(config, 8)));
            }
            case 11: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return createRequest.flatMap(new ApplyDispatcher(15,
                        new HomeIntentHandler(config, 10)));
            }
            case 12: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return new MappedResult(createRequest, new ApplyDispatcher(18,
                        new HomeIntentHandler(config, 1)), 1);
            }
            case 13: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return createRequest.flatMap(new ApplyDispatcher(14,
                        new HomeIntentHandler(config, 0)));
            }
            case 14: {
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return new MappedResult(createRequest, new ApplyDispatcher(10,
                        new AccountsLandingFunction(4, config.session)), 1);
            }
            // Any kind outside 0 to 14 lands here and follows the same flatMap form as case 0.
            default:
                Objects2.checkNotNull(config, configName);
                Objects2.checkNotNull(createRequest, requestName);
                return createRequest.flatMap(
                        new ApplyDispatcher(8,
                                new HomeIntentHandler(config, 2)));
        }
    }
}
