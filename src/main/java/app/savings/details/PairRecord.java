/*
 * A two-string record under RecordBase whose constructor checks both arguments against generated
 * parameter names before storing them. Equality compares both fields, and the hash is 31 * first +
 * second. The constructor and toString each build strings by walking a CharCursor and shifting
 * every code point by a key plus its position before CharCodec.transform.
 */
package app.savings.details;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class PairRecord extends RecordBase {
    public final String first;
    public final String second;

    public PairRecord(String first, String second) {
        super();
        // The key is the seed from SeedProvider XORed with 0x18db. Every position subtracts key +
        // index from the measured value.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x18db);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = key;
            int carry = index;
            // The carry loop adds index to key without the + operator. With key 10 at index 2, sum
            // ends at 12.
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            chars[index] = codec.transform(measured - sum);
            index++;
        }
        Objects2.checkNotNullParameter(first, new String(chars, 0, index));
        short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffd543);
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffa979);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            // The expression (key1 & index2) + (key1 | index2) is key1 + index2, so each code
            // point loses key1 + index2 + key2.
            chars2[index2] = codec2.transform(codec2.measure(ch2) - ((key1 & index2) + (key1 | index2)) - key2);
            index2++;
        }
        // The second argument is checked only after the first argument's name has been built and
        // its check has run.
        Objects2.checkNotNullParameter(second, new String(chars2, 0, index2));
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairRecord)) {
            return false;
        }
        PairRecord other = (PairRecord) o;
        String otherFirst = other.first;
        if (!Objects2.areEqual(first, otherFirst)) {
            return false;
        }
        if (!Objects2.areEqual(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = first.hashCode() * 31;
        // For first "a" (hash 97) and second "b" (hash 98) this gives 97 * 31 + 98 = 3105.
        return second.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("", (short) (SeedSourceF.nextInt() ^ 0xffffde81))).append(first);
        short key = (short) (RandomSource2.nextInt() ^ 0xffff9efe);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the shift is key ^ index, since (key | index) & (~key | ~index) is XOR. The
            // index step below is index + 1.
            chars[index] = codec.transform(codec.measure(ch) - ((key | index) & (~key | ~index)));
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, index));
        String tail = second;
        int seed = MersenneRandom.nextInt();
        // This is ~(seed ^ 1287), the key for the trailing string.
        short key1 = (short) ((seed | -1288) & (~seed | 1287));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            // Unlike the first loop, this adds (index2 ^ key1) to the measured value rather than
            // subtracting it.
            chars2[index2] = codec2.transform((~index2 & key1 | ~key1 & index2) + codec2.measure(ch2));
            index2++;
        }
        // b_2.n receives the builder with the prefix, first and the separator, plus second and the
        // trailing string. Its result is the returned text.
        return androidx.activity.b_2.n(builder1, tail, new String(chars2, 0, index2));
    }
}
