/*
 * Singleton marker that extends SessionState and has no fields. Every instance equals every other
 * and hashes to one constant. toString builds its text character by character from a key drawn
 * from SeedSourceF on each call.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class TerminalToken extends SessionState {

    public static final TerminalToken INSTANCE = new TerminalToken();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TerminalToken)) {
            return false;
        }

        final TerminalToken other = (TerminalToken) o;
        return true;
    }

    @Override
    public int hashCode() {
        return -1333176737;
    }

    @Override
    public String toString() {
        int i1 = SeedSourceF.nextSeed();
        // The key is the complement of x XOR 23622, because -23623 is ~23622.
        short s = (short)(i1 & 23622 | ~i1 & -23623);
        int i = 0;
        String r = "";
        int[] iArray = new int[r.length()];
        CharCursor cursor = new CharCursor(r);
        // decode the obfuscated string
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec m = CharCodec.forCode(c);
            int r8 = m.measure(c);
            // i5 is s XOR i in the (a|b)&(~a|~b) form. Index 0 uses s unchanged, and index 1 flips
            // its lowest bit.
            int i5 = (s | i) & (~s | ~i);
            iArray[i] = m.fromValue(i5 + r8);
            i++;
        }
        return new String(iArray, 0, i);
    }
}
