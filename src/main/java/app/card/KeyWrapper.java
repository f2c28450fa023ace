/*
 * Wraps a ValueWrapper, which may be null, and implements app.api.c0_2. equals goes through
 * t70.k_2.m0 and hashCode delegates to the wrapped value, with null mapped to 0. toString builds a
 * decoded prefix, appends the inner value's own text and ends with a decoded string. The output
 * therefore nests the ValueWrapper and FlagWrapper text inside it.
 */
package app.card;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.api.c0_2;

public final class KeyWrapper implements c0_2 {

    public final ValueWrapper inner;

    public KeyWrapper(ValueWrapper valueWrapper) {
        this.inner = valueWrapper;
    }

    @Override
    public String toString() {
        int i = SeedSourceF.nextInt();
        short s = (short) (i ^ 0xffff8a19);
        int i2 = SeedSourceF.nextInt();
        short s2 = (short) (~-21667 & i2 | ~i2 & ~0x54a2);
        // Decode the encoded literal character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The per-position key cycles through ShortTable.VALUES, so position VALUES.length
            // reuses the first entry.
            short key = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // shift starts at 2 * s and the carry loop adds index * s2. For example, s = 1, s2 = 3
            // and index 2 give 2 + 6 = 8.
            int shift = s + s;
            int step = index * s2;
            while (step != 0) {
                int partial = shift ^ step;
                step = (shift & step) << 1;
                shift = partial;
            }
            // (key | shift) & (~key | ~shift) is key XOR shift, which the next step adds to code
            // through (a & b) + (a | b).
            int mixed = (key | shift) & (~key | ~shift);
            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
            int one = 1;
            while (one != 0) {
                int partial = index ^ one;
                one = (index & one) << 1;
                index = partial;
            }
        }
        String prefix = new String(codes, 0, index);
        // StringBuilder.append(Object) writes the text "null" when inner is null, so toString does
        // not fail for a null inner.
        return new StringBuilder(prefix).append(this.inner).append(AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xffffce84))).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        KeyWrapper keyWrapper = (KeyWrapper) obj;
        return t70.k_2.m0(this.inner, keyWrapper.inner);
    }

    @Override
    public int hashCode() {
        ValueWrapper valueWrapper = this.inner;
        if (valueWrapper == null) {
            return 0;
        }
        return valueWrapper.hashCode();
    }
}
