/*
 * A ValueEvent that carries one AccountRef, with equality and hashing based on that reference
 * alone. toString decodes a prefix and a suffix one character at a time from seed-derived keys,
 * then passes the builder, the content and the suffix to ToStringHelper.finish.
 */
package app.state;

import annotation.values.AccountRef;
import annotation.values.AnnotationValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.text.ToStringHelper;
import app.util3.Objects2;

public final class ContentWrapper extends ValueEvent {
    /**
     * Declared as AccountRef while the constructor takes an AnnotationValue, so AnnotationValue
     * must be assignable to AccountRef.
     */
    public final AccountRef content;

    public ContentWrapper(AnnotationValue annotationValue) {
        this.content = annotationValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentWrapper)) {
            return false;
        }
        ContentWrapper contentWrapper = (ContentWrapper) other;
        // Two wrappers are equal when their contents compare equal, so hashCode must depend on
        // content alone, and it does.
        if (!Objects2.equal(this.content, contentWrapper.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences content, so a wrapper built with null content throws NullPointerException
        // here.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) ((seed | 0xffffa695) & (~seed | ~-22891));
        int seed2 = RandomSource2.nextInt();
        short step = (short) (~-13519 & seed2 | ~seed2 & ~0x34ce);
        // Sized to the source length; each source character fills one slot, so i never runs past
        // the array.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Operator precedence groups this as table entry XOR (i*step + key). At i = 0 the
            // value is lowered by table[0] ^ key, and the table index wraps with i modulo its
            // length.
            codes[i] = codec.fromValue(codec.toValue(code) - (ShortTable.table[i % ShortTable.table.length] ^ i * step + key));
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        AccountRef content = this.content;
        int seed3 = SeedProvider.getSeedInt();
        short key2 = (short) (~3496 & seed3 | ~seed3 & 0xda8);
        short step2 = (short) (SeedProvider.getSeedInt() ^ 0x7ec0);
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int j = 0;
        while (charCursor2.hasNext()) {
            int code = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            // Multiplication binds tighter than XOR, so this is (j*step2) ^ key2.
            int sum = j * step2 ^ key2;
            // Bitwise addition of value to sum.
            while (value != 0) {
                // Worked case: sum 5 and value 3 give 6 and 2, then 4 and 4, then 0 and 8, then 8
                // and 0, which ends at 8 = 5 + 3.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes2[j] = codec.fromValue(sum);
            j++;
        }
        return ToStringHelper.finish(builder, content, new String(codes2, 0, j));
    }
}
