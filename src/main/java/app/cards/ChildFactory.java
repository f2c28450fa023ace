/*
 * Implements ScreenProvider by choosing a screen binding from the stored kind. Two strings are
 * decoded from seed sources before the switch, so every call draws those seeds whatever the kind
 * is. Kind 0 combines the providers registered for Loading and Section, resolved against the
 * owner's options and callbacks. Kind 1 and every other value wrap a StorageUpdateDispatcher
 * around a CardsActionHandler built from the owner's context, and return it in a Chain.
 */
package app.cards;

import app.chains.Chain;
import app.connectivity2.ConnectivityStatusProvider;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.MessageDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import app.screens.RequestContext;
import app.screens.ScreenBinding;
import app.screens.ScreenProvider;
import app.storage.StorageUpdateDispatcher;

public final class ChildFactory implements ScreenProvider {

    /**
     * Picks the branch in provide: 0 and 1 are matched exactly, and any other int, negative ones
     * included, takes the default branch.
     */
    public final int kind;
    public final ConnectivityStatusProvider owner;

    public ChildFactory(ConnectivityStatusProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final ScreenBinding provide(RequestContext context) {

        String msg = TextDecoder.decode("", (short) ~(SeedSourceF.nextSeed() ^ 0x1d80));
        ConnectivityStatusProvider owner = this.owner;
        short ownerKey = (short) (MersenneRandom.nextInt() ^ 0xffff8ed3);
        int seed = MersenneRandom.nextInt();
        // The owner key and this seed are drawn on every call, before the kind is looked at.
        String msg1 = MessageDecoder.decode("", ownerKey, (short) ~(seed ^ 0x4f5e));

        int k = this.kind;
        // Worked case: kind 2 reaches default, which builds dispatcher 5 with handler 0; kind 1
        // builds dispatcher 4 with handler 1.
        switch (k) {
            case 0: {
                t70.k_2.v0(owner, msg1);
                short key = (short) (RandomSource.nextInt2() ^ 0xffffb9ee);
                short offset = (short) ~(RandomSource.nextInt2() ^ 0x5d4a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    // Each character is shifted by the key and its position, minus the offset,
                    // before it goes back through the codec.
                    codes[index] = codec.toChar(key + index + value - offset);
                    index++;
                }
                t70.k_2.v0(context, new String(codes, 0, index));
                // The Loading.class and Section.class keys select which registered providers
                // resolve owner.options and owner.callbacks, so both fields must hold
                // ScreenProvider instances or the casts fail.
                return RequestContext.combine(
                        context.provider(Loading.class).resolve((ScreenProvider) owner.options),
                        context.provider(Section.class).resolve((ScreenProvider) owner.callbacks)
                );
            }
            case 1: {
                t70.k_2.v0(owner, msg1);
                t70.k_2.v0(context, msg);
                StorageUpdateDispatcher options =
                        new StorageUpdateDispatcher(4, new CardsActionHandler(1, (CardsActionTarget) owner.context));

                return new Chain(context, options, 1);
            }
            default: {
                t70.k_2.v0(owner, msg1);
                t70.k_2.v0(context, msg);
                StorageUpdateDispatcher callbacks
                        = new StorageUpdateDispatcher(5, new CardsActionHandler(0, (CardsActionTarget) owner.context));
                return new Chain(context, callbacks, 1);
            }
        }
    }
}
