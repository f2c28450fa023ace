/*
 * Builds the reactive stream for one PIN-screen step, chosen by the kind fixed at construction and
 * bound to its owning SyncPipeline. Kind 0 splits the incoming context by event type and routes
 * each type through a provider held by the owner. Kinds 1 to 4 and any other value wrap a
 * PinScreenActions for the owner with a numbered action, which is either chained onto the context
 * or switch-mapped over it. Kind 0 reads the owner's step fields when create runs, not at
 * construction.
 */
package app.pin;

import app.labels.TypedInvoker;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import streamops.Chain;
import streams.RequestContext;
import streams.ScreenProvider;
import streams.ScreenResult;

public final class StepFactory implements ScreenProvider {
    public final int kind;
    public final SyncPipeline owner;

    public StepFactory(SyncPipeline owningInstance, int kind) {
        this.kind = kind;
        this.owner = owningInstance;
    }

    @Override
    public final ScreenResult create(RequestContext context) {
        // The owner-check message is decoded once before the switch so every branch can reuse it.
        // Kind 0 decodes its own context-check message, while the other branches reuse
        // contextMessage.
        int kind = this.kind;
        String contextMessage = AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffecb2));
        SyncPipeline owner = this.owner;
        int seed = SeedProvider.getSeedInt();
        short first = (short) ((seed | 0x4aec) & (~seed | ~19180));
        int seed1 = SeedProvider.getSeedInt();
        short second = (short) (~2097 & seed1 | ~seed1 & 0x831);
        // Encoded check message, decoded at run time.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is decoded by subtracting first plus its position, and then second,
            // from its codec value.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) - second);
            index++;
        }
        String ownerMessage = new String(chars, 0, index);
        switch (kind) {
            case 0: {
                Objects2.checkParameterIsNotNull(owner, ownerMessage);
                int seed2 = RandomSource.nextInt2();
                short key = (short) (~-26249 & seed2 | ~seed2 & ~0x6688);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    chars2[index2] = codec.fromValue(value - (key + key + key + index2));
                    index2++;
                }
                Objects2.checkParameterIsNotNull(context, new String(chars2, 0, index2));
                // Each event type is filtered out of context and composed with one owner provider,
                // and the results are merged: PinLockedState to writeStep, PinState to fetchCache,
                // PinDetails to syncStep, PinRequest to clearStep, SessionConfig to flushStep,
                // PinEmptyState to writeCache and Idle to purgeStep.
                return RequestContext.merge(context.ofType(PinLockedState.class).compose(owner.writeStep), context.ofType(PinState.class).compose(owner.fetchCache), context.ofType(PinDetails.class).compose(owner.syncStep), context.ofType(PinRequest.class).compose(owner.clearStep), context.ofType(SessionConfig.class).compose(owner.flushStep), context.ofType(PinEmptyState.class).compose(owner.writeCache), context.ofType(Idle.class).compose(owner.purgeStep));
            }
            case 1: {
                Objects2.checkParameterIsNotNull(owner, ownerMessage);
                Objects2.checkParameterIsNotNull(context, contextMessage);
                // Kinds 1, 2 and the default chain the context through an invoker over action 0, 1
                // or 4 respectively. The first TypedInvoker argument differs per branch and is
                // passed as it stands.
                PinScreenActions actions = new PinScreenActions(owner, 0);
                TypedInvoker invoker = new TypedInvoker(6, actions);
                return new Chain(context, invoker, 1);
            }
            case 2: {
                Objects2.checkParameterIsNotNull(owner, ownerMessage);
                Objects2.checkParameterIsNotNull(context, contextMessage);
                PinScreenActions actions = new PinScreenActions(owner, 1);
                TypedInvoker invoker = new TypedInvoker(10, actions);
                return new Chain(context, invoker, 1);
            }
            case 3: {
                Objects2.checkParameterIsNotNull(owner, ownerMessage);
                Objects2.checkParameterIsNotNull(context, contextMessage);
                PinScreenActions actions = new PinScreenActions(owner, 2);
                // Kinds 3 and 4 switch-map the context through actions 2 and 3 rather than
                // chaining it.
                return context.switchMap(new TypedInvoker(7, actions));
            }
            case 4: {
                Objects2.checkParameterIsNotNull(owner, ownerMessage);
                Objects2.checkParameterIsNotNull(context, contextMessage);
                PinScreenActions actions = new PinScreenActions(owner, 3);
                return context.switchMap(new TypedInvoker(5, actions));
            }
            // SyncPipeline creates kind 5 for purgeStep, which lands here, and any other unlisted
            // kind takes the same path.
            default: {
                Objects2.checkParameterIsNotNull(owner, ownerMessage);
                Objects2.checkParameterIsNotNull(context, contextMessage);
                PinScreenActions actions = new PinScreenActions(owner, 4);
                TypedInvoker invoker = new TypedInvoker(9, actions);
                return new Chain(context, invoker, 1);
            }
        }
    }
}
