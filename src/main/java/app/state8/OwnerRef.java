/*
 * Immutable state object that holds a ComposableFactory reference supplied as a ContentWrapper.
 * Equality compares holders through Objects2.equalsOf, while hashing uses the wrapped content
 * instead of the holder itself. toString places the holder between a decoded prefix and a decoded
 * suffix.
 */
package app.state8;

import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class OwnerRef extends StateBase
{
    /**
     * Because the field is final and set only from a ContentWrapper argument, it is always either
     * null or a ContentWrapper, which keeps the cast in hashCode valid.
     */
    public final ComposableFactory holder;

    public OwnerRef(final ContentWrapper holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof final OwnerRef other)) {
            return false;
        }
        if (!Objects2.equalsOf(this.holder, other.holder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final ComposableFactory holder = this.holder;
        int hashCode;
        // A null holder hashes to 0 rather than throwing, unlike the other state classes here.
        if (holder == null) {
            hashCode = 0;
        }
        else {
            // Hashing the wrapped content means two holders with equal content share a hash; a
            // null content still throws NullPointerException.
            hashCode = ((ContentWrapper)holder).content.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        final int seed = RandomSource2.nextInt();
        // The key combines the seed with two constants through OR and AND of complements and keeps
        // only the low 16 bits.
        final short key = (short)((seed | 0xffff8362) & (~seed | ~-31902));
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decodes the encoded text one character at a time.
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar);
            final int measure = codec.measure(nextChar);
            // sum becomes key + key + index through the carry loop; key 3 and index 2 give 6 plus
            // 2 = 8 before the measure is added.
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
                final int xorTemp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xorTemp;
            }
            array[index] = codec.transform(sum + measure);
            index++;
        }
        final String text = new String(array, 0, index);
        // StringBuilder.append(Object) goes through String.valueOf, so a null holder is printed as
        // "null".
        final StringBuilder sb = new StringBuilder(text).append(this.holder);
        // The suffix keys come from two separate RandomSource.nextInt2 calls, the first XORed with
        // a constant and the second mixed by OR and AND.
        final short first = (short)(RandomSource.nextInt2() ^ 0xffffa79d);
        final int seed2 = RandomSource.nextInt2();
        return sb.append(IntegrityChecker.decodeString("", first,
                (short)((seed2 | 0xffffeb7b) & (~seed2 | ~-5253)))).toString();
    }
}
