/*
 * Supplies a screen result for a request by binding the request context to the flows held in a
 * StateFlowFactory. The int mode chosen at construction picks one of three kinds of result: a
 * combination of six per-type bindings, a StateBinding wrapped in a TypedInvoker, or a Chain
 * around a TypedInvoker over a StyleHolder. Before branching, provide builds the messages its null
 * checks use, so every branch rejects a null factory and a null context.
 */
package app.transfer.pay;

import chain.Chain;
import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.model39.TypedInvoker;
import screen.RequestContext;
import screen.ScreenProvider;
import screen.ScreenResult;
import app.biometric.StateFlowFactory;

public final class ActionResolver implements ScreenProvider {
    /**
     * Branch selector read by provide; 0 to 4 have their own cases and any other value, negative
     * ones included, takes the default branch.
     */
    public final int mode;
    public final StateFlowFactory target;

    public ActionResolver(StateFlowFactory stateFlowFactory, int mode) {
        this.mode = mode;
        this.target = stateFlowFactory;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int mode = this.mode;
        int contextSeed = MersenneRandom.key();
        // Key for the context message; each character is shifted by twice this key plus its
        // position, so the character at position 3 moves by 2 * contextKey + 3.
        short contextKey = (short) ((contextSeed | 0xffffb130) & (~contextSeed | ~-20176));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (contextKey + contextKey + index));
            index++;
        }
        // Only the first index slots of codes hold characters, so the String is cut to that count.
        String contextMessage = new String(codes, 0, index);
        StateFlowFactory factory = this.target;
        int factorySeed = PcgRandom.key();
        // Message for the factory null check, shared by every branch.
        String factoryMessage = ProbeUtil.decode("", (short) (~-31464 & factorySeed | ~factorySeed & ~0x7ae7));
        switch (mode) {
            case 0:
                Checks.checkNotNull(factory, factoryMessage);
                // Case 0 checks context against its own message, keyed from two SeedProvider
                // values, instead of contextMessage.
                short combineKey = (short) (SeedProvider.key() ^ 0x1e7c);
                int combineSeed = SeedProvider.key();
                Checks.checkNotNull(context, SignatureUtils.decodeWithKeys("", combineKey, (short) (~15255 & combineSeed | ~combineSeed & 0x3b97)));
                // Binds each of six state types to its matching flow on the factory and merges the
                // six bindings into one result; adding a state type needs both a forType binding
                // here and a flow on the factory.
                return RequestContext.combine(context.forType(ErrorState.class).bind(factory.errorFlow), context.forType(ConnectionMetadata.class).bind(factory.connectionFlow), context.forType(MenuItemHolder.class).bind(factory.menuFlow), context.forType(ConfirmTransferDataHolder.class).bind(factory.confirmTransferFlow), context.forType(LoadingState.class).bind(factory.loadingFlow), context.forType(CardStateHolder.class).bind(factory.cardFlow));
            case 1:
                Checks.checkNotNull(factory, factoryMessage);
                Checks.checkNotNull(context, contextMessage);
                // Cases 1 and 2 differ only in the StateBinding flag (1 versus 0) and the
                // TypedInvoker code (13 versus 15).
                StateBinding binding = new StateBinding(factory, 1);
                return context.wrap(new TypedInvoker(13, binding));
            case 2:
                Checks.checkNotNull(factory, factoryMessage);
                Checks.checkNotNull(context, contextMessage);
                StateBinding binding2 = new StateBinding(factory, 0);
                return context.wrap(new TypedInvoker(15, binding2));
            case 3:
                Checks.checkNotNull(factory, factoryMessage);
                Checks.checkNotNull(context, contextMessage);
                // The cast throws ClassCastException if styleConfig is not a StyleConfig; cases 3,
                // 4 and default differ only in invoker code and StyleHolder argument (14 and 3, 10
                // and 1, 12 and 2).
                TypedInvoker invoker = new TypedInvoker(14, new StyleHolder(3, (StyleConfig) factory.styleConfig));
                return new Chain(context, invoker, 1);
            case 4:
                Checks.checkNotNull(factory, factoryMessage);
                Checks.checkNotNull(context, contextMessage);
                TypedInvoker invoker2 = new TypedInvoker(10, new StyleHolder(1, (StyleConfig) factory.styleConfig));
                return new Chain(context, invoker2, 1);
            default:
                Checks.checkNotNull(factory, factoryMessage);
                Checks.checkNotNull(context, contextMessage);
                TypedInvoker invoker3 = new TypedInvoker(12, new StyleHolder(2, (StyleConfig) factory.styleConfig));
                return new Chain(context, invoker3, 1);
        }
    }
}
