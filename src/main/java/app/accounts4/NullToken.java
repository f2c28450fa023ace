/*
 * Field-less singleton token. All NullToken instances are equal and share one constant hash, and
 * toString returns text from IntegrityChecker keyed by two values drawn from PcgRandom on each
 * call.
 */
package app.accounts4;

import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;

public final class NullToken extends BaseToken {

    public static final NullToken INSTANCE = new NullToken();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NullToken)) {
            return false;
        }

        final NullToken other = (NullToken) o;
        return true;
    }

    @Override
    public int hashCode() {
        return -24924369;
    }

    @Override
    public String toString() {
        int i1 = PcgRandom.getInt();
        // The form x & 20204 | ~x & -20205 is the complement of x XOR 20204, because -20205 is
        // ~20204.
        short s = (short)(i1 & 20204 | ~i1 & -20205);
        int i2 = PcgRandom.getInt();
        return IntegrityChecker.decodeString("", s, (short)(~i2 & -7135 | i2 & 7134));
    }
}
