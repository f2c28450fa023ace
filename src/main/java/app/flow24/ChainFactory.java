/*
 * Builds a screen result for a request context from a ProviderFactory and picks the pipeline by
 * the branch set at construction. Branches 0 and 2 to 5 wrap one PaymentStateMapper in an
 * IndexedFunction and return a Chain over the context. Branch 1 links two such stages through a
 * PaymentSingle. Every other value merges eight per-type streams, each composed with one of the
 * factory's handler fields. Each branch rejects a null factory and a null context before it builds
 * anything.
 */
package app.flow24;

import app.payments4.IndexedFunction;
import app.payments4.ProviderFactory;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import operators.Chain;
import operators.PaymentSingle;
import stream.RequestContext;
import stream.ScreenProvider;
import stream.ScreenResult;

public final class ChainFactory implements ScreenProvider {
    /**
     * Values 0 to 5 select a fixed pipeline; any other value, negatives included, takes the
     * merging default.
     */
    public final int branch;
    public final ProviderFactory source;

    public ChainFactory(ProviderFactory providerFactory, int i) {
        this.branch = i;
        this.source = providerFactory;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int branch = this.branch;
        int seed = SlotStore.getIntHashSeed();
        int seed1 = SlotStore.getIntHashSeed();
        // Both keys mix a separate SlotStore draw with a constant bit by bit, narrowed to short,
        // so this message uses two draws per call.
        String contextName = SignatureUtils.decodeWithKeys("", (short) (~-25844 & seed | ~seed & ~0x64f3), (short) (~-23573 & seed1 | ~seed1 & ~0x5c14));
        ProviderFactory providerFactory = this.source;
        int seed2 = RandomSource2.nextInt();
        short key = (short) (~-9843 & seed2 | ~seed2 & ~0x2672);
        int seed3 = RandomSource2.nextInt();
        short key1 = (short) ((seed3 | 0xffffac03) & (~seed3 | ~-21501));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            // (key & i) + (key | i) equals key + i, so each character is raised by key + i and
            // then lowered by key1.
            chars[i] = charCodecForCode.transform((key & i) + (key | i) + charCodecForCode.measure(iNextChar) - key1);
            // By the same identity this is i + 1, and i ends as the character count for
            // sourceName.
            i = (i & 1) + (i | 1);
        }
        String sourceName = new String(chars, 0, i);
        switch (branch) {
            case 0: {
                Objects2.checkNotNull(providerFactory, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                // Mapper codes and IndexedFunction codes come in fixed pairs per branch (4 with
                // 13, 6 with 7, 3 with 8, 0 with 15, 2 with 11, 1 with 9, 5 with 10), and no code
                // appears in two branches.
                PaymentStateMapper mapper = new PaymentStateMapper(4, providerFactory);
                IndexedFunction indexedFunction = new IndexedFunction(13, mapper);
                return new Chain(requestContext, indexedFunction, 1);
            }
            case 1: {
                Objects2.checkNotNull(providerFactory, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                PaymentStateMapper mapper = new PaymentStateMapper(6, providerFactory);
                IndexedFunction indexedFunction = new IndexedFunction(7, mapper);
                // The Chain below takes this PaymentSingle as its source instead of the context,
                // so the mapper-6 stage sits ahead of the mapper-3 stage.
                PaymentSingle paymentSingle = new PaymentSingle(2, requestContext, indexedFunction, false);
                PaymentStateMapper mapper2 = new PaymentStateMapper(3, providerFactory);
                IndexedFunction indexedFunction2 = new IndexedFunction(8, mapper2);
                return new Chain(paymentSingle, indexedFunction2, 1);
            }
            case 2: {
                Objects2.checkNotNull(providerFactory, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                PaymentStateMapper mapper = new PaymentStateMapper(0, providerFactory);
                IndexedFunction indexedFunction = new IndexedFunction(15, mapper);
                return new Chain(requestContext, indexedFunction, 1);
            }
            case 3: {
                Objects2.checkNotNull(providerFactory, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                PaymentStateMapper mapper = new PaymentStateMapper(2, providerFactory);
                IndexedFunction indexedFunction = new IndexedFunction(11, mapper);
                return new Chain(requestContext, indexedFunction, 1);
            }
            case 4: {
                Objects2.checkNotNull(providerFactory, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                PaymentStateMapper mapper = new PaymentStateMapper(1, providerFactory);
                IndexedFunction indexedFunction = new IndexedFunction(9, mapper);
                return new Chain(requestContext, indexedFunction, 1);
            }
            case 5: {
                Objects2.checkNotNull(providerFactory, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                PaymentStateMapper mapper = new PaymentStateMapper(5, providerFactory);
                IndexedFunction indexedFunction = new IndexedFunction(10, mapper);
                return new Chain(requestContext, indexedFunction, 1);
            }
            default: {
                Objects2.checkNotNull(providerFactory, sourceName);
                // Only this branch computes a second context message, after the factory check,
                // from two SeedSourceD draws.
                short key2 = (short) (SeedSourceD.nextSeed() ^ 0xffffdb35);
                int seed4 = SeedSourceD.nextSeed();
                Objects2.checkNotNull(requestContext, KeyedDecoder.decode("", key2, (short) ((seed4 | 0xffff803d) & (~seed4 | ~-32707))));
                // Eight ofType streams, each composed with the matching handler field of the
                // factory, are joined by RequestContext.merge into one result.
                return RequestContext.merge(requestContext.ofType(NoneSelection.class).compose(providerFactory.noneSelectionHandler), requestContext.ofType(LabelText.class).compose(providerFactory.labelTextHandler), requestContext.ofType(SourceValue.class).compose(providerFactory.sourceValueHandler), requestContext.ofType(PaymentItem.class).compose(providerFactory.paymentItemHandler), requestContext.ofType(AccountConfig.class).compose(providerFactory.accountConfigHandler), requestContext.ofType(ItemListValue.class).compose(providerFactory.itemListValueHandler), requestContext.ofType(DefaultSelection.class).compose(providerFactory.defaultSelectionHandler), requestContext.ofType(PaymentEntry.class).compose(providerFactory.paymentEntryHandler));
            }
        }
    }
}
