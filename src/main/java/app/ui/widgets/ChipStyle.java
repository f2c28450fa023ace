/*
 * Holds the size, corner, color and text-style settings that ChipComposables publishes through
 * LocalChipStyle and that ToggleContentColor reads for its container color. The constructor passes
 * both text styles to k_2.v0 with message strings before storing the seven fields. equals and
 * hashCode cover all seven fields. toString joins each field with a label string that is rebuilt
 * character by character from seeded keys.
 */
package app.ui.widgets;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.q_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import decoding.TextDecoder;

import app.compose.screens.l0_2;

import app.util3.k_2;

import app.core4.e0_2;

public final class ChipStyle {
    /**
     * The two color longs are compared with q_2.c and printed with q_2.i rather than with Long
     * methods; ToggleContentColor reads containerColor.
     */
    public final float cornerRadius;
    public final long containerColor;
    public final long contentColor;
    public final float minHeight;
    public final float minWidth;
    public final e0_2 subtitleStyle;
    public final e0_2 titleStyle;

    /**
     * The parameter order differs from the field order: minWidth comes first and the two styles
     * come last.
     */
    public ChipStyle(float minWidth, float minHeight, float cornerRadius, long containerColor, long contentColor, e0_2 titleStyle, e0_2 subtitleStyle) {
        int titleSeed = SlotStore.getIntHashSeed();
        // Only the two styles are passed to k_2.v0; the numbers and colors are stored without
        // checks.
        k_2.v0(titleStyle, NetProbe.decodeShifted("", (short) ((titleSeed | 0xffff8a5c) & (~titleSeed | ~-30116))));
        int keySeed = MersenneRandom.nextInt();
        short key = (short) ((keySeed | 0xfffff589) & (~keySeed | ~-2679));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Operator precedence makes this table[index % length] ^ (key + index), which is
            // subtracted from the code; the modulo lets the table repeat when the text is longer
            // than it.
            codes[index] = codec.charOf(codec.codeOf(ch) - (ShortTable.table[index % ShortTable.table.length] ^ key + index));
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        k_2.v0(subtitleStyle, new String(codes, 0, index));
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.cornerRadius = cornerRadius;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipStyle)) {
            return false;
        }
        ChipStyle chipStyle = (ChipStyle) obj;
        // Sizes go through k2.d_2.a, colors through q_2.c and styles through k_2.m0, so equality
        // follows those comparisons rather than == on the floats.
        if (!k2.d_2.a(this.minWidth, chipStyle.minWidth) || !k2.d_2.a(this.minHeight, chipStyle.minHeight) || !k2.d_2.a(this.cornerRadius, chipStyle.cornerRadius) || !q_2.c(this.containerColor, chipStyle.containerColor) || !q_2.c(this.contentColor, chipStyle.contentColor) || !k_2.m0(this.titleStyle, chipStyle.titleStyle) || !k_2.m0(this.subtitleStyle, chipStyle.subtitleStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = q_2.h;
        // Starts from Float.hashCode(minWidth) * 31, folds in minHeight, cornerRadius, both colors
        // and titleStyle through helpers that each take 31, then adds subtitleStyle.hashCode().
        return this.subtitleStyle.hashCode() + j_2.f(this.titleStyle, l0_2.d(this.contentColor, l0_2.d(this.containerColor, l0_2.b(this.cornerRadius, l0_2.b(this.minHeight, Float.hashCode(this.minWidth) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String minWidthText = k2.d_2.b(this.minWidth);
        String minHeightText = k2.d_2.b(this.minHeight);
        String cornerRadiusText = k2.d_2.b(this.cornerRadius);
        String containerColorText = q_2.i(this.containerColor);
        String contentColorText = q_2.i(this.contentColor);
        int prefixSeed = RandomSource.nextInt();
        int prefixSeed2 = RandomSource.nextInt();
        // The opening text's two key arguments come from two RandomSource draws, each mixed with a
        // constant.
        String prefix = SignatureUtils.decodeKeyed("", (short) (~-22917 & prefixSeed | ~prefixSeed & ~0x5984), (short) ((prefixSeed2 | 0xffff8eb7) & (~prefixSeed2 | ~-29001)));

        // Each label below is decoded from an obfuscated character sequence
        int heightSeed = SeedSourceF.nextSeed();
        short heightKey = (short) (~-28398 & heightSeed | ~heightSeed & ~0x6eed);
        short heightShift = (short) (SeedSourceF.nextSeed() ^ 0xffffc576);
        int[] heightCodes = new int["".length()];
        CharCursor heightCursor = new CharCursor("");
        int heightIndex = 0;
        while (heightCursor.hasNext()) {
            int ch = heightCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            int offset = heightKey + heightIndex;
            // (offset & code) + (offset | code) equals offset + code, so each character becomes
            // code + heightKey + index - heightShift.
            heightCodes[heightIndex] = codec.charOf((offset & code) + (offset | code) - heightShift);
            heightIndex = (heightIndex & 1) + (heightIndex | 1);
        }
        String minHeightLabel = new String(heightCodes, 0, heightIndex);

        int radiusSeed = PcgRandom.getInt();
        short radiusKey = (short) (~-23923 & radiusSeed | ~radiusSeed & ~0x5d72);
        int radiusStepSeed = PcgRandom.getInt();
        short radiusStep = (short) ((radiusStepSeed | 0xffff9d8e) & (~radiusStepSeed | ~-25202));
        int[] radiusCodes = new int["".length()];
        CharCursor radiusCursor = new CharCursor("");
        int radiusIndex = 0;
        while (radiusCursor.hasNext()) {
            int ch = radiusCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.table[radiusIndex % ShortTable.table.length];
            // (k & k) + (k | k) is 2k, so mask is 2*radiusKey + index*radiusStep; the next line
            // XORs it with the table entry and the loop then adds the code. E.g. key 3, step 2,
            // index 1 and table value 1 give 8 ^ 1 = 9, so code 100 becomes 109.
            int mask = (radiusKey & radiusKey) + (radiusKey | radiusKey) + radiusIndex * radiusStep;
            int sum = (tableValue | mask) & (~tableValue | ~mask);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            radiusCodes[radiusIndex] = codec.charOf(sum);
            radiusIndex = (radiusIndex & 1) + (radiusIndex | 1);
        }
        // The arguments are interleaved, each label placed before the value it names; later parts
        // continue on the same builder.
        StringBuilder builder = androidx.activity.b_2.s(prefix, minWidthText, minHeightLabel, minHeightText, new String(radiusCodes, 0, radiusIndex));

        int containerSeed = RandomSource2.nextInt();
        short containerKey = (short) ((containerSeed | 0xffffce78) & (~containerSeed | ~-12680));
        int[] containerCodes = new int["".length()];
        CharCursor containerCursor = new CharCursor("");
        int containerIndex = 0;
        while (containerCursor.hasNext()) {
            int ch = containerCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character becomes code - (containerKey + index); the index advances by a plain
            // increment.
            containerCodes[containerIndex] = codec.charOf(codec.codeOf(ch) - ((containerKey & containerIndex) + (containerKey | containerIndex)));
            containerIndex++;
        }
        String containerColorLabel = new String(containerCodes, 0, containerIndex);

        int contentSeed = SlotStore.getIntHashSeed();
        short contentKey = (short) ((contentSeed | 0xffff8688) & (~contentSeed | ~-31096));
        short contentShift = (short) (SlotStore.getIntHashSeed() ^ 0xffff92f9);
        int[] contentCodes = new int["".length()];
        CharCursor contentCursor = new CharCursor("");
        int contentIndex = 0;
        while (contentCursor.hasNext()) {
            int ch = contentCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // sum starts at contentKey and the carry loop adds the index, so each character
            // becomes code - contentKey - index - contentShift.
            int sum = contentKey;
            int addend = contentIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            contentCodes[contentIndex] = codec.charOf(code - sum - contentShift);
            int carry = 1;
            while (carry != 0) {
                int next = contentIndex ^ carry;
                carry = (contentIndex & carry) << 1;
                contentIndex = next;
            }
        }
        // Continues the label-then-value order with the corner radius, the container color and the
        // content label; contentColorText is appended next.
        j.e_2.w(builder, cornerRadiusText, containerColorLabel, containerColorText, new String(contentCodes, 0, contentIndex));
        StringBuilder builder1 = builder.append(contentColorText);

        int titleSeed = SlotStore.getIntHashSeed();
        short titleKey = (short) (~-32004 & titleSeed | ~titleSeed & ~0x7d03);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // (k & k) + (k | k) + k is 3 * titleKey, so the amount subtracted is 3 * titleKey +
            // index; e.g. titleKey 2 at index 1 subtracts 7.
            titleCodes[titleIndex] = codec.charOf(codec.codeOf(ch) - ((titleKey & titleKey) + (titleKey | titleKey) + titleKey + titleIndex));
            titleIndex = (titleIndex & 1) + (titleIndex | 1);
        }
        // Both styles are appended as objects, so their own toString output appears in the text.
        StringBuilder builder2 = builder1.append(new String(titleCodes, 0, titleIndex)).append(this.titleStyle)
                .append(TextDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xfffff4c8))).append(this.subtitleStyle);

        short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0x5760);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            int mask = suffixKey ^ suffixIndex;
            // The sum form equals mask + code, with mask = suffixKey XOR index; this suffix ends
            // the text.
            suffixCodes[suffixIndex] = codec.charOf((mask & code) + (mask | code));
            suffixIndex++;
        }
        return builder2.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
