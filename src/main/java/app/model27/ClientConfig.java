/*
 * Holds an immutable record of twelve public fields that the constructor fills from six arguments
 * plus fixed defaults, with value-based equals, hashCode and toString over all of them. The
 * constructor sets scope to FrameKind.DEFAULT and points detail, note, badge, caption and suffix
 * at the single DefaultPolicy.INSTANCE, so only title, subtitle, summary, footer, extra and tail
 * vary between instances. toString alternates runtime-decoded label text with each field in
 * declaration order, drawing the keys for each label from one of several seed sources.
 */
package app.model27;

import app.account5.FormatHelper;
import app.api.ConstantValue;
import app.api.DefaultPolicy;
import app.reflect2.BitMixer;
import app.reflect2.ByteStreams;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ClientConfig {

    public final String title;
    public final FrameKind scope;
    /**
     * The o0_2 fields accept any value of that type; the constructor stores DefaultPolicy and
     * ConstantValue arguments here, so both must be assignable to o0_2.
     */
    public final com.launchdarkly.sdk.android.o0_2 subtitle;
    public final com.launchdarkly.sdk.android.o0_2 summary;
    public final com.launchdarkly.sdk.android.o0_2 detail;
    public final com.launchdarkly.sdk.android.o0_2 note;
    public final com.launchdarkly.sdk.android.o0_2 footer;
    public final com.launchdarkly.sdk.android.o0_2 extra;
    public final com.launchdarkly.sdk.android.o0_2 tail;
    public final com.launchdarkly.sdk.android.o0_2 badge;
    public final com.launchdarkly.sdk.android.o0_2 caption;
    public final com.launchdarkly.sdk.android.o0_2 suffix;

    /**
     * Callers supply only six values and the other six are fixed, so two instances built from the
     * same six arguments compare equal.
     */
    public ClientConfig(String title, com.launchdarkly.sdk.android.o0_2 subtitle, com.launchdarkly.sdk.android.o0_2 summary, com.launchdarkly.sdk.android.o0_2 footer, ConstantValue extra, ConstantValue tail) {
        FrameKind scope = FrameKind.DEFAULT;
        DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
        this.title = title;
        this.scope = scope;
        this.subtitle = subtitle;
        this.summary = summary;
        // detail and the four fields chained after it (note, badge, caption, suffix) all end up
        // referencing DefaultPolicy.INSTANCE; each later assignment reads the field set just
        // before it, so this assignment has to come first.
        this.detail = defaultPolicy;
        this.note = this.detail;
        this.footer = footer;
        // extra and tail arrive as ConstantValue but are stored as o0_2.
        this.extra = extra;
        this.tail = tail;
        this.badge = this.note;
        this.caption = this.badge;
        this.suffix = this.caption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientConfig)) {
            return false;
        }
        ClientConfig otherClientConfig = (ClientConfig) other;
        if (!Objects2.areEqual(this.title, otherClientConfig.title)) {
            return false;
        }
        if (this.scope != otherClientConfig.scope) {
            return false;
        }
        if (!Objects2.areEqual(this.subtitle, otherClientConfig.subtitle)) {
            return false;
        }
        if (!Objects2.areEqual(this.summary, otherClientConfig.summary)) {
            return false;
        }
        if (!Objects2.areEqual(this.detail, otherClientConfig.detail)) {
            return false;
        }
        if (!Objects2.areEqual(this.note, otherClientConfig.note)) {
            return false;
        }
        if (!Objects2.areEqual(this.footer, otherClientConfig.footer)) {
            return false;
        }
        if (!Objects2.areEqual(this.extra, otherClientConfig.extra)) {
            return false;
        }
        if (!Objects2.areEqual(this.tail, otherClientConfig.tail)) {
            return false;
        }
        if (!Objects2.areEqual(this.badge, otherClientConfig.badge)) {
            return false;
        }
        if (!Objects2.areEqual(this.caption, otherClientConfig.caption)) {
            return false;
        }
        return Objects2.areEqual(this.suffix, otherClientConfig.suffix);
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        result = (this.scope.hashCode() + result) * 31;
        result = FormatHelper.hashCombine(this.subtitle, result, 31);
        result = FormatHelper.hashCombine(this.summary, result, 31);
        result = FormatHelper.hashCombine(this.detail, result, 31);
        result = FormatHelper.hashCombine(this.note, result, 31);
        result = FormatHelper.hashCombine(this.footer, result, 31);
        result = FormatHelper.hashCombine(this.extra, result, 31);
        result = FormatHelper.hashCombine(this.tail, result, 31);
        result = FormatHelper.hashCombine(this.badge, result, 31);
        result = FormatHelper.hashCombine(this.caption, result, 31);
        // suffix is added last without a further multiply, so the final term is not scaled.
        return this.suffix.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The field labels are decoded at runtime.
        StringBuilder append = new StringBuilder(SignatureUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffbf04))).append(this.title);
        // mask is added together with the index as a per-character offset and mask2 as a fixed
        // bias, so character k becomes measure + mask + k + mask2 before transform.
        short mask = (short) (RandomSource.nextInt2() ^ 0xffff8395);
        short mask2 = (short) (RandomSource.nextInt2() ^ 0xffffed7e);
        // The array gets one code point slot per character of the source string; new String(iArr,
        // 0, i) then reads only the i slots the loop filled.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            iArr[i] = forCode.transform((mask + i) + measure + mask2);
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.scope)
                .append(NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffff80f0)))
                .append(this.subtitle);
        int seed = RandomSource2.nextInt();
        // (seed | C) & (~seed | ~C) is the same as seed ^ C, so mask3 is the seed XOR a constant
        // cut to 16 bits; a seed of 0 gives (short) 0xef1d, which is -4323.
        short mask3 = (short) ((seed | 0xffffef1d) & (~seed | ~-4323));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            BitMixer forCode2 = BitMixer.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // The index wraps modulo the table length, so a label longer than ShortTable.table
            // reuses its entries cyclically; an empty table would make the modulo throw
            // ArithmeticException.
            short tableValue = ShortTable.table[i2 % ShortTable.table.length];
            // Here the key is subtracted: character k becomes measure - ((mask3 + k) ^ table[k mod
            // length]).
            iArr2[i2] = forCode2.transform(measure2 - ((mask3 + i2) ^ tableValue));
            i2++;
        }
        StringBuilder append3 = append2.append(new String(iArr2, 0, i2)).append(this.summary);
        int seed2 = SeedSourceD.nextValue();
        short mask4 = (short) ((seed2 | 0xffff8795) & (~seed2 | ~-30827));
        int seed3 = SeedSourceD.nextValue();
        short mask5 = (short) ((seed3 | 0xffffd465) & (~seed3 | ~-11163));
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            BitMixer forCode3 = BitMixer.forCode(nextChar3);
            // This variant subtracts the index-shifted mask4 first and then adds mask5.
            int measure3 = forCode3.measure(nextChar3) - (mask4 + i3);
            iArr3[i3] = forCode3.transform(measure3 + mask5);
            i3++;
        }
        StringBuilder append4 = append3.append(new String(iArr3, 0, i3)).append(this.detail);
        int seed4 = SeedSourceD.nextValue();
        short mask6 = (short) ((seed4 | 0xffff9700) & (~seed4 | ~-26880));
        int seed5 = SeedSourceD.nextValue();
        // ~C & seed | ~seed & C is another form of seed ^ C; mask9 and mask11 are built the same
        // way.
        short mask7 = (short) (~-29283 & seed5 | ~seed5 & ~0x7262);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int nextChar4 = charCursor4.nextChar();
            BitMixer forCode4 = BitMixer.forCode(nextChar4);
            int measure4 = forCode4.measure(nextChar4);
            iArr4[i4] = forCode4.transform((mask6 + i4) + measure4 - mask7);
            i4++;
        }
        StringBuilder append5 = append4.append(new String(iArr4, 0, i4)).append(this.note);
        int seed6 = SeedProvider.getSeedInt();
        // decodeStringWithKey takes two keys, and SeedProvider.getSeedInt is called once for each
        // so that each key has its own seed draw.
        StringBuilder append6 = append5.append(ByteStreams.decodeStringWithKey("",
                (short) ((seed6 | 0x4cca) & (~seed6 | ~19658)), (short) (SeedProvider.getSeedInt() ^ 0x387d))).append(this.footer);
        int seed7 = RandomSource2.nextInt();
        short mask8 = (short) ((seed7 | 0xffffea6f) & (~seed7 | ~-5521));
        int[] iArr5 = new int["".length()];
        CharCursor charCursor5 = new CharCursor("");
        int i5 = 0;
        while (charCursor5.hasNext()) {
            int nextChar5 = charCursor5.nextChar();
            BitMixer forCode5 = BitMixer.forCode(nextChar5);
            // Single-key variant: character k becomes measure - (mask8 + k).
            iArr5[i5] = forCode5.transform(forCode5.measure(nextChar5) - (mask8 + i5));
            i5++;
        }
        StringBuilder append7 = append6.append(new String(iArr5, 0, i5)).append(this.extra);
        int seed8 = PcgRandom.getInt();
        short mask9 = (short) (~-25486 & seed8 | ~seed8 & ~0x638d);
        int seed9 = PcgRandom.getInt();
        short mask10 = (short) ((seed9 | 0xffff846f) & (~seed9 | ~-31633));
        int[] iArr6 = new int["".length()];
        CharCursor charCursor6 = new CharCursor("");
        int i6 = 0;
        while (charCursor6.hasNext()) {
            int nextChar6 = charCursor6.nextChar();
            BitMixer forCode6 = BitMixer.forCode(nextChar6);
            // Both keys are subtracted here: measure - (mask9 + k) - mask10.
            iArr6[i6] = forCode6.transform(forCode6.measure(nextChar6) - (mask9 + i6) - mask10);
            i6++;
        }
        StringBuilder append8 = append7.append(new String(iArr6, 0, i6)).append(this.tail);
        int seed10 = SeedSourceD.nextValue();
        short mask11 = (short) (~-16893 & seed10 | ~seed10 & ~0x41fc);
        int[] iArr7 = new int["".length()];
        CharCursor charCursor7 = new CharCursor("");
        int i7 = 0;
        while (charCursor7.hasNext()) {
            int nextChar7 = charCursor7.nextChar();
            BitMixer forCode7 = BitMixer.forCode(nextChar7);
            int measure7 = forCode7.measure(nextChar7);
            // tripled is recomputed on every pass; with mask11 = 5, character 2 becomes measure -
            // (15 + 2), that is measure - 17.
            int tripled = mask11 + mask11 + mask11;
            iArr7[i7] = forCode7.transform(measure7 - (tripled + i7));
            i7++;
        }
        StringBuilder append9 = append8.append(new String(iArr7, 0, i7)).append(this.badge);
        int seed11 = SeedProvider.getSeedInt();
        // The last three labels use three different decode helpers, each with a separate seed
        // draw; the final decoded piece follows suffix and closes the string.
        return append9.append(ReflectiveUtils.decodeString("", (short) ((seed11 | 0x6c86) & (~seed11 | ~27782)))).append(this.caption)
                .append(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffff8c28))).append(this.suffix)
                .append(ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x6647))).toString();
    }
}
