/*
 * Immutable key/value pair of strings, both required non-null at construction, with field-wise
 * equals and hashCode. The constructor and toString build text by walking code points through
 * CharCodec. Each code point is shifted by an offset derived from a 16-bit mask and the character
 * index, and this produces the null-check messages and the labels around key and value. Because
 * construction rejects nulls, hashCode can read both fields directly.
 */
package app.model16;

import app.reflect.type.Artwork;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamePair extends Artwork {

    public final String key;
    public final String value;

    public NamePair(String key, String value) {
        super();
        int seed = RandomSource.nextInt2();
        // The seed is XORed with a constant and truncated to 16 bits; the resulting mask drives
        // the per-character shift below.
        short mask = (short) (seed ^ ~0x690c);

        // Decode the parameter name used in the null check message
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // Each code point loses 3 * mask + idx, so the shift grows by one per position; with
            // mask 2, index 0 subtracts 6 and index 1 subtracts 7.
            int adjusted = vCharCodecs.measure(cp) - (mask + mask + mask + idx);
            codes[idx] = vCharCodecs.transform(adjusted);
            idx++;
        }
        // Only the first idx entries of codes form the message, matching the count of code points
        // walked.
        Objects2.requireNonNull(key, new String(codes, 0, idx));

        int seed1 = SlotStore.getIntHashSeed();
        Objects2.requireNonNull(value, ReflectiveUtils.decode("", (short) (seed1 ^ 0xffff9083)));

        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamePair)) return false;
        NamePair that = (NamePair) o;

        if (!Objects2.equal(this.key, that.key)) return false;
        if (!Objects2.equal(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 0x1f + value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        StringBuilder builder = new StringBuilder(NetProbe.decode("", (short) (seed ^ 0x3d14))).append(key);

        int seed1 = PcgRandom.getInt();
        short mask = (short) (seed1 ^ 0xffffd5ca);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // This segment adds mask + idx to each measured code point instead of subtracting it.
            codes[idx] = vCharCodecs.transform(mask + idx + vCharCodecs.measure(cp));
            idx++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, idx));

        int seed2 = SeedProvider.getSeedInt();
        short mask2 = (short) (seed2 ^ 0x7b21);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // The offset here is 2 * mask2 + idx2, added to each measured code point.
            int adjusted = mask2 + mask2 + idx2;
            codes2[idx2] = vCharCodecs.transform(adjusted + vCharCodecs.measure(cp));
            idx2++;
        }
        // The builder holding prefix, key and middle text is passed with value and the last
        // decoded segment to b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder1, value, new String(codes2, 0, idx2));
    }
}
