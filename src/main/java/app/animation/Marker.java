/*
 * An immutable value with two float offsets and a visibility flag; the constructor sets both
 * offsets to zero and the flag to false. equals compares offsetX, offsetY and then visible,
 * stopping at the first mismatch, and hashCode folds them into a base-31 chain through
 * HashMixer.mix. toString decodes three label pieces, each with its own key and per-position
 * shift, places them around the field values, and hands the builder, the flag and the last piece
 * to j_2.o.
 */
package app.animation;

import com.launchdarkly.sdk.android.j_2;

import app.hash.HashMixer;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class Marker {
    public final float offsetX;
    public final float offsetY;
    public final boolean visible;

    public Marker() {
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.visible = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Marker)) {
            return false;
        }
        Marker marker = (Marker) other;
        if (Float.compare(this.offsetX, marker.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, marker.offsetY) != 0) {
            return false;
        }
        return this.visible == marker.visible;
    }

    @Override
    public final int hashCode() {
        // offsetX starts the chain pre-multiplied by 31, and HashMixer.mix then folds offsetY in
        // with the same multiplier.
        int result = Float.hashCode(this.offsetX) * 31;
        int hashCode = HashMixer.mix(this.offsetY, result, 31);
        // The flag becomes 1 or 0; the check after it leaves that value unchanged.
        int hashCode2 = this.visible ? 1 : 0;
        if (hashCode2 != 0) {
            hashCode2 = 1;
        }
        // (a & b) + (a | b) equals a + b, so the flag bit is added to the mixed hash; 62 with the
        // flag set gives 0 + 63 = 63.
        return (hashCode & hashCode2) + (hashCode | hashCode2);
    }

    @Override
    public final String toString() {
        // The label texts are stored encoded and decoded here.
        int seed = SeedProvider.getInt();
        // ~c & seed | ~seed & c is seed XOR c, so the key is the seed XORed with that constant.
        short key = (short) (~26686 & seed | ~seed & 0x683e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // ~index & key | ~key & index is index XOR key, and each code point is shifted down by
            // that amount.
            codes[index] = codec.fromValue(codec.toValue(ch) - (~index & key | ~key & index));
            // (index & 1) + (index | 1) is index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.offsetX)
                .append(ByteCodec.decode("", (short) (KeySource.getInt() ^ 0xffffa3d3))).append(this.offsetY);
        int seed2 = KeySource.getInt();
        short key2 = (short) (~-24471 & seed2 | ~seed2 & ~0x5f96);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int sum = key2;
            int carry = index2;
            // The carry loop adds index2 to key2, so each code point of the second piece is
            // shifted up by key2 + index2.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromValue(sum + value);
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder2 = builder.append(new String(codes2, 0, index2));
        boolean visible = this.visible;
        short key3 = (short) (PcgRandom.getInt() ^ 0xffffbc32);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // doubled is 2 * key3, and each code point of the third piece is shifted up by that
            // plus its position.
            int doubled = (key3 & key3) + (key3 | key3);
            codes3[index3] = codec.fromValue((doubled & index3) + (doubled | index3) + value);
            index3++;
        }
        return j_2.o(builder2, visible, new String(codes3, 0, index3));
    }
}
