/*
 * Singleton marker that FilterFlow emits when a key matches its second decoded string. All ObjectB
 * instances are equal and hash to one constant, and toString rebuilds its text from an encoded
 * form.
 */
package app.di;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class ObjectB extends MenuItemHolder {
    public static final ObjectB INSTANCE = new ObjectB();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectB)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -567675906;
    }

    @Override
    public String toString() {
        // the text is rebuilt char by char from its encoded form
        final int seed = SeedSourceF.seed();
        // A 16-bit mask taken from a SeedSourceF seed; it stays fixed for the whole string.
        final short mask = (short) ((seed | 0xfffff9ce) & (~seed | ~-1586));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            final int code = cursor.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Each code is lowered by twice the mask plus its index, so with mask m the third char
            // drops by 2m + 2.
            codes[n] = codec.fromValue(codec.toValue(code) - (mask + mask + n));
            n++;
        }
        return new String(codes, 0, n);
    }

}
