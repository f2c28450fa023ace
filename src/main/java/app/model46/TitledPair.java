/*
 * Immutable pair of two nullable strings, with equality and hash over both in order. Its text form
 * is prefix, first, middle, second, suffix, with the builder, second and suffix handed to
 * androidx.activity.b_2.n for the result. The prefix loop subtracts index XOR key, the middle loop
 * adds key XOR index, and the suffix loop adds key plus index.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.SeedGenerator;
import decode.SeedSource;
import app.util3.Objects2;

public final class TitledPair {

    public final String first;
    public final String second;

    public TitledPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitledPair)) return false;
        TitledPair other = (TitledPair) o;
        if (!Objects2.areEqual(first, other.first)) return false;
        if (!Objects2.areEqual(second, other.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields add 0, so two nulls hash to 0; order matters, as first is multiplied by 31
        // and second is not.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field values
        int seed = SeedSource.seed();
        // seed ^ 0xffff8f3a in the low 16 bits.
        short key = (short) ((seed | 0xffff8f3a) & (~seed | ~-28870));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts index XOR key; key 6 at index 2 subtracts 4.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (~index & key | ~key & index));
            // Carry loop adding 1 to index.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(first);
        // key1 is a SeedGenerator seed XORed with 0xffffd606, cut to 16 bits.
        short key1 = (short) (SeedGenerator.seed() ^ 0xffffd606);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // sum starts at key1 XOR index1 and the loop adds charValue, so key1 9 at index1 1
            // raises the value by 8.
            int sum = key1 ^ index1;
            while (charValue != 0) {
                int partial = sum ^ charValue;
                charValue = (sum & charValue) << 1;
                sum = partial;
            }
            chars1[index1] = codec.fromValue(sum);
            index1++;
        }
        StringBuilder builder1 = builder.append(new String(chars1, 0, index1));
        // A second SeedSource call feeds key2 = seed1 ^ 0xffff834b in the low 16 bits.
        int seed1 = SeedSource.seed();
        short key2 = (short) ((seed1 | 0xffff834b) & (~seed1 | ~-31925));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds key2 + index2; key2 3 at index2 4 raises the value by 7.
            chars2[index2] = codec.fromValue(key2 + index2 + codec.toValue(codePoint));
            int carry = 1;
            while (carry != 0) {
                int partial = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = partial;
            }
        }
        return androidx.activity.b_2.n(builder1, second, new String(chars2, 0, index2));
    }
}
