/*
 * Coroutine body that sends one analytics event. It pairs a key string with the captured tag,
 * builds a second key and value from per-character codes, maps both pairs and hands the map to the
 * callback cast to AnalyticsTracker. The callback and tag are captured at construction and carried
 * into each instance that create makes, so invoke runs a fresh instance with Unit as input.
 */
package app.events6;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.base.Pair2;
import kotlin.Unit;
import app.collections.MapBuilder;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import com.google.android.gms.internal.measurement.MeasurementUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class SendParamsCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender $callback;
    public final String $tag;

    public SendParamsCoroutine(EventSender callback, String tag, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendParamsCoroutine(this.$callback, this.$tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke discards whatever invokeSuspend returns and always yields Unit.
        SendParamsCoroutine coroutine = (SendParamsCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MeasurementUtils.throwOnFailure(obj);
        String tagKey = CheckUtils.decodeWithKeys("", (short) (SlotStore.getIntHashSeed() ^ 0xffff99f5),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffb0ad));
        String tag = this.$tag;
        Pair2 tagPair = new Pair2(tagKey, tag);
        int seed = SeedSourceD.nextSeed();
        // The bitwise form keeps the seed's bits where the mask is set and flips the rest, which
        // equals ~(seed ^ 0x660c) cut to 16 bits.
        short key = (short) (~-26125 & seed | ~seed & ~0x660c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // These carry loops are addition done with XOR and shifted AND, so shift ends as 3 *
            // key + index; the final expression adds measured, giving transform(measured + 3 * key
            // + index).
            int shift = key + key;
            int carry = key;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            int offset = index;
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            codes[index] = codec.transform((shift & measured) + (shift | measured));
            // Adds one to index with the same carry loop, e.g. 3 becomes 4 after three passes;
            // index also sets how many codes the string takes.
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        String pairKey = new String(codes, 0, index);
        int seed2 = SeedSourceF.nextValue();
        short key2 = (short) ((seed2 | 0xfffffe21) & (~seed2 | ~-479));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Each position takes a mask from ShortTable, cycling once index2 passes the table
            // length.
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            // (key2 & key2) + (key2 | key2) is 2 * key2; after adding index2, XOR with the mask
            // and adding measured, each code is transform(((2 * key2 + index2) ^ mask) +
            // measured).
            int shift = (key2 & key2) + (key2 | key2);
            int offset = index2;
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            int mixed = ~shift & mask | ~mask & shift;
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            codes2[index2] = codec.transform(mixed);
            int step = 1;
            while (step != 0) {
                int partial = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = partial;
            }
        }
        Pair2[] pairs = new Pair2[2];
        pairs[0] = tagPair;
        String pairValue = new String(codes2, 0, index2);
        pairs[1] = new Pair2(pairKey, pairValue);
        Map params = MapBuilder.mapOf(pairs);
        // The cast throws ClassCastException if the callback is not an AnalyticsTracker; the event
        // name comes from ArchiveUtils.decodeString with two keys from separate seed reads.
        AnalyticsTracker tracker = (AnalyticsTracker) this.$callback;
        int seed3 = SeedProvider.getSeedInt();
        int seed4 = SeedProvider.getSeedInt();
        tracker.track(ArchiveUtils.decodeString("", (short) (~12088 & seed3 | ~seed3 & 0x2f38),
                (short) (~10999 & seed4 | ~seed4 & 0x2af7)), params);
        return Unit.INSTANCE;
    }
}
