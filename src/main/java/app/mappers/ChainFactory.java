/*
 * Provides a screen result for one of two branches of a ModuleFactory, choosing the branch by
 * kind. Both branches wrap Event2 callbacks on the owner in ActionDispatcher instances. Kind 0
 * composes a single dispatcher into the context, and any other kind composes one dispatcher and
 * then chains a second onto the result.
 */
package app.mappers;

import app.flow.RequestContext;
import app.flow.ScreenProvider;
import app.flow.ScreenResult;

import app.reflect2.Flags;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;

import app.streams.Chain;

import app.util3.Objects2;

public final class ChainFactory implements ScreenProvider {
    public final int kind;
    public final ModuleFactory owner;

    public ChainFactory(ModuleFactory owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int kind = this.kind;
        int seed = Flags.nextInt();
        int seed2 = Flags.nextInt();
        // Two seeds feed the message for the context check. Each short is seed OR'd with a mask,
        // then AND'ed with the complement seed OR'd with the complemented constant, which works
        // out to seed XOR mask.
        String decodeString = TextDecoder.decodeString("", (short) ((seed | 0xffffb9c8) & (~seed | ~-17976)),
                (short) ((seed2 | 0xffff9364) & (~seed2 | ~-27804)));
        ModuleFactory moduleFactory = this.owner;
        String ownerMessage = ShiftDecoder.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffa7d));
        // The owner is checked before the context, so a missing owner is reported first even when
        // both are null.
        Objects2.checkNotNull(moduleFactory, ownerMessage);
        Objects2.checkNotNull(context, decodeString);
        switch (kind) {
            case 0:
                return context.compose(new ActionDispatcher(4, new Event2(moduleFactory, 1)));
            default:
                // Dispatcher kind 5 casts Event2 step 2's output to ScreenResult. Dispatcher kind
                // 6 then casts step 3's output to ValueBase2, and Chain joins them with mode 1.
                RequestContext compose = context.compose(new ActionDispatcher(5, new Event2(moduleFactory, 2)));
                ActionDispatcher dispatcher = new ActionDispatcher(6, new Event2(moduleFactory, 3));
                return new Chain(compose, dispatcher, 1);
        }
    }
}
