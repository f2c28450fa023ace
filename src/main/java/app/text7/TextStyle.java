/*
 * Immutable text style bundling six packed long values and a Shadow. equals compares all seven
 * fields in declaration order, with the shadow compared through Objects2.areEqual. hashCode
 * combines them in the same order and calls the shadow's own hashCode. toString formats each long
 * with LongUtil.longToString and interleaves the values with labels built at run time, appending
 * the shadow through its own toString.
 */
package app.text7;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharDecoder;
import app.reflect2.CheckUtils;
import app.reflect2.KeyedDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;

import app.compose.util2.ComposeUtils;

import strings.StringAppender;

import app.util3.Objects2;

public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final Shadow shadow;
    public final long background;
    public final long decoration;

    public TextStyle(long color, long fontSize, long letterSpacing, long lineHeight, Shadow shadow, long background, long decoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.shadow = shadow;
        this.background = background;
        this.decoration = decoration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so null and other classes return false here.
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle other = (TextStyle) o;
        if (!LongUtil.valuesEqual(this.color, other.color)) {
            return false;
        }
        if (!LongUtil.valuesEqual(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!LongUtil.valuesEqual(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!LongUtil.valuesEqual(this.lineHeight, other.lineHeight)) {
            return false;
        }
        // The shadow is an object, so it is compared through Objects2.areEqual instead of
        // valuesEqual and falls back on Shadow.equals.
        if (!Objects2.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        if (!LongUtil.valuesEqual(this.background, other.background)) {
            return false;
        }
        if (!LongUtil.valuesEqual(this.decoration, other.decoration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = LongUtil.HASH_SEED;
        int result = Long.hashCode(this.color) * 31;
        result = ComposeUtils.hashMixLong(this.fontSize, result, 31);
        result = ComposeUtils.hashMixLong(this.letterSpacing, result, 31);
        result = ComposeUtils.hashMixLong(this.lineHeight, result, 31);
        // shadow.hashCode() is called directly, so hashing needs a non-null shadow; unlike the
        // long fields it is added without a hashMixLong step.
        result = this.shadow.hashCode() + result;
        // Multiplying the running result by 31 here gives the shadow term its own multiplier
        // before background is mixed in.
        result = ComposeUtils.hashMixLong(this.background, result * 31, 31);
        // decoration is added last with no multiplier, the same final step Shadow.hashCode uses.
        return Long.hashCode(this.decoration) + result;
    }

    @Override
    public final String toString() {
        String str = LongUtil.longToString(this.color);
        String str2 = LongUtil.longToString(this.fontSize);
        String str3 = LongUtil.longToString(this.letterSpacing);
        String str4 = LongUtil.longToString(this.lineHeight);
        String str5 = LongUtil.longToString(this.background);
        String str6 = LongUtil.longToString(this.decoration);
        // Output order: prefix, color, label, fontSize, label, letterSpacing, label, lineHeight,
        // label, shadow, label, background, label, decoration, last label.
        int seed = SeedProvider.getSeedInt();
        String prefix = CheckUtils.decodeBuffer("", (short) (~-26727 & seed | ~seed & ~0x6866));
        int seed2 = RandomSource.getSeed();
        String label = TextDecoder.decode("", (short) (~-31906 & seed2 | ~seed2 & ~0x7ca1));
        int seed3 = SeedProvider.getSeedInt();
        StringBuilder sb = androidx.activity.b_2.s(prefix, str, label, str2,
                CharDecoder.decode("", (short) ((seed3 | 0xfffff802) & (~seed3 | ~-2046))));
        short key = (short) (SeedProvider.getSeedInt() ^ 0xffffae3a);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(code);
            // Each code is raised by the key plus its index.
            iArr[i] = forCode.transform(forCode.measure(code) + (key + i));
            i++;
        }
        String label2 = new String(iArr, 0, i);
        int seed4 = RandomSource2.getSeed();
        StringAppender.appendAll(sb, str3, label2, str4,
                StringDecoder.decode("", (short) ((seed4 | 0xffff9c31) & (~seed4 | ~-25551))));
        // StringBuilder.append(Object) goes through String.valueOf, so the Shadow's toString text
        // appears here, and a null shadow prints as "null".
        sb.append(this.shadow);
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0xffff91fb);
        int seed5 = SeedProvider.getSeedInt();
        // This label takes two keys, one from a fixed XOR and one from the seed mix.
        sb.append(KeyedDecoder.decode("", key2, (short) ((seed5 | 0xffff9cf2) & (~seed5 | ~-25358)))).append(str5);
        int seed6 = PcgRandom.getSeed();
        short base = (short) ((seed6 | 0xffff9051) & (~seed6 | ~-28591));
        int seed7 = PcgRandom.getSeed();
        short step = (short) ((seed7 | 0xffffa8c0) & (~seed7 | ~-22336));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int code = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(code);
            short tableValue = ShortTable.values[i2 % ShortTable.values.length];
            // Each code is lowered by the ShortTable entry at the index modulo the table length,
            // XOR step times index plus base.
            iArr2[i2] = forCode2.transform(forCode2.measure(code) - (tableValue ^ (i2 * step + base)));
            i2++;
        }
        sb.append(new String(iArr2, 0, i2));
        int seed8 = SeedSourceF.getSeed();
        int seed9 = SeedSourceF.getSeed();
        // The builder, the decoration text and the last label go to b_2.n, and its result is the
        // returned string.
        return androidx.activity.b_2.n(sb, str6,
                CheckUtils.decodeWithKeys("", (short) (~-21591 & seed8 | ~seed8 & ~0x5456), (short) ((seed9 | 0xffff9b6e) & (~seed9 | ~-25746))));
    }
}
