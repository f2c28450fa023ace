/*
 * Fans one input pipeline out into six IndexedFlow stages, wraps each in a mapping or event stage,
 * and passes all six to t70.k_2.v1 as one array. The constructor stores two FeatureUseCase stores,
 * the presenter as config, the date cache and the flag source; transform then hands this instance
 * to the first two stages and config to three EventFlow stages. A shared time zone is resolved
 * once when the class loads.
 */
package app.flow23;

import java.util.TimeZone;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.x0_2;

import app.auth.FeatureUseCase;
import app.bridge.FlowTransform;
import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;
import app.flags.client.FlagSource;
import app.flow12.IndexedFlow;
import app.flow22.MappingFlow;
import app.flow22.ViewStateFlowMapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class DataStoreFlow implements FlowTransform {
    /**
     * Set once in the static initializer; TimeZone.getTimeZone returns GMT for an unknown id, so
     * this is never null.
     */
    public static final TimeZone zone;
    public final DateFormatter cache;
    public final ActionMarker config;
    public final FeatureUseCase primaryStore;
    public final FeatureUseCase secondaryStore;
    public final FlagSource source;

    static {
        int seedInt = SeedProvider.getSeedInt();
        // Each key takes its own getSeedInt call, so swapping these lines changes which seed feeds
        // which key.
        short s = (short) ((seedInt | 0x7635) & (~seedInt | ~30261));
        int seedInt2 = SeedProvider.getSeedInt();
        short s1 = (short) (~18946 & seedInt2 | ~seedInt2 & 0x4a02);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decode the time zone id one character at a time.
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            int offset = forCode.offset(nextChar$app_lambda);
            int i3 = i * s1;
            // The shift for each character is (i * s1) XOR s, written as (a | b) & (~a | ~b); with
            // s1 = 3, s = 1 and i = 2 it is 6 ^ 1 = 7.
            iArr[i] = forCode.encode(offset - ((i3 | s) & (~i3 | ~s)));
            // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b is always a + b.
            i = (i & 1) + (i | 1);
        }
        zone = TimeZone.getTimeZone(new String(iArr, 0, i));
    }

    /**
     * Parameters are narrower than the fields: the presenter is stored as an ActionMarker and the
     * DateParsing as a DateFormatter. The source is passed to t70.k_2.v0 with a decoded string
     * before any field is set.
     */
    public DataStoreFlow(FeatureUseCase features, FeatureUseCase useCases, TransactionDetailsPresenter config, DateParsing cache, FlagSource source) {
        int seedInt = PcgRandom.getInt();
        short nextInt2 = (short) (~-23477 & seedInt | ~seedInt & ~0x5bb4);
        short nextInt22 = (short) (PcgRandom.getInt() ^ 0xffff94fd);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decode the obfuscated string one character at a time.
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            int offset = forCode.offset(nextChar$app_lambda);
            // The table index wraps through i % length, so text longer than ShortTable reuses its
            // entries.
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int i3 = i * nextInt22;
            int i4 = (i3 & nextInt2) + (i3 | nextInt2);
            // The shift XORs the table entry with i * nextInt22 + nextInt2, where the sum is
            // written as (a & b) + (a | b).
            iArr[i] = forCode.encode(offset - (~i4 & tableValue | ~tableValue & i4));
            i++;
        }
        t70.k_2.v0(source, new String(iArr, 0, i));
        this.primaryStore = features;
        this.secondaryStore = useCases;
        this.config = config;
        this.cache = cache;
        this.source = source;
    }

    @Override // app.bridge.FlowTransform
    public final g_2 transform(x0_2 pipeline) {
        // Each IndexedFlow wraps the same pipeline with its own index from 20 to 25, and the fifth
        // is wrapped again with 19. The three EventFlow stages all share config and take the
        // integers 1, 2 and 0.
        return t70.k_2.v1(new g_2[]{new MappingFlow(new IndexedFlow(pipeline, 20), this, 17), t70.k_2.Y1(new IndexedFlow(pipeline, 21), new ViewStateFlowMapper(null, this, 13)), new EventFlow(new IndexedFlow(pipeline, 22), this.config, 1), new EventFlow(new IndexedFlow(pipeline, 23), this.config, 2), new IndexedFlow(new IndexedFlow(pipeline, 24), 19), new EventFlow(new IndexedFlow(pipeline, 25), this.config, 0)});
    }
}
