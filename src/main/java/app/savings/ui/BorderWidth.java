/*
 * Wraps a single float border width, which defaults to 1.0f, with value equality and a text form
 * that puts the number between a prefix and a suffix built at run time.
 */
package app.savings.ui;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;

public final class BorderWidth {
    public final float value;

    public BorderWidth() {
        this(1.0f);
    }

    public BorderWidth(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderWidth)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.value, ((BorderWidth) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ (-30942));
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffeebb);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each prefix code point becomes its decoded value minus (key + index) minus offset,
            // with both keys taken from MersenneRandom.nextInt() XOR a constant.
            chars[i] = codec.encode(codec.decode(ch) - (key + i) - offset);
            i++;
        }
        String prefix = new String(chars, 0, i);
        return new StringBuilder(prefix).append(this.value).append(CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffbbb6))).toString();
    }
}
