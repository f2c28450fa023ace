/*
 * Writes an EntryValue as its text string, and reads one back by matching that text against the
 * enum constants. Before writing, it builds three strings with the PairDecoder, DualKeyDecoder and
 * TwinKeyDecoder helpers, using keys drawn from HashSource and SeedSourceD. It passes each one to
 * Objects2.assign along with the writer, the context or the value. read gets the text through
 * ComposeUtils.getCheckedName and maps it to a constant, defaulting to FALLBACK.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.EntryValue;
import app.reflect2.DualKeyDecoder;
import app.reflect2.FileUtils2;
import app.reflect2.HashSource;
import app.reflect2.PairDecoder;
import app.reflect2.SeedSourceD;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.SlotStore;
import app.reflect2.TwinKeyDecoder;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class KindCodec implements Codec {
    public static final KindCodec INSTANCE = new KindCodec();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object target) {
        EntryValue v = (EntryValue) target;

        int h1 = HashSource.nextHash();
        int h2 = HashSource.nextHash();
        Objects2.assign(out,
                PairDecoder.decode("", (short) ((h1 | 0xffff9b94) & (~h1 | ~-25708)),
                (short) (~-8568 & h2 | ~h2 & ~0x2177)));

        short k3 = (short) (SeedSourceD.nextValue() ^ 0xffff873b);
        int h4 = SeedSourceD.nextValue();
        Objects2.assign(ctx,
                DualKeyDecoder.decode("", k3,
                (short) (~-22907 & h4 | ~h4 & ~0x597a)));

        int h5 = HashSource.nextHash();
        int h6 = HashSource.nextHash();
        Objects2.assign(v,
                TwinKeyDecoder.decode("", (short) ((h5 | 0xffff8231) & (~h5 | ~-32207)),
                (short) (~-25383 & h6 | ~h6 & ~0x6326)));

        // Only the text is written, as a bare string, and that is what read matches against the
        // constants.
        out.stringValue(v.text);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        String h9 = ComposeUtils.getCheckedName(in, SingleKeyDecoder.decode("", (short) (HashSource.nextHash() ^ 0xffffc0a9)), ctx,
                FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa719)));

        EntryValue.Companion.getClass();
        EntryValue[] vals = EntryValue.values();
        int n = vals.length;
        int i10 = 0;
        // Linear search by text; falls back to FALLBACK when nothing matches.
        while (true) {
            EntryValue candidate;
            if (i10 < n) {
                candidate = vals[i10];
                // The first constant whose text matches wins, so if two texts are the same, the
                // one declared earlier is returned.
                if (!Objects2.matches(candidate.text, h9)) {
                    // Adds 1 to i10 with the carry loop; for example, i10 = 3 (binary 011) passes
                    // through 2 and 0, then ends at 4 (100).
                    int step = 1;
                    while (step != 0) {
                        int next = i10 ^ step;
                        step = (i10 & step) << 1;
                        i10 = next;
                    }
                    continue;
                }
            } else {
                candidate = null;
            }
            return candidate == null ? EntryValue.FALLBACK : candidate;
        }
    }
}
