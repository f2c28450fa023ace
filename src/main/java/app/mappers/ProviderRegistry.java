/*
 * Answers a screen request by binding four context entries to four RouteFactory routes on this
 * registry and labeling the resulting context. The constructor stores two j3_2 values, a
 * MultiHolder and a label store, then builds the routes with kinds 0 to 3. Each route later reads
 * this registry as its owner when it is invoked.
 */
package app.mappers;

import com.google.android.gms.internal.measurement.j3_2;

import app.flow.RequestContext;
import app.flow.ScreenProvider;
import app.flow.ScreenResult;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.Flags;
import app.reflect2.IntegerCoercion;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.net.adapter.MultiHolder;
import app.transactions2.TransactionItemFactory;
import app.account5.BoolValue;
import app.account5.LabelStore;
import app.account5.LayoutHolder;
import app.account5.RefBase;
import app.account5.TextValue;

public final class ProviderRegistry implements ScreenProvider {
    public final j3_2 cacheA;
    public final j3_2 cacheB;
    public final MultiHolder multi;
    public final LabelStore store;
    public final RouteFactory firstRoute;
    public final RouteFactory secondRoute;
    public final RouteFactory thirdRoute;
    public final RouteFactory fourthRoute;

    /**
     * The TransactionItemFactory argument is kept as a LabelStore, so it must be one.
     */
    public ProviderRegistry(j3_2 bool, j3_2 textValue2, MultiHolder multiHolder, TransactionItemFactory textValue) {
        this.cacheA = bool;
        this.cacheB = textValue2;
        this.multi = multiHolder;
        this.store = textValue;
        // Every route gets this registry before the remaining routes are assigned. A route that is
        // invoked during construction would see later routes as null.
        this.firstRoute = new RouteFactory(this, 0);
        this.secondRoute = new RouteFactory(this, 1);
        this.thirdRoute = new RouteFactory(this, 2);
        this.fourthRoute = new RouteFactory(this, 3);
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        // Decodes the obfuscated check message for the context.
        int seed = SlotStore.getIntHashSeed();
        short offset = (short) (~-16424 & seed | ~seed & ~0x4027);
        int seed2 = SlotStore.getIntHashSeed();
        short shift = (short) (~-16431 & seed2 | ~seed2 & ~0x402e);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts offset + index, written as (offset & index) + (offset | index). For
            // example, offset 6 and index 1 give 0 + 7 = 7.
            int value = codec.toValue(codePoint) - ((offset & index) + (offset | index));
            // Adds shift back using the same identity, so each value shifts by shift - offset -
            // index.
            codes[index] = codec.fromValue((value & shift) + (value | shift));
            index++;
        }
        Objects2.checkNotNull(context, new String(codes, 0, index));
        // All four entries must exist in the context: LayoutHolder goes to route 0, TextValue to
        // 1, RefBase to 2 and BoolValue to 3.
        RequestContext of = RequestContext.of(context.get(LayoutHolder.class).bind(this.firstRoute),
                context.get(TextValue.class).bind(this.secondRoute), context.get(RefBase.class).bind(this.thirdRoute),
                context.get(BoolValue.class).bind(this.fourthRoute));
        int seed3 = Flags.nextInt();
        int seed4 = Flags.nextInt();
        Objects2.setLabel(of,
                IntegerCoercion.decodeLong("", (short) ((seed3 | 0xfffff023) & (~seed3 | ~-4061)),
                (short) ((seed4 | 0xfffffed4) & (~seed4 | ~-300))));
        return of;
    }
}
