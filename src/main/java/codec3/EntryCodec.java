/*
 * Serializes an ItemSummary as four named JSON values and rebuilds it from them. write works out
 * each key name at run time from a seed call combined with a constant. It then emits the title,
 * subtitle and description through the shared string codec and the kind through a wrapped
 * StatusCodec. read matches incoming names against FIELD_KEYS, whose positions 0 to 3 follow the
 * same order as the fields that write emits.
 */
package codec3;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.codec7.StatusCodec;
import app.coroutine.Lists;
import app.features.ItemSummary;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.LibraryLocator;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.summary.SummaryKind;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

/**
 * Codec for an {@link ItemSummary}: three string components and a nullable
 * {@link SummaryKind} component.
 */
public final class EntryCodec implements Codec {
    public static final EntryCodec INSTANCE = new EntryCodec();

    /**
     * Position in this list is the index that selectName reports, so reordering the entries
     * changes which field each incoming value lands in.
     */
    private static final List FIELD_KEYS = Lists.listOf(new String[]{"", "", "", ""});

    @Override
    public void write(JsonWriter w, Context2 ctx, Object value) {
        // A value of any other type fails here with ClassCastException before anything is written.
        ItemSummary v = (ItemSummary) value;
        // Key names are decoded at runtime.
        int sourceSeed = SeedSourceD.getSeedValue();
        // The key expression has the form s & k | ~s & ~k, which is the complement of the seed XOR
        // 0x2a77.
        w.name(ReflectiveUtils.decodeString("", (short) (~-10872 & sourceSeed | ~sourceSeed & ~0x2a77)));
        DoubleCodec stringCodec = Defaults.stringCodec;
        stringCodec.write(w, ctx, v.title);
        int sourceSeed2 = SeedSourceD.getSeedValue();
        short key1 = (short) (~-25251 & sourceSeed2 | ~sourceSeed2 & ~0x62a2);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // The bit expression equals key1 XOR index1, so each character code is offset by the
            // key mixed with the character's position.
            chars1[index1] = codec.fromInt(((key1 | index1) & (~key1 | ~index1)) + codec.toInt(ch));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
            index1 = (index1 & 1) + (index1 | 1);
        }
        w.name(new String(chars1, 0, index1));
        stringCodec.write(w, ctx, v.subtitle);
        int keySeed = KeySeed.getSeed();
        // (s | k) & (~s | ~k) is s XOR k, here with k = -8529.
        short key2 = (short) ((keySeed | 0xffffdeaf) & (~keySeed | ~-8529));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            int sum = key2 + index2;
            // Bitwise addition of code to sum.
            while (code != 0) {
                // With sum 5 and code 3, sum goes 6, 4, 0, 8 while code goes 2, 4, 8, 0, so the
                // loop ends with 8, which is 5 + 3.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars2[index2] = codec.fromInt(sum);
            index2++;
        }
        w.name(new String(chars2, 0, index2));
        stringCodec.write(w, ctx, v.description);
        int providerSeed = SeedProvider.getSeedInt();
        w.name(LibraryLocator.decryptString("", (short) ((providerSeed | 0x3da5) & (~providerSeed | ~15781))));
        // The same wrapped StatusCodec chain is built in read for case 3, so both directions pass
        // kind through the same codec.
        Defaults.wrap(StatusCodec.INSTANCE).write(w, ctx, v.kind);
    }

    @Override
    public Object read(JsonReader r, Context2 ctx) {
        String title = null;
        String subtitle = null;
        String description = null;
        SummaryKind kind = null;
        while (true) {
            // Each pass handles one name; a repeated name overwrites the earlier value, and fields
            // that never appear stay null.
            switch (r.selectName(FIELD_KEYS)) {
                case 0 -> title = (String) Defaults.stringCodec.read(r, ctx);
                case 1 -> subtitle = (String) Defaults.stringCodec.read(r, ctx);
                case 2 -> description = (String) Defaults.stringCodec.read(r, ctx);
                case 3 -> kind = (SummaryKind) Defaults.wrap(StatusCodec.INSTANCE).read(r, ctx);
                // Any index outside 0 to 3 ends the loop, and the summary is built from whatever
                // values were collected.
                default -> {
                    return new ItemSummary(title, subtitle, description, kind);
                }
            }
        }
    }
}
