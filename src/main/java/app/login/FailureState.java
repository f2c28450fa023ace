/*
 * Login state holding an error that is a ContentWrapper, built like ErrorState2 but as a separate
 * final type, so the two never compare equal. Hash and equality rest on the error alone. toString
 * writes a prefix from FileUtils2.decodeString, then the error, then a suffix whose codes come
 * from a RandomSource2 key, a cyclic ShortTable entry and each measured char.
 */
package app.login;

import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class FailureState extends LoginState {
    public final ComposableFactory error;

    public FailureState(ContentWrapper contentWrapper) {
        this.error = contentWrapper;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureState)) {
            return false;
        }
        return Objects2.areEqual(this.error, ((FailureState) obj).error);
    }

    public int hashCode() {
        ComposableFactory composableFactory = this.error;
        // A null error hashes to 0; a non-null error is always a ContentWrapper, the only
        // constructor argument type, so the cast holds.
        if (composableFactory == null) {
            return 0;
        }
        return ((ContentWrapper) composableFactory).content.hashCode();
    }

    public String toString() {
        int seed;
        StringBuilder sbSb = new StringBuilder(FileUtils2.decodeString("", (short) (((seed = SeedProvider.getSeedInt()) | 0x4756) & (~seed | ~18262)))).append(this.error);
        int iNextInt = RandomSource2.nextInt();
        short s = (short) (~-16615 & iNextInt | ~iNextInt & ~0x40e6);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            int iMeasure = codec.measure(iNextChar);
            short s2 = ShortTable.codePoints[i % ShortTable.codePoints.length];
            int sum = s;
            int carry = s;
            // Two carry loops: the first doubles the key and the second adds the index, so sum =
            // 2*s + i. For s = 5 at index 3 that is 13, which is then XORed with the table entry
            // and added to the measured char.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = i;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            iArr[i] = codec.transform((~sum & s2 | ~s2 & sum) + iMeasure);
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        return sbSb.append(new String(iArr, 0, i)).toString();
    }
}
