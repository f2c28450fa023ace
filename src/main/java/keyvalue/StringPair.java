/*
 * Value type holding two strings, where first is required and second may be null. equals and
 * hashCode both use the two fields, and toString joins a decoded prefix, first, a decoded
 * separator, second and a decoded suffix.
 */
package keyvalue;

import androidx.activity.b_2;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.TextCodec;
import app.util3.Objects2;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        short key = (short) (SlotStore.seed() ^ 0xffffde5b);
        int seed = SlotStore.seed();
        // hashCode calls first.hashCode() directly, so first goes through this check while second
        // is left unchecked.
        Objects2.checkNotNullArg(str, ByteCodec.decode("", key, (short) ((seed | 0xffff8880) & (~seed | ~-30592))));
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (!Objects2.areEqual(this.first, stringPair.first)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, stringPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For first "a" and second null this gives 97 * 31 + 0 = 3007; with second "b" it is 3007
        // + 98 = 3105.
        int hashCode = this.first.hashCode() * 31;
        String str = this.second;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(TextCodec.decode("",
                (short) (((seed = RandomSource.seed()) | 0xffff9c2f) & (~seed | ~-25553)))).append(this.first);
        // Decode the separator.
        int seed2 = SeedProvider.seed();
        // The OR/AND form equals seed2 XOR 0x7211, cut to a short.
        short key = (short) ((seed2 | 0x7211) & (~seed2 | ~29201));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is lowered by key XOR its index, so index 0 subtracts key itself and
            // index 1 subtracts key ^ 1.
            codes[count] = codec.fromCode(codec.toCode(ch) - ((key | count) & (~key | ~count)));
            count++;
        }
        StringBuilder sb2 = sb.append(new String(codes, 0, count));
        // Decode the suffix.
        int seed3 = SeedProvider.seed();
        short key2 = (short) ((seed3 | 0x5264) & (~seed3 | ~21092));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the separator, the suffix adds key2 XOR index to each code point instead of
            // subtracting it.
            codes2[count2] = codec.fromCode(((key2 | count2) & (~key2 | ~count2)) + codec.toCode(ch));
            count2++;
        }
        // b_2.n receives the builder, second and the decoded suffix; its result is what toString
        // returns.
        return b_2.n(sb2, this.second, new String(codes2, 0, count2));
    }
}
