/*
 * Wraps one CredentialHolder, implements Keyed, and defers equality and hash to the wrapped
 * holder. Its text form places the holder between two computed pieces. Both come from loops over a
 * source string that shift each code point's value by an amount built from a seed-derived key and
 * step and the position, one lowering and one raising the value.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class HolderWrapper implements Keyed {

    public final CredentialHolder inner;

    public HolderWrapper(CredentialHolder inner) {
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HolderWrapper)) return false;
        HolderWrapper other = (HolderWrapper) o;
        if (!Objects2.areEqual(inner, other.inner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null inner hashes to 0 rather than throwing.
        return inner == null ? 0 : inner.hashCode();
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field value
        int seed = SeedProvider.seed();
        // Equals seed ^ 0x3fd8 in the low 16 bits; step below is likewise seed1 ^ 0x61ad.
        short key = (short) ((seed | 0x3fd8) & (~seed | ~16344));
        int seed1 = SeedProvider.seed();
        short step = (short) (~25005 & seed1 | ~seed1 & 0x61ad);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // sum starts at index * step and the carry loop adds key, so index 2, step 4 and key 1
            // give 9, which is then XORed with the table mask and subtracted.
            int sum = index * step;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.fromValue(charValue - (~sum & mask | ~mask & sum));
            // (index & 1) + (index | 1) is index + 1: for 2 it is 0 + 3, for 3 it is 1 + 2.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(inner);
        short key1 = (short) (SeedProvider.seed() ^ 0x3367);
        int seed2 = SeedProvider.seed();
        // Both key1 and step1 are XORs of fresh SeedProvider seeds with 0x3367 and 0x27be.
        short step1 = (short) ((seed2 | 0x27be) & (~seed2 | ~10174));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // * binds tighter than ^, so mixed is (index1 * step1) XOR key1.
            int mixed = index1 * step1 ^ key1;
            // (a & b) + (a | b) equals a + b, so each value here is raised by mixed.
            chars1[index1] = codec.fromValue((mixed & charValue) + (mixed | charValue));
            index1 = (index1 & 1) + (index1 | 1);
        }
        return builder.append(new String(chars1, 0, index1)).toString();
    }
}
