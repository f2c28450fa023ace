/*
 * Holds an immutable pair of two strings. The constructor decodes a null-check message for each
 * argument per character, checks first and then second, and only then assigns the fields. equals
 * and hashCode use both strings in order. toString places first and second between decoded labels
 * and passes the last pieces to b_2.n.
 */
package app.model5;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        short key = (short)(PcgRandom.getInt() ^ -14718);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The message for first shifts each code unit down by key + index; key 4 at index 2
            // subtracts 6.
            codePoints[index] = codec.transform(codec.measure(ch) - ((key & index) + (key | index)));
            index++;
        }
        Objects2.checkNotNull(first, new String(codePoints, 0, index));
        short key2 = (short)(SlotStore.getIntHashSeed() ^ -6523);
        short key3 = (short)(SlotStore.getIntHashSeed() ^ -15504);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key2;
            int carry = index2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Subtracts key2 + index2 + key3 in total; key2 1 and key3 2 at index 3 subtract 6.
            codePoints2[index2] = codec.transform(code - offset - key3);
            int step = 1;
            while (step != 0) {
                int sum = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = sum;
            }
        }
        // Fields are assigned only after both checks have run.
        Objects2.checkNotNull(second, new String(codePoints2, 0, index2));
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair)object;
        String otherFirst = stringPair.first;
        if (!Objects2.safeEquals(this.first, otherFirst)) {
            return false;
        }
        if (!Objects2.safeEquals(this.second, stringPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.first.hashCode() * 31;
        int n2 = this.second.hashCode();
        // (n2 & n) + (n2 | n) is n2 + n, giving 31 * first.hashCode() + second.hashCode(); hashes
        // 1 and 2 give 33.
        return (n2 & n) + (n2 | n);
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // This is seed ^ -4849, written as XNOR with 4848.
        short key = (short)((seed | -4849) & (~seed | 4848));
        // Decodes the prefix; the inner loops add through carry propagation.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Starts at 2 * key; the loop below adds key again, making 3 * key.
            int offset = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry2 = index;
            while (carry2 != 0) {
                int sum = offset ^ carry2;
                carry2 = (offset & carry2) << 1;
                offset = sum;
            }
            // The amount subtracted is 3 * key + index, for example 7 for key 2 at index 1.
            int decoded = code - offset;
            codePoints[index] = codec.transform(decoded);
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String prefix = new String(codePoints, 0, index);
        StringBuilder stringBuilder = new StringBuilder(prefix).append(this.first);
        int seed2 = KeySeed.next();
        // The separator between first and second uses a key that is a KeySeed value XOR -13752.
        StringBuilder stringBuilder2 = stringBuilder.append(RandomSource.decodeString("", (short)(~-13752 & seed2 | ~seed2 & ~13751)));
        String secondValue = this.second;
        int seed3 = PcgRandom.getInt();
        // This is seed3 ^ -660 in XNOR form.
        short key2 = (short)(~-660 & seed3 | ~seed3 & ~659);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key2 ^ index2;
            // Adds key2 ^ index2 to the code; key2 4 at index 1 adds 5.
            codePoints2[index2] = codec.transform(offset + code);
            index2 = (index2 & 1) + (index2 | 1);
        }
        String suffix = new String(codePoints2, 0, index2);
        // The builder, the second string and the decoded suffix go to b_2.n, whose result is
        // returned.
        return b_2.n(stringBuilder2, secondValue, suffix);
    }
}
