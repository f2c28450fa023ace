/*
 * Wraps a required PayloadSource as a token that is compared and hashed by that payload. The
 * constructor computes a null-check message from two SeedProvider keys, then rejects a null
 * payload through Objects2.checkNotNull. toString appends the payload after a NetProbe prefix and
 * before a suffix built per character with ShortTable, and it draws fresh keys on each call.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

public final class PayloadHolder extends BaseToken {

    public final PayloadSource payload;

    public PayloadHolder(final PayloadSource payload0) {
        super();

        final int m3 = SeedProvider.getSeedInt();
        // The form x & -3442 | ~x & 3441 is the complement of x XOR -3442, because 3441 is
        // ~(-3442).
        final short r = (short)(m3 & -3442 | ~m3 & 3441);
        short r2 = (short)(SeedProvider.getSeedInt() ^ 14922);
        int i = 0;
        String r1 = "";
        int[] iArray = new int[r1.length()];
        CharCursor cursor = new CharCursor(r1);
        // decode the obfuscated string
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec m = CharCodec.forCode(c);
            int r8 = m.measure(c);
            int i5 = r + i;
            // Each character's offset is r + index + r2, added to the measured value. For example,
            // index 2 shifts by r + 2 + r2.
            iArray[i] = m.fromValue(i5 + r8 + r2);
            i++;
        }
        Objects2.checkNotNull(payload0, new String(iArray, 0, i));
        payload = payload0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayloadHolder)) {
            return false;
        }

        final PayloadHolder other = (PayloadHolder) o;
        return Objects2.areEqual(payload, other.payload);
    }

    @Override
    public int hashCode() {
        // There is no null guard here because the constructor's check is meant to leave payload
        // non-null.
        return payload.hashCode();
    }

    @Override
    public String toString() {
        int i0 = MersenneRandom.nextInt();
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("",
                (short)(i0 & 13151 | ~i0 & -13152))).append(payload);
        int i = 0;
        int i1 = RandomSource.nextInt2();
        short s2 = (short)(i1 & 32026 | ~i1 & -32027);
        String r5 = "";
        int[] iArray = new int[r5.length()];
        CharCursor cursor = new CharCursor(r5);
        // decode the obfuscated string
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec m = CharCodec.forCode(c);
            int m2 = m.measure(c);
            // The index wraps modulo the table length, so text of any length reuses the table
            // entries in a cycle.
            short k = ShortTable.table[i % ShortTable.table.length];
            int i3 = s2 + i;
            // (~i3 & k | ~k & i3) is i3 XOR k, and it is subtracted from the measured value. The
            // key therefore varies with both position and table entry.
            iArray[i] = m.fromValue(m2 - (~i3 & k | ~k & i3));
            i++;
        }
        return builder.append(new String(iArray, 0, i)).toString();
    }
}
