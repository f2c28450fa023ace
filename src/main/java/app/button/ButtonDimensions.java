/*
 * Holds a fixed set of button measurements: width 52, height 32, stroke width 2 and icon size 24.
 * It compares them with a tolerance, hashes them, and formats them as text. toString builds the
 * text by alternating decoded label fragments with the four formatted values, joined through
 * helper builders.
 */
package app.button;

import androidx.activity.b_2;
import com.launchdarkly.sdk.android.j_2;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import geom.packed.FloatUtil;
import app.compose.screens.StringTables;

public final class ButtonDimensions {
    /**
     * The four values are constant initializers, so every instance holds the same numbers.
     */
    public final float width = 52;
    public final float height = 32;
    public final float strokeWidth = 2;
    public final float iconSize = 24;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonDimensions)) {
            return false;
        }
        ButtonDimensions dimensions = (ButtonDimensions) obj;
        // FloatUtil.approxEquals is used for all four fields instead of ==. All four must agree
        // for the instances to be equal.
        if (!FloatUtil.approxEquals(this.width, dimensions.width)) {
            return false;
        }
        if (!FloatUtil.approxEquals(this.height, dimensions.height)) {
            return false;
        }
        if (!FloatUtil.approxEquals(this.strokeWidth, dimensions.strokeWidth)) {
            return false;
        }
        return FloatUtil.approxEquals(this.iconSize, dimensions.iconSize);
    }

    @Override
    public final int hashCode() {
        float f = this.width;
        // The hash is built in field order. Width's hash times 31 is fed into
        // StringTables.mixFloat with height, then stroke width, each with 31 as the multiplier
        // argument. Icon size's hash is then added without a multiplier.
        int iFloatToIntBits = Float.hashCode(f) * 31;
        int iFloatToIntBits2 = StringTables.mixFloat(this.height, iFloatToIntBits, 31);
        int iFloatToIntBits3 = StringTables.mixFloat(this.strokeWidth, iFloatToIntBits2, 31);
        return iFloatToIntBits3 + Float.hashCode(this.iconSize);
    }

    @Override
    public final String toString() {
        String widthText = FloatUtil.floatToString(this.width);
        String heightText = FloatUtil.floatToString(this.height);
        String strokeWidthText = FloatUtil.floatToString(this.strokeWidth);
        String iconSizeText = FloatUtil.floatToString(this.iconSize);
        int hashSeed = SlotStore.getIntHashSeed();
        // (hashSeed | K) & (~hashSeed | ~K) is hashSeed XOR K. The second key XORs a fresh seed
        // with another constant.
        String text1 = ByteCodec.decodeString("", (short) ((hashSeed | 0xffff9266) & ((~hashSeed) | (~0xffff9266))),
                (short) (SlotStore.getIntHashSeed() ^ 0xffff96da));
        int seed = RandomSource.nextInt2();
        // This is the complement of seed XOR 0x1134. For seed 0 it gives ~0x1134, which is 0xeecb
        // as a short.
        short key = (short) ((0x1134 & seed) | ((~seed) & (~0x1134)));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int charDelta = codec.measure(next);
            // The shift is three times the key plus the character index. For example, key 2 at
            // index 1 gives 7, which is subtracted from the character's delta.
            int shift = key + key + key + i;
            iArr[i] = codec.transform(charDelta - shift);
            i++;
        }
        String text2 = new String(iArr, 0, i);
        int seed2 = RandomSource.nextInt2();
        // b_2.s receives the first label, width, second label, height and a third decoded fragment
        // in that order, and returns the builder that the remaining values are appended to.
        StringBuilder stringBuilder = b_2.s(text1, widthText, text2, heightText,
                ReflectiveUtils.decodeString("", (short) ((seed2 | 0xffffcdd5) & ((~seed2) | (~0xffffcdd5)))));
        int seed3 = RandomSource.nextInt2();
        short key2 = (short) ((seed3 | 0xfffffaf9) & ((~seed3) | (~0xfffffaf9)));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int j = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int charDelta = codec.measure(next);
            // Here the index is XORed with the key before the character's delta is added. This
            // differs from the earlier loop, which subtracted a sum.
            iArr2[j] = codec.transform((j ^ key2) + charDelta);
            j++;
        }
        String text3 = new String(iArr2, 0, j);

        int nextInt = SeedProvider.getSeedInt();
        // j_2.l appends stroke width, the third label, icon size and a closing fragment to the
        // builder, and returns the finished String.
        String stringBuilder2 = j_2.l(stringBuilder, strokeWidthText, text3, iconSizeText, ByteStreams.decodeString("", (short)
                ((nextInt | 0x1234) & ((~nextInt) | (~0x1234)))
        ));


        return stringBuilder2;
    }
}
