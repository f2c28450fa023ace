/*
 * A ScreenProvider whose provide method chooses one of eight builds by the index fixed at
 * construction. Each build takes pieces from the ComponentFactory and wraps them with the request
 * context. Before the switch, two null-check messages are prepared, one for the context and one
 * for the factory. Every branch checks the factory first and the context second. Most branches
 * return a Chain, index 4 returns a Pipeline, and index 3 merges per-type compositions of the
 * context with the factory's handlers.
 */
package app.autopay;

import app.binding.IndexedFactory;
import app.chain.Chain;
import app.pipeline.Pipeline;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class Resolver implements ScreenProvider {
    public final int index;
    /**
     * Source of the config and handler fields that the branches read.
     */
    public final ComponentFactory owner;

    public Resolver(ComponentFactory componentFactory, int i) {
        this.index = i;
        this.owner = componentFactory;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int index = this.index;
        // decode the obfuscated text for the context null check
        short key = (short) (SeedSourceF.seed() ^ 0xffffad5d);
        int seed = SeedSourceF.seed();
        // Since ~-2317 equals 0x90c, this step is the complement of seed XOR 0x90c.
        short step = (short) (~-2317 & seed | ~seed & ~0x90c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is raised by key + i - step. With step larger than key, early
            // positions are lowered instead.
            codes[i] = codec.fromInt(key + i + codec.toInt(ch) - step);
            i++;
        }
        String contextName = new String(codes, 0, i);
        ComponentFactory componentFactory = this.owner;
        // decode the obfuscated text for the factory null check
        int seed2 = RandomSource.seed();
        // This key is the complement of seed2 XOR 0x2354, since 0xffffdcab and ~-9045 are
        // complementary masks.
        short key2 = (short) ((seed2 | 0xffffdcab) & (~seed2 | ~-9045));
        short step2 = (short) (RandomSource.seed() ^ 0xffff9914);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Table entries cycle by j modulo the table length; with a 4-entry table, j = 5 reads
            // entry 1. Each entry is XORed with 2 * key2 + j * step2.
            int mask = ShortTable.values[j % ShortTable.values.length] ^ ((key2 + key2) + j * step2);
            codes2[j] = codec.fromInt(codec.toInt(ch) + mask);
            j++;
        }
        String factoryName = new String(codes2, 0, j);
        // Build per index: 0 gives AutoPayStateMapper 3 in IndexedFactory 24; 1 gives mapper 4 in
        // TypedInvoker 1; 2 gives DateSelectionMapper 1 in TypedInvoker 4; 3 gives the merge; 4
        // gives mapper 2 in TypedInvoker 5 inside a Pipeline; 5 gives mapper 0 in TypedInvoker 3;
        // 6 gives DateSelectionMapper 0 in IndexedFactory 23; any other index gives mapper 5 in
        // IndexedFactory 25.
        switch (index) {
            case 0:
                Objects2.checkNotNull(componentFactory, factoryName);
                int seed3 = SeedSourceF.seed();
                int seed4 = SeedSourceF.seed();
                // This branch builds its context message inline through ByteCodec instead of
                // reusing contextName.
                Objects2.checkNotNull(requestContext,
                        ByteCodec.decode("", (short) ((seed3 | 0xffff8367) & (~seed3 | ~-31897)),
                                (short) (~-8765 & seed4 | ~seed4 & ~0x223c)));
                AutoPayStateMapper autoPayStateMapper = new AutoPayStateMapper(componentFactory, 3);
                IndexedFactory indexedFactory = new IndexedFactory(24, autoPayStateMapper);
                return new Chain(requestContext, indexedFactory, 1);
            case 1:
                Objects2.checkNotNull(componentFactory, factoryName);
                Objects2.checkNotNull(requestContext, contextName);
                AutoPayStateMapper autoPayStateMapper2 = new AutoPayStateMapper(componentFactory, 4);
                TypedInvoker typedInvoker = new TypedInvoker(1, autoPayStateMapper2);
                return new Chain(requestContext, typedInvoker, 1);
            case 2:
                Objects2.checkNotNull(componentFactory, factoryName);
                Objects2.checkNotNull(requestContext, contextName);
                // Date mappers receive the factory's config field rather than the factory itself.
                DateSelectionMapper dateSelectionMapper = new DateSelectionMapper(1, componentFactory.config);
                TypedInvoker typedInvoker4 = new TypedInvoker(4, dateSelectionMapper);
                return new Chain(requestContext, typedInvoker4, 1);
            case 3:
                Objects2.checkNotNull(componentFactory, factoryName);
                // Case 3 builds its own context message. Each code point is lowered by a
                // MersenneRandom key plus the index.
                short key3 = (short) (MersenneRandom.seed() ^ 0xfffff5f0);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int k = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes3[k] = codec.fromInt(codec.toInt(ch) - (key3 + k));
                    k++;
                }
                Objects2.checkNotNull(requestContext, new String(codes3, 0, k));
                // Thirteen compositions are merged, one per value type. Each pairs
                // requestContext.ofType for that class with a matching handler or limiter field of
                // the factory. A new value type needs its own ofType and compose pair added here.
                return RequestContext.merge(requestContext.ofType(FlagValue.class).compose(componentFactory.seventhHandler), requestContext.ofType(Endpoint.class).compose(componentFactory.secondHandler), requestContext.ofType(Credentials.class).compose(componentFactory.thirdHandler), requestContext.ofType(Handle.class).compose(componentFactory.fourthHandler), requestContext.ofType(FlagToggle.class).compose(componentFactory.fifthHandler), requestContext.ofType(FlagSetting.class).compose(componentFactory.sixthHandler), requestContext.ofType(Locator.class).compose(componentFactory.locatorHandler), requestContext.ofType(ValueWrapper.class).compose(componentFactory.fourthLimiter), requestContext.ofType(Record.class).compose(componentFactory.fifthLimiter), requestContext.ofType(Counted.class).compose(componentFactory.sixthLimiter), requestContext.ofType(Empty.class).compose(componentFactory.emptyHandler), requestContext.ofType(Null.class).compose(componentFactory.secondLimiter), requestContext.ofType(Mode2.class).compose(componentFactory.modeHandler));
            case 4:
                Objects2.checkNotNull(componentFactory, factoryName);
                Objects2.checkNotNull(requestContext, contextName);
                AutoPayStateMapper autoPayStateMapper3 = new AutoPayStateMapper(componentFactory, 2);
                TypedInvoker typedInvoker2 = new TypedInvoker(5, autoPayStateMapper3);
                // This is the only branch that wraps its invoker in a Pipeline instead of a Chain.
                return new Pipeline(requestContext, typedInvoker2, 1);
            case 5:
                Objects2.checkNotNull(componentFactory, factoryName);
                Objects2.checkNotNull(requestContext, contextName);
                AutoPayStateMapper autoPayStateMapper4 = new AutoPayStateMapper(componentFactory, 0);
                TypedInvoker typedInvoker3 = new TypedInvoker(3, autoPayStateMapper4);
                return new Chain(requestContext, typedInvoker3, 1);
            case 6:
                Objects2.checkNotNull(componentFactory, factoryName);
                Objects2.checkNotNull(requestContext, contextName);
                DateSelectionMapper dateSelectionMapper2 = new DateSelectionMapper(0, componentFactory.config);
                IndexedFactory indexedFactory2 = new IndexedFactory(23, dateSelectionMapper2);
                return new Chain(requestContext, indexedFactory2, 1);
            // Every index outside 0 to 6, negatives included, ends up here.
            default:
                Objects2.checkNotNull(componentFactory, factoryName);
                Objects2.checkNotNull(requestContext, contextName);
                AutoPayStateMapper autoPayStateMapper5 = new AutoPayStateMapper(componentFactory, 5);
                IndexedFactory indexedFactory3 = new IndexedFactory(25, autoPayStateMapper5);
                return new Chain(requestContext, indexedFactory3, 1);
        }
    }
}
