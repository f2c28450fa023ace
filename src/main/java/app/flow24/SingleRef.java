/*
 * Immutable BaseItem wrapping one Snapshot, with equality and hashing taken from it. toString
 * builds a prefix label and a suffix label inline, each by stepping through a CharCursor and
 * re-encoding every code point with a key that changes with its index. It then passes the builder,
 * the snapshot and the suffix to a formatting helper for the final string.
 */
package app.flow24;

import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SingleRef extends BaseItem {
    public final Snapshot ref;

    public SingleRef(Snapshot ref) {
        this.ref = ref;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleRef)) return false;
        final SingleRef other = (SingleRef) o;
        if (!Objects2.areEqual(this.ref, other.ref)) return false;
        return true;
    }

    public final int hashCode() {
        // Delegates straight to the snapshot, so ref must be non-null for hashing.
        return ref.hashCode();
    }

    public final String toString() {
        int seed = PcgRandom.getInt();
        // Equals the PcgRandom draw XORed with 0xffff91d6, cut to 16 bits; step below follows the
        // same rule with its own constant.
        short base = (short) ((seed | 0xffff91d6) & (~seed | ~-28202));
        int seed2 = PcgRandom.getInt();
        short step = (short) ((seed2 | 0xffffb4b8) & (~seed2 | ~-19272));
        // decode the embedded prefix label
        int[] prefixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // The key grows linearly with the index, then is XORed with the cycled table entry and
            // subtracted; e.g. step 4 and base 1 give key 9 at index 2.
            int key = index * step + base;
            prefixChars[index] = codec.fromValue(value - (tableKey ^ key));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, index));
        Snapshot r = ref;
        short base2 = (short) (SeedSourceF.getSeed() ^ 0xffffc4c9);
        int seed3 = SeedSourceF.getSeed();
        short step2 = (short) (~-9230 & seed3 | ~seed3 & ~0x240d);
        // decode the embedded suffix
        int[] suffixChars = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The suffix instead adds base2 XOR index2*step2; e.g. base2 5 and step2 2 at index 1
            // add 5^2=7.
            suffixChars[index2] = codec.fromValue((base2 ^ (index2 * step2)) + value);
            index2++;
        }
        return com.launchdarkly.sdk.android.j_2.m(sb, r, new String(suffixChars, 0, index2));
    }
}
