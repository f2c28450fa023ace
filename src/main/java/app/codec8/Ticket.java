/*
 * Token wrapping an optional SessionConfig2, with null-tolerant equality and hashing. The
 * constructor stores the key unchecked. toString appends the key to a built prefix and closes it
 * with a suffix decoded in place.
 */
package app.codec8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.session12.SessionConfig2;
import app.util3.Objects2;

public final class Ticket extends Token {
    public final SessionConfig2 key;

    public Ticket(SessionConfig2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ticket)) {
            return false;
        }
        Ticket ticket = (Ticket) o;
        SessionConfig2 key = this.key;
        if (Objects2.areEqual(key, ticket.key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SessionConfig2 key = this.key;
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 23023), (short) (SeedProvider.getSeedInt() ^ 10197))).append(this.key);
        int seed = SeedSourceF.getSeed();
        // s is the seed XORed with the constant, written in the (a|b)&(~a|~b) form.
        short s = (short) ((seed | -19575) & (~seed | ~-19575));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i3 = s;
            int i4 = s;
            // Two carry loops add s twice onto s, so i3 = 3*s. For example, s = 2 gives 6.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i6 = s;
            while (i6 != 0) {
                int i7 = i3 ^ i6;
                i6 = (i3 & i6) << 1;
                i3 = i7;
            }
            // (i2 & i3) + (i2 | i3) is i2 + i3, so the code is measure + position + 3*s.
            codes[i2] = forCode.transform(((i2 & i3) + (i2 | i3)) + measure);
            i2 = (i2 & 1) + (i2 | 1);
        }
        builder.append(new String(codes, 0, i2));
        return builder.toString();
    }
}
