/*
 * Holds a packed long colour behind ValueBase. packedValue returns it, brush() gives null, and
 * alphaValue derives a float from it through LongUtil. The constructor assigns the field and then
 * throws IllegalArgumentException with a built message if the value is LongUtil.UNSPECIFIED.
 * Equality goes through LongUtil.sameValue, and hashing uses the raw long.
 */
package app.values2;

import app.codec4.Brush;
import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;

public final class ColorValue implements ValueBase {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
        // Any other value returns here; only the unspecified constant reaches the message building
        // and the throw.
        if (value != LongUtil.UNSPECIFIED) {
            return;
        }
        short key = (short) (RandomSource2.nextInt() ^ 0xffffef97);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            // Each code is the measured code plus key plus index, because (key & index) + (key |
            // index) equals key + index.
            codes[index] = charCodec.transform((key & index) + (key | index) + charCodec.measure(ch));
            ++index;
        }
        String string = new String(codes, 0, index).toString();
        throw new IllegalArgumentException(string);
    }

    @Override
    public final long packedValue() {
        return this.value;
    }

    @Override
    public final Brush brush() {
        // Returns null; this type exposes its colour only as the packed long.
        return null;
    }

    @Override
    public final float alphaValue() {
        return LongUtil.toFloat(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColorValue)) {
            return false;
        }
        ColorValue other = (ColorValue) object;
        // Equality uses LongUtil.sameValue while hashCode uses Long.hashCode of the raw long, so
        // values counted as equal must share their bits for the hash contract to hold.
        if (!LongUtil.sameValue(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashSeed = LongUtil.HASH_SEED;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (RandomSource2.nextInt() ^ 0xfffffc2a)));
        String string = LongUtil.toText(this.value);
        // The result is the decoded prefix, LongUtil's text for the value, then ')'.
        return stringBuilder.append(string).append(')').toString();
    }
}
