/*
 * Artwork subtype wrapping a single non-null ParcelableRecord, with equality and hashing delegated
 * to it. The constructor builds the null-check message before testing inner, so that text is
 * computed even for valid input. toString surrounds inner with two decoded segments. One segment
 * subtracts an index-dependent offset from each code point and the other adds one.
 */
package app.model16;

import app.auth6.ParcelableRecord;
import app.reflect.type.Artwork;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Wrapper extends Artwork {

    public final ParcelableRecord inner;

    public Wrapper(ParcelableRecord inner) {
        super();
        int seed = SeedSourceD.getValue();
        // Both masks come from separate SeedSourceD reads, each XORed with its own constant and
        // cut to 16 bits.
        short mask = (short) (seed ^ 0xffff81e3);

        int seed1 = SeedSourceD.getValue();
        short mask1 = (short) (seed1 ^ ~0x2a46);

        // Decode the parameter name used in the null check message
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // The offset is (idx * mask1) XOR mask, so index 0 subtracts mask alone and later
            // indexes scale mask1 by position.
            int adjusted = vCharCodecs.measure(cp) - ((idx * mask1) ^ mask);
            codes[idx] = vCharCodecs.transform(adjusted);
            idx += 1;
        }
        Objects2.requireNonNull(inner, new String(codes, 0, idx));

        this.inner = inner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Wrapper)) return false;
        Wrapper that = (Wrapper) o;
        if (!Objects2.equal(this.inner, that.inner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Reading inner directly matches the constructor's non-null requirement.
        return inner.hashCode();
    }

    @Override
    public final String toString() {
        short mask = (short) (PcgRandom.getInt() ^ 0xffff84ec);
        int seed1 = PcgRandom.getInt();
        short mask1 = (short) (seed1 ^ ~0x7bef);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            short tableValue = ShortTable.values[idx % ShortTable.values.length];
            // Here the table entry at idx mod length is XORed with idx * mask1 + mask before being
            // subtracted.
            int adjusted = vCharCodecs.measure(cp) - ((idx * mask1 + mask) ^ tableValue);
            codes[idx] = vCharCodecs.transform(adjusted);
            idx++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, idx)).append(inner);

        int seed2 = SlotStore.getIntHashSeed();
        short mask2 = (short) (seed2 ^ 0xffffcec5);
        short mask3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa05d);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // Java binds * tighter than ^, so the added offset is (idx2 * mask3) XOR mask2.
            codes2[idx2] = vCharCodecs.transform((idx2 * mask3 ^ mask2) + vCharCodecs.measure(cp));
            idx2++;
        }
        return builder.append(new String(codes2, 0, idx2)).toString();
    }
}
