/*
 * Picks one of thirty wirings of a predefined mapper or handler value into the request pipeline,
 * from the integer given at construction. create first derives one null-check message by shifting
 * each code point of an input string by a key from a random seed. It then branches: every case
 * checks the context and wraps a value such as StatelessAction.FIFTH or
 * AutoPayStateMapper.INSTANCE in one of five adapter types with a per-case tag. Each case then
 * passes the adapter to a Chain over the context, except variant 27, which uses context.dispatch.
 */
package app.account5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.savings.mapping.ResultMapper;
import app.autopay.intro.AutoPayActionHandler;
import app.autopay.disable.AutoPayDisableReducer;
import app.autopay5.AutoPayEventMapper;
import app.autopay.manage.AutoPayResultMapper;
import app.autopay.internal.AutoPayReviewActionMapper;
import app.autopay3.AutoPayStateMapper;
import app.balance.BalanceActionHandler;
import app.billing.state.CardDetailsInfoMapper;
import carddetails.TypedInvoker3;
import cardlist.CardListMapper;
import app.milarel.MilaRelStateMapper;
import app.theme2.RequestContext;
import app.theme2.ScreenProvider;
import app.theme2.ScreenResult;
import app.mappers.ActionDispatcher;
import app.autopay.EventMapper;
import events.TypedInvoker;
import flow.Chain;
import app.billing.ui.InterstitialActionMapper;
import app.util3.Objects2;
import invoke.TypedInvoker2;
import selection.SelectionMapper;
import app.navigation2.WalletEventMapper;

/**
 * Unlike HandlerFactory this needs no registry, since every branch reads its value through a
 * qualified static name. The factory's only state is the variant.
 */
public final class ModuleFactory implements ScreenProvider {

    /**
     * The values 0 to 28 choose a listed case, and every other int, negatives included, goes to
     * the default WalletEventMapper branch.
     */
    public final int $value;

    public ModuleFactory(int $value) {
        this.$value = $value;
    }

