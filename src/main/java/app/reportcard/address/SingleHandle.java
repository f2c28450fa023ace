/*
 * Wraps one ProfileRecord as a ValueBase that is compared and hashed by that record. The
 * constructor decodes a label position by position and passes it with the record to
 * Objects2.checkNotNullParameter before storing it. toString places the record between two decoded
 * segments.
 */
package app.reportcard.address;

import app.model4.ProfileRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SingleHandle extends ValueBase {

    public final ProfileRecord handle;

    public SingleHandle(ProfileRecord handle) {
        int seed = SeedSourceF.seed();
        // key is the seed XORed with 0xffffc24d; key1 comes from a second draw XORed with
        // 0xfffff182.
        short key = (short) ((seed | 0xffffc24d) & (~seed | ~-15795));
        short key1 = (short) (SeedSourceF.seed() ^ 0xfffff182);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // character-wise decoding
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Starting at key + i, the two carry loops add value and then key1, so each code is
            // value + key + i + key1; with key 2, key1 3 and value 10 at i = 1, the code is 16.
            int mask = key + i;
            while (value != 0) {
                int sum = mask ^ value;
                value = (mask & value) << 1;
                mask = sum;
            }
            int addend = key1;
            while (addend != 0) {
                int sum = mask ^ addend;
                addend = (mask & addend) << 1;
                mask = sum;
            }
            codes[i] = codec.fromValue(mask);
            // This moves to the next index, i + 1.
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNullParameter(handle, new String(codes, 0, i));
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof SingleHandle)) return false;

        SingleHandle other = (SingleHandle) o;

        return Objects2.areEqual(
                handle,
                other.handle
        );
    }

    @Override
    public final int hashCode() {
        return handle.hashCode();
    }

    @Override
    public final String toString() {

        short key = (short) (PcgRandom.seed() ^ 0xffff9142);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is the input value minus (2 * key + i), since (k & k) + (k | k) equals 2k.
            codes[i] = codec.fromValue(codec.toValue(ch) - ((key & key) + (key | key) + i));
            // This adds 1 to i with carries, the same result as i++.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String base = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(base).append(handle);
        int seed = RandomSource2.seed();
        short key1 = (short) ((seed | 0xffffdf87) & (~seed | ~-8313));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes1[j] = codec.fromValue(codec.toValue(ch)
                    - (ShortTable.VALUES[j % ShortTable.VALUES.length] ^ (key1 & j) + (key1 | j)));
            int carry = 1;
            while (carry != 0) {
                int sum = j ^ carry;
                carry = (j & carry) << 1;
                j = sum;
            }
        }
        // The text reads prefix, handle, then suffix.
        return builder.append(new String(codes1, 0, j)).toString();
    }

}
