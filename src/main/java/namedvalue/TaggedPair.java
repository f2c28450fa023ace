/*
 * Value type for two strings compared field by field, with a text form built from three decoded
 * pieces placed around the fields. Unlike StringPair, neither field is checked in the constructor,
 * yet hashCode needs both to be non-null.
 */
package namedvalue;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairCodec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.StringCodec;
import app.util3.Objects2;

public final class TaggedPair {
    public final String first;
    public final String second;

    public TaggedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof TaggedPair)) {
            return false;
        }
        TaggedPair pair = (TaggedPair) another;
        if (!Objects2.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null in either throws NullPointerException; for "a"
        // and "b" the result is 31 * 97 + 98 = 3105.
        int hc = 31 * this.first.hashCode();
        hc += this.second.hashCode();
        return hc;
    }

    @Override
    public final String toString() {
        // Decode the prefix.
        int seed = PcgRandom.seed();
        // The key is the bitwise complement of seed XOR 0x2aa4, cut to a short.
        short key = (short) (~-10917 & seed | ~seed & ~0x2aa4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is raised by key plus its index, so the second character gets key +
            // 1.
            codes[count] = codec.fromCode(key + count + codec.toCode(ch));
            count++;
        }
        String prefix = new String(codes, 0, count);
        StringBuilder sb = new StringBuilder(prefix).append(this.first);
        int seed2 = RandomSource2.seed();
        // The separator key is seed2 XOR 0xffffd23e.
        StringBuilder sb2 = sb.append(StringCodec.decode("", (short) ((seed2 | 0xffffd23e) & (~seed2 | ~-11714))));
        int seed3 = SeedProvider.seed();
        int seed4 = SeedProvider.seed();
        // The suffix is decoded with two keys, seed3 XOR 0x5881 and seed4 XOR 0x2d90, and then
        // passed with the builder and second to b_2.n.
        return b_2.n(sb2, this.second,
                PairCodec.decode("", (short) ((seed3 | 0x5881) & (~seed3 | ~22657)), (short) (~11664 & seed4 | ~seed4 & 0x2d90)));
    }
}
