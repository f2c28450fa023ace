/*
 * Value variant wrapping an Owner2, with equality and hash delegated to it. toString builds a
 * prefix in one local loop and appends inner through StringBuilder.append. It ends with a suffix
 * from a second loop, which does its additions with carry loops instead of +.
 */
package app.model21;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ObjectValue extends Value {
    public final Owner2 inner;

    public ObjectValue(Owner2 inner) {
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectValue)) {
            return false;
        }
        if (!Objects2.equal(this.inner, ((ObjectValue) obj).inner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls inner.hashCode() directly, so inner must be non-null when the value is hashed,
        // even though equals goes through Objects2.equal.
        return this.inner.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        short s = (short) (~-5131 & seed | ~seed & ~0x140a);
        short s1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffb4df);
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by s + i + s1; with s = 2 and s1 = 3, at i = 1 the drop is 6.
            codes[i] = codec.charOf(codec.codeOf(ch) - (s + i) - s1);
            // (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0 + 3.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(this.inner);
        int seed1 = SeedSourceD.nextInt();
        short s3 = (short) (~-2526 & seed1 | ~seed1 & ~0x9dd);
        // obfuscated string decoding with add-by-carry loops
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int key = s3;
            int carry = s3;
            // Adds s3 into key, so key becomes 2 * s3.
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            // shift is key + s3, which is 3 * s3; the next loop adds j to it.
            int shift = (key & s3) + (key | s3);
            int carry1 = j;
            while (carry1 != 0) {
                int sum = shift ^ carry1;
                carry1 = (shift & carry1) << 1;
                shift = sum;
            }
            // The net drop is 3 * s3 + j; with s3 = 2 and j = 1, a code falls by 7.
            codes1[j] = codec.charOf(code - shift);
            int one = 1;
            while (one != 0) {
                int sum = j ^ one;
                one = (j & one) << 1;
                j = sum;
            }
        }
        return sb.append(new String(codes1, 0, j)).toString();
    }
}
