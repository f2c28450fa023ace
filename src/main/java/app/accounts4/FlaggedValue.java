/*
 * Holds an immutable pair of a boolean flag and a section. Equality and hashing are by value, so
 * two holders with the same flag and equal sections compare and hash alike. The constructor takes
 * a BasicSection but stores it in a Section-typed field, and it never checks it for null. toString
 * works out its text pieces at call time from seed sources and puts the flag and the section
 * between them.
 */
package app.accounts4;

import clause.BasicSection;
import app.clause.Section;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class FlaggedValue extends AbstractValue {

    public final boolean flag;
    public final Section value;

    public FlaggedValue(final BasicSection value0, final boolean flag0) {
        super();

        flag = flag0;
        value = value0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlaggedValue)) {
            return false;
        }

        final FlaggedValue other = (FlaggedValue) o;
        // Both fields must match. The section can be null because nothing rejects it, so the
        // comparison goes through Objects2.areEqual instead of calling equals on the field.
        return flag == other.flag && Objects2.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // The flag adds 31 when true and 0 when false, and a null section adds 0. For example,
        // (true, null) hashes to 31 and (false, null) hashes to 0.
        int hash = (flag ? 1 : 0) * 31;
        final Section r3 = value;
        hash = hash + (r3 == null ? 0 : r3.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        short s1 = (short)(MersenneRandom.nextInt() ^ -26018);
        int i = 0;
        String r = "";
        int[] iArray = new int[r.length()];
        CharCursor cursor = new CharCursor(r);
        // decode the obfuscated string
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec m = CharCodec.forCode(c);
            int m1 = m.measure(c);
            // The shift for each character is s1 plus its index, so the same code point maps
            // differently at each position.
            int i3 = s1 + i;
            iArray[i] = m.fromValue(i3 + m1);
            i++;
        }
        // The prefix comes first, then the flag, a second piece, the section and a closing piece,
        // in that order.
        StringBuilder builder = new StringBuilder(new String(iArray, 0, i)).append(flag);
        int i4 = MersenneRandom.nextInt();
        // The pattern x & 30677 | ~x & -30678 is the complement of x XOR 30677, because -30678 is
        // ~30677.
        builder.append(LibraryLocator.decryptString("", (short)(i4 & 30677 | ~i4 & -30678))).append(value);
        int i5 = SeedProvider.getSeedInt();
        return builder.append(IntegrityChecker.decodeString("", (short)(i5 & -30355 | ~i5 & 30354),
                (short)(SeedProvider.getSeedInt() ^ 10712))).toString();
    }
}
