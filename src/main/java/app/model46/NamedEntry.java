/*
 * Pairs a text string with a ListPair reference, implements Keyed, and compares and hashes on both
 * fields. Its text form interleaves three computed pieces with the fields: prefix, text, middle,
 * ref, suffix. Each piece has its own seed source and per-character loop; the first two lower each
 * value, the last raises it.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.SeedGenerator;
import decode.SeedHolder;
import decode.SeedSupplier;
import app.util3.Objects2;

public final class NamedEntry implements Keyed {

    public final String text;
    public final ListPair ref;

    public NamedEntry(String text, ListPair ref) {
        this.text = text;
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedEntry)) return false;
        NamedEntry other = (NamedEntry) o;
        if (!Objects2.areEqual(text, other.text)) return false;
        if (!Objects2.areEqual(ref, other.ref)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null for hashCode because it is dereferenced directly; a null ref adds
        // 0.
        int result = text.hashCode();
        result = 31 * result + (ref == null ? 0 : ref.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field values
        short key = (short) (SeedGenerator.seed() ^ 0xffffef03);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // The carry loop adds key to itself, so sum ends as 2 * key in int range.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & key) + (sum | key) is sum + key, so each value drops by 3 * key + index; key
            // 2 at index 1 lowers it by 7.
            chars[index] = codec.fromValue(charValue - ((sum & key) + (sum | key) + index));
            // index + 1, written with the OR/AND identity.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(text);
        int seed = SeedSupplier.seed();
        // seed ^ 0xffffa228 in the low 16 bits.
        short key1 = (short) ((seed | 0xffffa228) & (~seed | ~-24024));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts index1 XOR key1; key1 5 at index1 3 subtracts 6.
            chars1[index1] = codec.fromValue(codec.toValue(codePoint) - (~index1 & key1 | ~key1 & index1));
            // Carry loop adding 1 to index1.
            int carry = 1;
            while (carry != 0) {
                int partial = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = partial;
            }
        }
        StringBuilder builder1 = builder.append(new String(chars1, 0, index1)).append(ref);
        int seed1 = SeedHolder.seed();
        // XNOR form, equal to seed1 ^ ~0x30d7.
        short key2 = (short) (~-12504 & seed1 | ~seed1 & ~0x30d7);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // mixed is index2 XOR key2, and the next step adds it to the value through (a & b) +
            // (a | b).
            int mixed = ~index2 & key2 | ~key2 & index2;
            chars2[index2] = codec.fromValue((mixed & charValue) + (mixed | charValue));
            index2 = (index2 & 1) + (index2 | 1);
        }
        return builder1.append(new String(chars2, 0, index2)).toString();
    }
}
