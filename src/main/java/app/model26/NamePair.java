/*
 * Pairs two strings, first and second, with equals and hashCode over both that tolerate nulls.
 * toString joins a decoded opening, first, a decoded separator, second and a computed closing,
 * drawing new seeds on every call.
 */
package app.model26;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class NamePair {

    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamePair)) return false;
        NamePair that = (NamePair) other;
        return Objects2.equalsSafe(this.first, that.first) &&
                Objects2.equalsSafe(this.second, that.second);
    }


    @Override
    public final int hashCode() {
        int h = ((this.first == null ? 0 : this.first.hashCode()));
        // Follows the 31*h pattern with null parts counted as 0; for hashes 2 and 5 the result is
        // 67.
        return 31 * h + ((this.second == null ? 0 : this.second.hashCode()));
    }


    @Override
    public final String toString() {
        int seed = SeedSourceF.nextHash();
        int seed2 = SeedSourceF.nextHash();
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short) (~-7688 & seed | ~seed & ~0x1e07), (short) (~-8203 & seed2 | ~seed2 & ~0x200a)))
                .append(first);
        int separatorSeed = RandomSource.nextSeedInt();
        // The separator comes from CheckUtils.decode with two 16-bit keys from RandomSource seeds,
        // the first mixed as seed XOR the constant.
        StringBuilder withSeparator = builder.append(CheckUtils.decode("", (short) ((separatorSeed | 0xfffff21f) & (~separatorSeed | ~-3553)),
                (short) (RandomSource.nextSeedInt() ^ 0xffffb44d)));
        String second = this.second;
        short key = (short) (RandomSource2.nextInt() ^ 0xffff8df0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int doubled = (key & key) + (key | key);
            // doubled is 2*key, so offset is 3*key + index, and each character becomes code +
            // offset.
            int offset = (doubled & key) + (doubled | key) + index;
            chars[index] = codec.charOf((offset & code) + (offset | code));
            index++;
        }
        // The built text, second and the computed closing go to androidx.activity.b_2.n, whose
        // return value is the result.
        return androidx.activity.b_2.n(withSeparator, second, new String(chars, 0, index));
    }
}
