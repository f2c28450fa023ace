/*
 * Builds a screen result from the integer chosen at construction. Each createScreen call first
 * rebuilds a message string from a random key and passes it with the context to
 * Objects2.checkParameter. It then switches on motionX across 29 numbered cases and a default.
 * Most branches wrap a handler in new Chain(context, handler, 1). Cases 10, 11 and 19 return
 * context.wrap(handler) instead. Each handler pairs a small int with a shared mapper or action
 * instance.
 */
package app.reportcard;

import app.accounts4.EventMapper;
import app.cards.selection.CardSelectionMapper;
import app.cards.selection.TypedInvoker;
import app.chain.Chain;
import app.config10.ActionToStateMapper;
import app.config10.ResultMapper;
import app.data2.VirtualCardActions;
import app.dispatch10.IndexedCallable;
import app.messaging3.AuthResultMapper;
import app.model16.CancelContractReducer;
import app.otp.ScreenActionLambda;
import app.privacy.Dispatcher;
import app.profile.ProfileDefaultAction;
import app.profile.contact.ContactInfoSectionMapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reportcard.address.AddressSelectionLambda;
import app.route.ScheduledPaymentActionMapper;
import app.screens.RequestContext;
import app.screens.ScreenProvider;
import app.screens.ScreenResult;
import app.util3.Objects2;
import app.virtualcard.VirtualCardCopyHandler;
import decoding.ApplyDispatcher;

public final class ScreenFactory implements ScreenProvider {
    /**
     * This value is not range-checked. Any value outside 0 to 28, including a negative one,
     * reaches the default branch.
     */
    public final int motionX;

    public ScreenFactory(int motionX) {
        this.motionX = motionX;
    }

    @Override
    public final ScreenResult createScreen(RequestContext context) {
        int motionX = this.motionX;
        // The key is the low 16 bits of a random draw mixed with a constant, and it changes on
        // every call.
        short key = (short) (MersenneRandom.getInt() ^ 0xffffdc3f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decodes an obfuscated string one code point at a time.
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // (key & index) + (key | index) always equals key + index. For key 6 and index 3: 2 +
            // 7 = 9.
            codes[index] = codec.transform(codec.measure(code) - ((key & index) + (key | index)));
            index++;
        }
        String decoded = new String(codes, 0, index);
        // Every branch runs the same parameter check on the context before it creates a handler.
        switch (motionX) {
            case 0:
                Objects2.checkParameter(context, decoded);
                // Cases 0 to 6 build an AddressSelectionLambda from an int and a mapper. The int
                // is taken as given and differs per case.
                return new Chain(context, new AddressSelectionLambda(11, ReportCardBindings.DEFAULT), 1);
            case 1:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new AddressSelectionLambda(10, ReportCardBindings.ALTERNATE), 1);
            case 2:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new AddressSelectionLambda(20, ScheduledPaymentActionMapper.RESULT_MAPPER), 1);
            case 3:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new AddressSelectionLambda(18, ScheduledPaymentActionMapper.PAYLOAD_MAPPER), 1);
            case 4:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new AddressSelectionLambda(23, CancelContractReducer.UNIT_REDUCER), 1);
            case 5:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new AddressSelectionLambda(24, CancelContractReducer.FORM_REDUCER), 1);
            case 6:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new AddressSelectionLambda(28, ActionToStateMapper.mapper), 1);
            case 7:
                Objects2.checkParameter(context, decoded);
                // Cases 7 to 16 build a ResultMapper from an int and a VirtualCardActions or
                // VirtualCardCopyHandler member.
                return new Chain(context, new ResultMapper(6, VirtualCardActions.CardRoute), 1);
            case 8:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ResultMapper(7, VirtualCardActions.CopyDetails), 1);
            case 9:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ResultMapper(8, VirtualCardActions.DismissSheet), 1);
            case 10:
                Objects2.checkParameter(context, decoded);
                // This branch returns the context's own wrap of the handler rather than a Chain.
                return context.wrap(new ResultMapper(4, VirtualCardActions.ContinueCard));
            case 11:
                Objects2.checkParameter(context, decoded);
                // Like case 10, this branch uses context.wrap.
                return context.wrap(new ResultMapper(12, VirtualCardActions.ShowDetails));
            case 12:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ResultMapper(5, VirtualCardActions.ShowCopiedFeedback), 1);
            case 13:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ResultMapper(10, VirtualCardActions.CloseDetails), 1);
            case 14:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ResultMapper(18, VirtualCardCopyHandler.resetAction), 1);
            case 15:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ResultMapper(14, VirtualCardCopyHandler.copyNumberAction), 1);
            case 16:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ResultMapper(22, VirtualCardCopyHandler.acknowledgeAction), 1);
            case 17:
                Objects2.checkParameter(context, decoded);
                // Cases 17 to 22 use TypedInvoker.
                return new Chain(context, new TypedInvoker(1, CardSelectionMapper.emptyMapper), 1);
            case 18:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new TypedInvoker(0, CardSelectionMapper.mapper), 1);
            case 19:
                Objects2.checkParameter(context, decoded);
                // This is the only TypedInvoker branch that uses context.wrap instead of Chain.
                return context.wrap(new TypedInvoker(18, AuthResultMapper.primaryInstance));
            case 20:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new TypedInvoker(27, ScreenActionLambda.SAVE), 1);
            case 21:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new TypedInvoker(23, ScreenActionLambda.BACK), 1);
            case 22:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new TypedInvoker(26, ScreenActionLambda.RETRY), 1);
            case 23:
                Objects2.checkParameter(context, decoded);
                // Cases 23 and 24 use IndexedCallable.
                return new Chain(context, new IndexedCallable(20, ContactInfoSectionMapper.instance), 1);
            case 24:
                Objects2.checkParameter(context, decoded);
                // The fully qualified name is needed because the simple name ResultMapper already
                // refers to the one imported from app.config10.
                return new Chain(context, new IndexedCallable(28, app.privacy.ResultMapper.FIRST), 1);
            case 25:
                Objects2.checkParameter(context, decoded);
                // Case 25 is the only branch that uses Dispatcher.
                return new Chain(context, new Dispatcher(4, ProfileDefaultAction.Instance), 1);
            case 26:
                Objects2.checkParameter(context, decoded);
                // Cases 26 to 28 and the default use ApplyDispatcher with different EventMapper
                // members.
                return new Chain(context, new ApplyDispatcher(21, EventMapper.LoginResultMapper), 1);
            case 27:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ApplyDispatcher(6, EventMapper.ErrorMapper), 1);
            case 28:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ApplyDispatcher(13, EventMapper.ErrorResultMapper), 1);
            // This branch catches every value not listed above.
            default:
                Objects2.checkParameter(context, decoded);
                return new Chain(context, new ApplyDispatcher(19, EventMapper.NavigationMapper), 1);
        }
    }
}
