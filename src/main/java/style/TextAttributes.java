/*
 * Holds a text size, a required font family and an optional shadow, with value equality over all
 * three. The no-argument constructor uses LongUtil's default size, the default font family and no
 * shadow. toString renders the size through LongUtil rather than as a raw long, and joins the
 * fields with label text computed on each call from seed sources.
 */
package style;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import core.FontFamily;

import strings.BiasSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.FieldDecoder;
import strings.KeySource;
import strings.MaskSource;
import strings.MessageDecoder;
import strings.OffsetSource;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import visual.Shadow;

public final class TextAttributes {
    public final long size;
    public final FontFamily fontFamily;
    public final Shadow shadow;

    public TextAttributes() {
        this(LongUtil.DEFAULT_SIZE, FontFamily.DEFAULT, null);
    }

    public TextAttributes(long size, FontFamily fontFamily, Shadow shadow) {
        int seed = OffsetSource.next();
        // A null font family is rejected here, so fontFamily is non-null in every instance; size
        // and shadow are not checked.
        Objects2.requireNonNull(fontFamily, FieldDecoder.decode("", (short) (~-2243 & seed | ~seed & ~0x8c2)));
        this.size = size;
        this.fontFamily = fontFamily;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAttributes)) {
            return false;
        }
        TextAttributes other = (TextAttributes) obj;
        // Size equality goes through LongUtil.equalsLong instead of comparing the raw longs with
        // ==.
        if (LongUtil.equalsLong(this.size, other.size)
                && Objects2.equals(this.fontFamily, other.fontFamily)
                && Objects2.equals(this.shadow, other.shadow)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = LongUtil.HASH_SEED;
        // Size contributes Long.hashCode times 31, the helper call folds in the font family, and a
        // null shadow adds 0 to the result.
        int i = Long.hashCode(this.size) * 31;
        int combined = j_2.f(this.fontFamily, i, 31);
        int shadowHash = this.shadow == null ? 0 : this.shadow.hashCode();
        return combined + shadowHash;
    }

    @Override
    public final String toString() {
        String sizeText = LongUtil.asString(this.size);
        int seed;
        int seed1;
        StringBuilder append = new StringBuilder(MessageDecoder.decode("",
                (short) (((seed = KeySource.next()) | 0x6943) & (~seed | ~26947)),
                (short) (~13150 & (seed1 = KeySource.next()) | ~seed1 & 0x335e))).append(sizeText);
        int seed2 = BiasSource.next();
        short s1 = (short) ((seed2 | 0xffffae11) & (~seed2 | ~-20975));
        short s2 = (short) (BiasSource.next() ^ 0xffff88c6);
        // Decode the obfuscated labels character by character.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // The table is read cyclically: with a table of length 4, positions 0, 4 and 8 all
            // reuse entry 0.
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int key = i * s2 + s1;
            // (~key & tableValue | ~tableValue & key) equals key ^ tableValue, so each code is
            // lowered by the XOR of the table entry and i * s2 + s1.
            iArr[i] = codec.transform(measure - (~key & tableValue | ~tableValue & key));
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.fontFamily);
        int seed3 = OffsetSource.next();
        short s3 = (short) ((seed3 | 0xfffff240) & (~seed3 | ~-3520));
        int seed4 = OffsetSource.next();
        short s4 = (short) (~-26100 & seed4 | ~seed4 & ~0x65f3);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            int measure2 = codec2.measure(nextChar2);
            // Here the shift is (i2 * s4) XOR s3, and it is added to the code rather than
            // subtracted.
            iArr2[i2] = codec2.transform((i2 * s4 ^ s3) + measure2);
            i2++;
        }
        // StringBuilder appends a null shadow as the text null.
        StringBuilder append3 = append2.append(new String(iArr2, 0, i2)).append(this.shadow);
        short s5 = (short) (MaskSource.next() ^ 0xffffff68);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(nextChar3);
            int measure3 = codec3.measure(nextChar3);
            // The offset is 3 * s5 and does not depend on position, so position i3 is raised by 3
            // * s5 + i3. With s5 = 2, the third character (i3 = 2) gains 8.
            int offset = s5 + s5 + s5;
            iArr3[i3] = codec3.transform(offset + i3 + measure3);
            i3++;
        }
        return append3.append(new String(iArr3, 0, i3)).toString();
    }
}
