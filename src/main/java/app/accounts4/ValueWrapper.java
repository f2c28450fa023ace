/*
 * Holds one ConfigSnapshot that may be null, and bases equality and hashing on it alone. toString
 * puts the snapshot between an AppBootstrap prefix, keyed by two MersenneRandom values, and a
 * suffix assembled per character with two SeedSourceF keys. Every key is drawn again on each call.
 */
package app.accounts4;

import app.config.ConfigSnapshot;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ValueWrapper extends AbstractValue {

    public final ConfigSnapshot source;

    public ValueWrapper(final ConfigSnapshot source0) {
        super();

        source = source0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueWrapper)) {
            return false;
        }

        final ValueWrapper other = (ValueWrapper) o;
        return Objects2.areEqual(source, other.source);
    }

    @Override
    public int hashCode() {
        final ConfigSnapshot r1 = source;
        // A null snapshot hashes to 0, since the constructor does not reject null.
        return r1 == null ? 0 : r1.hashCode();
    }

    @Override
    public String toString() {
        short s = (short)(MersenneRandom.nextInt() ^ -4196);
        int i0 = MersenneRandom.nextInt();
        short s2 = (short)(i0 & 5807 | ~i0 & -5808);
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("", s, s2)).append(source);
        int i = 0;
        int i1 = SeedSourceF.nextSeed();
        // Each key is the complement of x XOR k, with k = 4745 here and k = 7135 on the next pair
        // of lines.
        short s4 = (short)(i1 & 4745 | ~i1 & -4746);
        int i2 = SeedSourceF.nextSeed();
        short s5 = (short)(i2 & 7135 | ~i2 & -7136);
        String r7 = "";
        int[] iArray = new int[r7.length()];
        CharCursor cursor = new CharCursor(r7);
        // decode the obfuscated string
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec m = CharCodec.forCode(c);
            int m2 = m.measure(c);
            int i3 = i*s5;
            // (~s4 & i3 | ~i3 & s4) is s4 XOR (i*s5), added to the measured value. Index 0 gives
            // s4, and later indexes mix in multiples of s5.
            iArray[i] = m.fromValue((~s4 & i3 | ~i3 & s4) + m2);
            i++;
        }
        return builder.append(new String(iArray, 0, i)).toString();
    }
}
