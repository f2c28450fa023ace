/*
 * Supplies a ScreenResult for a RequestContext from a PagePresenter, with the variant fixed at
 * construction deciding how the result is assembled. Each call builds its null-check messages
 * first, then checks the presenter before the context. Variants 0, 1 and 2 wrap the presenter in a
 * SessionEffectHandler and a ResultCaster with per-variant numbers. Any other variant splits the
 * context by state type and binds each part to one of the presenter's three stage loaders.
 */
package app.session7;

import app.chat.ResultCaster;
import app.util3.Objects2;
import app.pipeline.Chain;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class SessionFactory implements ScreenProvider {

    /**
     * Presenter handed to every SessionEffectHandler and, on the default path, the source of the
     * three stage loaders.
     */
    public final PagePresenter provider;
    /**
     * Chooses the branch of provide; values outside 0 to 2 fall through to the merging path.
     */
    public final int variant;

    public SessionFactory(PagePresenter provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int selector = this.variant;
        // null-check messages are decoded at runtime
        int seed = SeedProvider.seed();
        // The shift and offset keys for the context message come from two separate seed reads,
        // each combined bitwise with a fixed constant.
        short shift = (short) ((seed | 0x6502) & (~seed | ~25858));
        int seed1 = SeedProvider.seed();
        short offset = (short) ((seed1 | 0x4240) & (~seed1 | ~16960));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (shift + index) + offset);
            index++;
        }
        // Message used if the context is null, built once and shared by cases 0 to 2.
        final String contextMessage = new String(codes, 0, index);
        final PagePresenter state = provider;
        int seed2 = SlotStore.seed();
        final String presenterMessage = ByteOps.decodeChars("", (short) ((seed2 | 0xfffff73b) & (~seed2 | ~-2245)), (short) (SlotStore.seed() ^ 0xffffaf25));
        // Each case returns, so only a variant other than 0, 1 or 2 reaches the code after the
        // switch.
        switch (selector) {
            case 0 -> {
                Objects2.checkNotNull(state, presenterMessage);
                Objects2.checkNotNull(context, contextMessage);

                SessionEffectHandler handler = new SessionEffectHandler(state, 2);
                // Variant 0 flattens the context through a caster built with 12 around a handler
                // built with 2; variant 2 does the same with 13 and 5.
                ScreenResult result = context.flatMap(new ResultCaster(12, handler));
                return result;
            }
            case 1 -> {
                Objects2.checkNotNull(state, presenterMessage);
                Objects2.checkNotNull(context, contextMessage);

                SessionEffectHandler effect = new SessionEffectHandler(state, 3);
                ResultCaster caster = new ResultCaster(14, effect);
                // Unlike the other two cases, variant 1 returns a Chain built from the context and
                // the caster with 1 instead of calling flatMap.
                Chain pipeline = new Chain(context, caster, 1);
                return pipeline;
            }
            case 2 -> {
                Objects2.checkNotNull(state, presenterMessage);
                Objects2.checkNotNull(context, contextMessage);
                SessionEffectHandler handler = new SessionEffectHandler(state, 5);
                ScreenResult result = context.flatMap(new ResultCaster(13, handler));
                return result;
            }
        }
        Objects2.checkNotNull(state, presenterMessage);
        // The default path builds its own context message, keyed by one seed read, stepped by a
        // second, and mixed with ShortTable.VALUES entries cycled by index.
        short base = (short) (PcgRandom.seed() ^ 0xffffb19a);
        int seed3 = PcgRandom.seed();
        short step = (short) (~-27287 & seed3 | ~seed3 & ~0x6a96);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short tableKey = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
            codes1[index1] = codec.encode((tableKey ^ (base + base + index1 * step)) + value);
            index1++;
        }
        Objects2.checkNotNull(context, new String(codes1, 0, index1));

        // Splits the context into its Unset, Pending and ToggleState parts, binds each to the
        // matching stage loader, and merges the three results into one.
        return RequestContext.merge(
                context.ofType(Unset.class)
                        .bind(state.stageOneLoader),
                context.ofType(Pending.class)
                        .bind(state.stageTwoLoader),
                context.ofType(ToggleState.class)
                        .bind(state.stageThreeLoader)
        );
    }

}
