/*
 * Holds an immutable pair of strings with value semantics. equals compares both fields through
 * Objects2.areEqual, and hashCode combines them as first.hashCode() * 31 + second.hashCode().
 * toString places the two fields between pieces of text that are rebuilt on every call from keyed
 * character codes.
 */
package app.auth8;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

public final class KeyValuePair {
    public final String first;
    public final String second;

    /**
     * Both values are stored as given, with no check, but hashCode dereferences both, so a null in
     * either field makes hashCode throw NullPointerException.
     */
    public KeyValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false.
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair pair = (KeyValuePair) other;
        String otherFirst = pair.first;
        if (!Objects2.areEqual(this.first, otherFirst)) {
            return false;
        }
        if (!Objects2.areEqual(second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the two hashes by carry propagation
        int shifted = first.hashCode() * 31;
        int hashCode = second.hashCode();
        // XOR gives the sum without carries and the shifted AND gives the carries, so repeating
        // until no carry is left matches int addition with wraparound; for 5 + 3 this goes 6 carry
        // 2, then 4 carry 4, then 0 carry 8, then 8 carry 0.
        while (shifted != 0) {
            int sum = hashCode ^ shifted;
            shifted = (hashCode & shifted) << 1;
            hashCode = sum;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        // Each loop below decodes an obfuscated string literal
        int seed;
        // Both keys for decodeWithKeys come from MersenneRandom values read at this point, so each
        // key depends on where that call sequence stands.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeWithKeys("",
                (short) (MersenneRandom.nextInt() ^ 0xfffffe3e),
                (short) (~-3201 & (seed = MersenneRandom.nextInt()) | ~seed & ~0xc80))).append(first);
        int seed1 = PcgRandom.getInt();
        // ~-12875 is 0x324a, so this expression keeps exactly the bits where seed1 and 0x324a
        // agree, and the result is truncated to a short.
        short key = (short) (~-12875 & seed1 | ~seed1 & ~0x324a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // sum starts at key and the inner loop adds index to it, so each character is shifted
            // back by key + index; with key 10 at index 2 the shift is 12.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[index] = codec.transform(measured - sum);
            // This adds 1 to index by carry propagation, so index stays equal to the number of
            // codes written and the String below covers exactly those slots.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        builder = builder.append(new String(codes, 0, index));
        String second = this.second;
        int seed2 = SeedSourceF.nextValue();
        short key1 = (short) (~-272 & seed2 | ~seed2 & ~0x10f);
        int seed3 = SeedSourceF.nextValue();
        short key2 = (short) ((seed3 | 0xffffcf49) & (~seed3 | ~-12471));
        int[] codes1 = new int["\r".length()];
        CharCursor cursor1 = new CharCursor("\r");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key1 & index1) + (key1 | index1) equals key1 + index1, so each code is measured
            // minus key1, index1 and key2; key1 4, index1 1 and key2 2 subtract 7.
            codes1[index1] = codec.transform(codec.measure(ch) - ((key1 & index1) + (key1 | index1)) - key2);
            // (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0 + 3 = 3.
            index1 = (index1 & 1) + (index1 | 1);
        }
        return androidx.activity.b_2.n(builder, second, new String(codes1, 0, index1));
    }
}
