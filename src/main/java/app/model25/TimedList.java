/*
 * Immutable pairing of a non-null item list with a long timestamp. The constructor null-checks the
 * list with a built message before setting both fields. equals and hashCode use both fields.
 * toString emits a prefix, the timestamp, a built separator, the list and a built suffix in that
 * order.
 */
package app.model25;

import java.util.List;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TimedList {

    public final long timestamp;

    public final List items;

    public TimedList(List items, long timestamp) {
        // decode an encoded label
        int seed = PcgRandom.getInt();
        short base = (short) ((seed | 0xffffc4d4) & (~seed | ~-15148));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            // (base | index) & (~base | ~index) is base XOR index, the per-position key the
            // measured value is added to.
            int sum = (base | index) & (~base | ~index);
            // Carry loop adding raw into sum; raw is used up as the carry, reaching zero when the
            // addition is done.
            while (raw != 0) {
                int partial = sum ^ raw;
                raw = (sum & raw) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // Only items is checked; timestamp is a primitive and cannot be null.
        Objects2.requireNonNull(items, new String(codes, 0, index));
        this.timestamp = timestamp;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimedList)) {
            return false;
        }
        TimedList other = (TimedList) o;
        // Timestamps are compared first as a cheap primitive test before the list comparison.
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!Objects2.isEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit timestamp into an int; the result is that value × 31 +
        // the list's hash.
        int result = Long.hashCode(this.timestamp) * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("",
                (short) (SeedSourceF.getSeedValue() ^ 0xffffcebc))).append(this.timestamp);
        // decode an encoded label
        int seed = PcgRandom.getInt();
        short base = (short) ((seed | 0xffffe18e) & (~seed | ~-7794));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            // (base & base) + (base | base) is base + base, i.e. doubled base.
            int doubled = (base & base) + (base | base);
            // Adds the index to the doubled base: base 4 at index 3 gives 11.
            int offset = (doubled & index) + (doubled | index);
            // The measured value plus that offset, through the same & / | sum identity.
            codes[index] = codec.transform((offset & raw) + (offset | raw));
            index = (index & 1) + (index | 1);
        }
        sb.append(new String(codes, 0, index));
        sb.append(this.items);
        // decode an encoded label
        short base1 = (short) (PcgRandom.getInt() ^ 0xffffe1d7);
        int seed1 = PcgRandom.getInt();
        short step = (short) ((seed1 | 0xffffc73a) & (~seed1 | ~-14534));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Subtracts (index1 × step) XOR base1: step 2, base1 1, index1 3 gives 6 ^ 1 = 7.
            codes1[index1] = codec.transform(codec.measure(codePoint) - (index1 * step ^ base1));
            index1++;
        }
        sb.append(new String(codes1, 0, index1));
        return sb.toString();
    }
}