    @Override
    public final ScreenResult create(RequestContext context) {
        int variant = this.$value;
        // The seed is drawn on every create call, before the variant is looked at.
        int seed = RandomSource2.nextInt();
        // The key is seed XOR -31664 cut to 16 bits. Because ~0x7baf equals -31664, the expression
        // has the form (~k & a) | (~a & k), which is a ^ k.
        short shift = (short) (~-31664 & seed | ~seed & ~0x7baf);
        // The buffer has one slot per char of the input. The cursor yields code points, which
        // never outnumber chars, so the writes stay in bounds.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decodes the message for the null check.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // (doubled & i) + (doubled | i) equals doubled + i, so each code point is lowered by
            // twice the shift plus its position. For example, with shift 3, position 2 is lowered
            // by 8.
            int doubled = shift + shift;
            chars[i] = codec.encode(decoded - ((doubled & i) + (doubled | i)));
            // (i & 1) + (i | 1) equals i + 1, so i both indexes the buffer and counts the code
            // points written.
            i = (i & 1) + (i | 1);
        }
        // Only the first i slots were written, so the string holds exactly the decoded code
        // points.
        String contextMessage = new String(chars, 0, i);
        // Case order does not follow the order of the constants: case 0 takes FIFTH and case 5
        // takes FIRST. Any change to the mapping must be made case by case.
        switch (variant) {
            // Cases 0 to 5 pair a StatelessAction value with a ResultMapper, the same wrapper
            // HandlerFactory uses for its registry actions.
            case 0: {
                Objects2.checkNotNull(context, contextMessage);
                StatelessAction action = StatelessAction.FIFTH;
                ResultMapper mapper = new ResultMapper(5, action);
                return new Chain(context, mapper, 1);
            }
            case 1: {
                Objects2.checkNotNull(context, contextMessage);
                StatelessAction action = StatelessAction.FOURTH;
                ResultMapper mapper = new ResultMapper(8, action);
                return new Chain(context, mapper, 1);
            }
            case 2: {
                Objects2.checkNotNull(context, contextMessage);
                StatelessAction action = StatelessAction.THIRD;
                ResultMapper mapper = new ResultMapper(17, action);
                return new Chain(context, mapper, 1);
            }
            case 3: {
                Objects2.checkNotNull(context, contextMessage);
                StatelessAction action = StatelessAction.SECOND;
                ResultMapper mapper = new ResultMapper(9, action);
                return new Chain(context, mapper, 1);
            }
            case 4: {
                Objects2.checkNotNull(context, contextMessage);
                StatelessAction action = StatelessAction.SIXTH;
                ResultMapper mapper = new ResultMapper(12, action);
                return new Chain(context, mapper, 1);
            }
            case 5: {
                Objects2.checkNotNull(context, contextMessage);
                StatelessAction action = StatelessAction.FIRST;
                ResultMapper mapper = new ResultMapper(16, action);
                return new Chain(context, mapper, 1);
            }
            // Cases 6 to 8 wrap SelectionMapper values in an ActionDispatcher, with tags 13, 12
            // and 16.
            case 6: {
                Objects2.checkNotNull(context, contextMessage);
                SelectionMapper selection = SelectionMapper.THIRD;
                ActionDispatcher dispatcher = new ActionDispatcher(13, selection);
                return new Chain(context, dispatcher, 1);
            }
            case 7: {
                Objects2.checkNotNull(context, contextMessage);
                SelectionMapper selection = SelectionMapper.SECOND;
                ActionDispatcher dispatcher = new ActionDispatcher(12, selection);
                return new Chain(context, dispatcher, 1);
            }
            case 8: {
                Objects2.checkNotNull(context, contextMessage);
                SelectionMapper selection = SelectionMapper.FIRST;
                ActionDispatcher dispatcher = new ActionDispatcher(16, selection);
                return new Chain(context, dispatcher, 1);
            }
            // Cases 9 to 14 all use EventMapper values but with two wrappers. Cases 9, 11, 12 and
            // 13 use ActionDispatcher, and cases 10 and 14 use TypedInvoker, so swapping the value
            // alone does not change the wrapper.
            case 9: {
                Objects2.checkNotNull(context, contextMessage);
                EventMapper eventMapper = EventMapper.THIRD;
                ActionDispatcher dispatcher = new ActionDispatcher(29, eventMapper);
                return new Chain(context, dispatcher, 1);
            }
            case 10: {
                Objects2.checkNotNull(context, contextMessage);
                EventMapper eventMapper = EventMapper.FIRST;
                TypedInvoker invoker = new TypedInvoker(2, eventMapper);
                return new Chain(context, invoker, 1);
            }
            case 11: {
                Objects2.checkNotNull(context, contextMessage);
                EventMapper eventMapper = EventMapper.FIFTH;
                ActionDispatcher dispatcher = new ActionDispatcher(28, eventMapper);
                return new Chain(context, dispatcher, 1);
            }
            case 12: {
                Objects2.checkNotNull(context, contextMessage);
                EventMapper eventMapper = EventMapper.SIXTH;
                ActionDispatcher dispatcher = new ActionDispatcher(26, eventMapper);
                return new Chain(context, dispatcher, 1);
            }
            case 13: {
                Objects2.checkNotNull(context, contextMessage);
                EventMapper eventMapper = EventMapper.FOURTH;
                ActionDispatcher dispatcher = new ActionDispatcher(27, eventMapper);
                return new Chain(context, dispatcher, 1);
            }
            case 14: {
                Objects2.checkNotNull(context, contextMessage);
                EventMapper eventMapper = EventMapper.SECOND;
                TypedInvoker invoker = new TypedInvoker(0, eventMapper);
                return new Chain(context, invoker, 1);
            }
            case 15: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayStateMapper stateMapper = AutoPayStateMapper.INSTANCE;
                TypedInvoker invoker = new TypedInvoker(8, stateMapper);
                return new Chain(context, invoker, 1);
            }
            // Cases 16 and 17 differ only in the reducer value and tag: DISMISS with 11, DISABLE
            // with 10.
            case 16: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayDisableReducer reducer = AutoPayDisableReducer.DISMISS;
                TypedInvoker invoker = new TypedInvoker(11, reducer);
                return new Chain(context, invoker, 1);
            }
            case 17: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayDisableReducer reducer = AutoPayDisableReducer.DISABLE;
                TypedInvoker invoker = new TypedInvoker(10, reducer);
                return new Chain(context, invoker, 1);
            }
            case 18: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayActionHandler actionHandler = AutoPayActionHandler.INSTANCE;
                TypedInvoker invoker = new TypedInvoker(14, actionHandler);
                return new Chain(context, invoker, 1);
            }
            case 19: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayResultMapper resultMapper = AutoPayResultMapper.INSTANCE;
                TypedInvoker invoker = new TypedInvoker(16, resultMapper);
                return new Chain(context, invoker, 1);
            }
            case 20: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayReviewActionMapper reviewMapper = AutoPayReviewActionMapper.REVIEW;
                TypedInvoker invoker = new TypedInvoker(22, reviewMapper);
                return new Chain(context, invoker, 1);
            }
            case 21: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayReviewActionMapper reviewMapper = AutoPayReviewActionMapper.VALIDATOR;
                TypedInvoker invoker = new TypedInvoker(23, reviewMapper);
                return new Chain(context, invoker, 1);
            }
            // Cases 22 to 26 switch to TypedInvoker2, each with an INSTANCE value.
            case 22: {
                Objects2.checkNotNull(context, contextMessage);
                AutoPayEventMapper autoPayEventMapper = AutoPayEventMapper.INSTANCE;
                TypedInvoker2 invoker = new TypedInvoker2(6, autoPayEventMapper);
                return new Chain(context, invoker, 1);
            }
            case 23: {
                Objects2.checkNotNull(context, contextMessage);
                BalanceActionHandler balanceHandler = BalanceActionHandler.INSTANCE;
                TypedInvoker2 invoker = new TypedInvoker2(9, balanceHandler);
                return new Chain(context, invoker, 1);
            }
            case 24: {
                Objects2.checkNotNull(context, contextMessage);
                CardListMapper cardListMapper = CardListMapper.INSTANCE;
                TypedInvoker2 invoker = new TypedInvoker2(12, cardListMapper);
                return new Chain(context, invoker, 1);
            }
            case 25: {
                Objects2.checkNotNull(context, contextMessage);
                MilaRelStateMapper termsMapper = MilaRelStateMapper.INSTANCE;
                // Tag 16 also appears in case 19 with TypedInvoker, so a tag is not unique across
                // wrapper types.
                TypedInvoker2 invoker = new TypedInvoker2(16, termsMapper);
                return new Chain(context, invoker, 1);
            }
            case 26: {
                Objects2.checkNotNull(context, contextMessage);
                CardDetailsInfoMapper detailsMapper = CardDetailsInfoMapper.INSTANCE;
                TypedInvoker2 invoker = new TypedInvoker2(24, detailsMapper);
                return new Chain(context, invoker, 1);
            }
            case 27: {
                Objects2.checkNotNull(context, contextMessage);
                InterstitialActionMapper interstitialMapper = InterstitialActionMapper.FORWARD;
                // Variant 27 is the only branch here that calls context.dispatch. Case 28 wraps
                // the other InterstitialActionMapper value in a Chain like the rest.
                return context.dispatch(new TypedInvoker3(6, interstitialMapper));
            }
            case 28: {
                Objects2.checkNotNull(context, contextMessage);
                InterstitialActionMapper interstitialMapper = InterstitialActionMapper.LOOKUP;
                TypedInvoker3 invoker = new TypedInvoker3(8, interstitialMapper);
                return new Chain(context, invoker, 1);
            }
            // Any variant above 28 or below 0 lands here and gets WalletEventMapper.HANDLE_FIRST
            // in a TypedInvoker3 with tag 14.
            default: {
                Objects2.checkNotNull(context, contextMessage);
                WalletEventMapper walletMapper = WalletEventMapper.HANDLE_FIRST;
                TypedInvoker3 invoker = new TypedInvoker3(14, walletMapper);
                return new Chain(context, invoker, 1);
            }
        }
    }
}
