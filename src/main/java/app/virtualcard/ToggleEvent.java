/*
 * A CardEvent carrying a single enabled flag; two ToggleEvents are equal exactly when their flags
 * match. toString decodes a prefix and a suffix, each with keys built from random sources, and
 * passes the prefix builder, the flag and the suffix to a helper.
 */
package app.virtualcard;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

public final class ToggleEvent extends CardEvent {
    public final boolean enabled;

    public ToggleEvent(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleEvent)) {
            return false;
        }
        ToggleEvent event = (ToggleEvent) other;
        return this.enabled == event.enabled;
    }

    @Override
    public final int hashCode() {
        int value = this.enabled ? 1 : 0;
        // true gives 1 and false gives 0; the ternary maps any nonzero value to 1, which leaves
        // both results unchanged.
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        short s = (short) (MersenneRandom.nextDouble() ^ 0xfffffde0);
        int hM = MersenneRandom.nextDouble();
        // Equals hM ^ 0xffff9190, cut to 16 bits; s is the other random value XORed with
        // 0xfffffde0.
        short s1 = (short) ((hM | 0xffff9190) & (~hM | ~-28272));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int iMeasure = forCode.measure(nextChar);
            // The carry loop gives key = s + i.
            int key = s;
            int step = i;
            while (step != 0) {
                int sum = key ^ step;
                step = (key & step) << 1;
                key = sum;
            }
            // Each char becomes measure - (s + i) + s1.
            iArr[i] = forCode.transform(iMeasure - key + s1);
            // (i & 1) + (i | 1) equals i + 1; for i = 4 it gives 0 + 5 = 5.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(iArr, 0, i);
        StringBuilder sb = new StringBuilder(prefix);
        boolean z = this.enabled;
        int hM1 = RandomSource2.nextInt();
        // Equals hM1 ^ 0xfffff4f7, cut to 16 bits.
        short s3 = (short) ((hM1 | 0xfffff4f7) & (~hM1 | ~-2825));
        short s4 = (short) (RandomSource2.nextInt() ^ 0xffffe2fe);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i6 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int iMeasure2 = forCode2.measure(nextChar2);
            int key = s3;
            int step = i6;
            while (step != 0) {
                int sum = key ^ step;
                step = (key & step) << 1;
                key = sum;
            }
            // The and-plus-or sum equals key + measure, so each char becomes measure + s3 + i6 -
            // s4.
            iArr2[i6] = forCode2.transform((key & iMeasure2) + (key | iMeasure2) - s4);
            i6++;
        }
        return com.launchdarkly.sdk.android.j_2.o(sb, z, new String(iArr2, 0, i6));
    }
}
