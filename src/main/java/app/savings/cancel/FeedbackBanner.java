/*
 * Pairs a banner configuration with its message text, and defines equals, hashCode and toString
 * over both fields. toString joins the two fields with labels computed at run time from seeds and
 * character loops.
 */
package app.savings.cancel;

import app.flow25.Subscription;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;
import app.util3.NullChecks;

public final class FeedbackBanner {
    public final Subscription config;
    public final String message;

    public FeedbackBanner(Subscription subscription, String str) {
        this.config = subscription;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackBanner)) {
            return false;
        }
        FeedbackBanner feedbackBanner = (FeedbackBanner) obj;
        return NullChecks.areEqual(this.config, feedbackBanner.config) && NullChecks.areEqual(this.message, feedbackBanner.message);
    }

    @Override
    public final int hashCode() {
        // hashCode requires both fields to be non-null, while equals accepts nulls through
        // areEqual.
        int configHash = this.config.hashCode() * 31;
        int messageHash = this.message.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is configHash * 31 + messageHash with int
        // wrap-around: 62 and 5 give 4 + 63 = 67.
        return (messageHash & configHash) + (messageHash | configHash);
    }

    @Override
    public final String toString() {
        int intHashSeed;
        int intHashSeed2;
        StringBuilder sb = new StringBuilder(ShiftDecoder.decodeWithKeys("",
                (short) (((intHashSeed = SlotStore.getIntHashSeed()) | 0xffffada9) & (~intHashSeed | ~-21079)),
                (short) (~-3692 & (intHashSeed2 = SlotStore.getIntHashSeed()) | ~intHashSeed2 & ~0xe6b))).append(this.config);
        short s = (short) (RandomSource2.nextInt() ^ 0xffff94b6);
        int nextInt = RandomSource2.nextInt();
        short s2 = (short) ((nextInt | 0xffffbc41) & (~nextInt | ~-17343));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = i * s2;
            // ((i2 | s) & (~i2 | ~s)) is i2 XOR s, so each position's offset is (i * s2) XOR s,
            // added to the measured value.
            iArr[i] = forCode.transform(((i2 | s) & (~i2 | ~s)) + measure);
            i++;
        }
        StringBuilder sb2 = sb.append(new String(iArr, 0, i)).append(this.message);
        int nextInt2 = RandomSource2.nextInt();
        short s3 = (short) (~-30241 & nextInt2 | ~nextInt2 & ~0x7620);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // These three carry loops compute i4 = s3 + s3 + s3 + i3: for s3=2 and i3=1 they give
            // 4, then 6, then 7.
            int i4 = s3;
            int i5 = s3;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            int i6 = s3;
            while (i6 != 0) {
                int i7 = i4 ^ i6;
                i6 = (i4 & i6) << 1;
                i4 = i7;
            }
            int i7 = i3;
            while (i7 != 0) {
                int i8 = i4 ^ i7;
                i7 = (i4 & i7) << 1;
                i4 = i8;
            }
            // (i4 & measure2) + (i4 | measure2) is their sum, so transform receives 3 * s3 + i3 +
            // measure2.
            iArr2[i3] = forCode2.transform((i4 & measure2) + (i4 | measure2));
            // Adds 1 to i3 through the same carry loop.
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i3 ^ i8;
                i8 = (i3 & i8) << 1;
                i3 = i9;
            }
        }
        return sb2.append(new String(iArr2, 0, i3)).toString();
    }
}
