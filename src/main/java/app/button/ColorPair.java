/*
 * Stores two packed color values as primary and secondary. It uses LongUtil to compare them and
 * turn each one into text. Equality needs both longs to match through LongUtil.sameValue, and
 * hashing combines them in the same order. toString builds two decoded labels with index-dependent
 * keys and joins them with the two color texts through j_2.k.
 */
package app.button;

import app.codec4.LongUtil;
import com.launchdarkly.sdk.android.j_2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCursor;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

public final class ColorPair {
    public final long primary;
    public final long secondary;

    /**
     * The no-argument form sets both colors to LongUtil.unspecified.
     */
    public ColorPair() {
        this(LongUtil.unspecified, LongUtil.unspecified);
    }

    public ColorPair(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object p5) {
        if (this == p5) {
            return true;
        }
        if (!(p5 instanceof ColorPair)) {
            return false;
        }
        ColorPair other = (ColorPair) p5;
        // Primary is checked first, then secondary. A mismatch in either one gives false.
        if (!LongUtil.sameValue(this.primary, other.primary)) {
            return false;
        }
        if (!LongUtil.sameValue(this.secondary, other.secondary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashBase = LongUtil.hashBase;
        // This is 31 times the primary hash plus the secondary hash, using the standard
        // Long.hashCode of each value.
        int iHashCode = Long.hashCode(this.primary) * 31;
        int iHashCode2 = Long.hashCode(this.secondary);
        return iHashCode + iHashCode2;
    }

    @Override
    public final String toString() {
        String s2 = LongUtil.toText(this.primary);
        String s = LongUtil.toText(this.secondary);
        int seed = PcgRandom.getInt();
        // (seed | K) & (~seed | ~K) is seed XOR K, truncated to a short key.
        short key = (short) ((seed | 0xffffd326) & ((~seed) | (~0xffffd326)));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(next);
            int charDelta = charCodec.measure(next);
            // The shift is twice the key plus the index, and it is added to each character's
            // delta. For example, key 5 at index 2 gives 12.
            int shift = key + key + i;
            iArr[i] = charCodec.transform(shift + charDelta);
            i++;
        }
        String s3 = new String(iArr, 0, i);
        int seedss2 = RandomSource.nextInt2();
        short s4 = (short) ((seedss2 | 0xffff9ab5) & ((~seedss2) | (~0xffff9ab5)));
        int seedss3 = RandomSource.nextInt2();
        short s5 = (short) ((seedss3 | 0xfffffb1c) & ((~seedss3) | (~0xfffffb1c)));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(next);
            int charDelta = charCodec.measure(next);
            // Multiplication binds tighter than XOR, so this subtracts (index * s5) XOR s4. For
            // example, index 2, s5 3 and s4 1 give 6 XOR 1, which is 7.
            iArr2[i2] = charCodec.transform(charDelta - (i2 * s5 ^ s4));
            i2 += 1;
        }
        String s6 = new String(iArr2, 0, i2);

        int nextInt = SeedSourceD.getSeed();
        // j_2.k receives the first label, the primary text, the second label, the secondary text
        // and a closing fragment, in that order.
        String string = j_2.k(s3, s2, s6, s,
                AppBootstrap.decodeStringTable("", (short) (
                        ((0x684f & nextInt) | ((~nextInt) & (~0x684f)))
                ), (short) (SeedSourceD.getSeed() ^ 0xffffd3d0)));

        return string;
    }
}
