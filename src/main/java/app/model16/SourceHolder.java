/*
 * Detail subtype wrapping one Subscription source; two instances are equal when Objects2.equal
 * accepts their sources, and the hash is that source's hash. toString builds a decoded prefix and
 * suffix from per-character shifts keyed by seed-derived masks. It passes them, with source, to
 * j_2.n.
 */
package app.model16;

import app.flow25.Subscription;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class SourceHolder extends Detail {

    public final Subscription source;

    public SourceHolder(Subscription source) {
        super();

        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceHolder)) return false;
        SourceHolder that = (SourceHolder) o;
        if (!Objects2.equal(this.source, that.source)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        short mask = (short) (SlotStore.getIntHashSeed() ^ 0xffffc8c0);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // The offset is 3 * mask + idx, added to each measured code point; with mask 1, index
            // 2 adds 5.
            int adjusted = mask + mask + mask + idx;
            codes[idx] = vCharCodecs.transform(adjusted + vCharCodecs.measure(cp));
            idx++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, idx));

        short mask2 = (short) (SeedProvider.getSeedInt() ^ 0x5074);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            short tableValue = ShortTable.values[idx2 % ShortTable.values.length];
            // The index term 2 * mask2 + idx2 is XORed with the ShortTable entry at idx2 mod table
            // length before being added.
            int adjusted = (mask2 + mask2 + idx2) ^ tableValue;
            codes2[idx2] = vCharCodecs.transform(adjusted + vCharCodecs.measure(cp));
            idx2++;
        }
        // The result is whatever j_2.n returns for the prefix builder, source and suffix.
        return com.launchdarkly.sdk.android.j_2.n(builder, source, new String(codes2, 0, idx2));
    }
}
