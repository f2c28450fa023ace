/*
 * Wraps a non-null text as a token whose equality and hash follow that text alone. The constructor
 * builds a message character by character from two SlotStore seeds and passes it with the argument
 * to Objects2.checkNotNull before storing the text. toString starts a builder with a FileUtils2
 * prefix, then passes the builder, the text and a SignatureUtils suffix to androidx.activity.b_2.n
 * and returns its result.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedLabel extends BaseToken {

    public final String text;

    public NamedLabel(final String text0) {
        super();

        final int m8 = SlotStore.getIntHashSeed();
        // The pattern x & k | ~x & ~k, with k = 26254 and ~k = -26255, is the complement of x XOR
        // k, truncated to a short.
        final short r5 = (short)(m8 & 26254 | ~m8 & -26255);
        final int m7 = SlotStore.getIntHashSeed();
        final short r = (short)(m7 & 31572 | ~m7 & -31573);
        int i = 0;
        String r0 = "";
        int[] iArray = new int[r0.length()];
        CharCursor cursor = new CharCursor(r0);
        // decode the obfuscated string
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec m = CharCodec.forCode(c);
            int m1 = m.measure(c);
            int i5 = i*r;
            int i6 = i5 | r5;
            int i7 = ~i5 | ~r5;
            // i8 is (i*r) XOR r5 written as (a|b)&(~a|~b). At index 0 this gives r5 itself, and
            // later indexes mix in multiples of r.
            int i8 = i6 & i7;
            iArray[i] = m.fromValue(i8 + m1);
            i = i + 1;
        }
        // The message is built before the check runs, so it is computed even when text0 is
        // non-null.
        Objects2.checkNotNull(text0, new String(iArray, 0, i));
        text = text0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedLabel)) {
            return false;
        }

        final NamedLabel other = (NamedLabel) o;
        return Objects2.areEqual(text, other.text);
    }

    @Override
    public int hashCode() {
        // The constructor's check means text is expected to be non-null, so there is no null guard
        // here, unlike the nullable holders.
        return text.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(FileUtils2.decodeString("",
                (short)(SeedSourceD.nextSeed() ^ -17250)));
        final int i = SeedProvider.getSeedInt();
        return androidx.activity.b_2.n(builder, text,
                SignatureUtils.decodeString("", (short)(i & -3827 | ~i & 3826)));
    }
}
