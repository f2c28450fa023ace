/*
 * Supplies a screen result for a RequestContext, choosing between two builds by the kind fixed at
 * construction. Kind 0 wraps a new AutoPayIntroStateFactory over the messaging object in a
 * TypedInvoker and chains it onto the context. Every other kind merges two typed streams of the
 * context, one composed with messaging.d and one with messaging.e. Both branches first pass
 * messaging and ctx to t70.k_2.v0 with decoded texts, sharing one key decoded before the switch.
 */
package app.autopay.intro;

import app.autopay.TypedInvoker;
import app.chain.Chain;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SaltSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import com.google.firebase.messaging.y_2;

public final class MessagingComponentFactory implements ScreenProvider {
    /**
     * Selects the branch in provide: 0 builds the chain, and any other value builds the merged
     * streams.
     */
    public final int kind;
    public final y_2 messaging;

    public MessagingComponentFactory(y_2 messaging, int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final ScreenResult provide(RequestContext ctx) {
        int kind = this.kind;
        y_2 messaging = this.messaging;
        short keySeed = (short) (SeedSourceD.next() ^ 0xffffd041);
        // This is read after keySeed, so the first value from SeedSourceD feeds the seed and the
        // second feeds the mask.
        int keyMask = SeedSourceD.next();
        // The key is decoded once and used by both branches, so it is computed even on the default
        // path.
        String key = SignatureUtils.decodeWith("", keySeed, (short) (keyMask ^ 0xffffede1));
        switch (kind) {
            case 0: {
                t70.k_2.v0(messaging, key);
                // Decodes the message for the context null check.
                short seed = (short) (SaltSource.next() ^ 0xffff9a99);
                short step = (short) (SaltSource.next() ^ 0xffffd807);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short mask = ShortTable.values[length % ShortTable.values.length];
                    // With seed 1, step 2 and index 3 the offset is 8 before the XOR with the
                    // table mask.
                    int offset = seed + seed + length * step;
                    codes[length] = codec.fromCode((offset ^ mask) + code);
                    length++;
                }
                t70.k_2.v0(ctx, new String(codes, 0, length));
                // Each call builds a new factory and invoker, so no instance is shared between
                // results.
                AutoPayIntroStateFactory entry = new AutoPayIntroStateFactory(messaging);
                TypedInvoker component = new TypedInvoker(15, entry);
                return new Chain(ctx, component, 1);
            }
            default: {
                t70.k_2.v0(messaging, key);
                // Decodes the message for the context null check.
                short seed = (short) (MersenneRandom.nextInt() ^ 0xffffabc9);
                short step = (short) (MersenneRandom.nextInt() ^ 0xffffecaf);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code gets seed plus index minus step added. With seed 10 and step 4,
                    // the character at index 1 gets 7.
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch) - step);
                    length++;
                }
                t70.k_2.v0(ctx, new String(codes, 0, length));
                // EmptyEvent items go through messaging.d and BaseEvent2 items through
                // messaging.e. Each field is cast to ScreenProvider, so a field of another type
                // throws ClassCastException.
                return RequestContext.merge(ctx.ofType(EmptyEvent.class).compose((ScreenProvider) messaging.d), ctx.ofType(BaseEvent2.class).compose((ScreenProvider) messaging.e));
            }
        }
    }
}
