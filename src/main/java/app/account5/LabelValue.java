/*
 * Holds one label string as a k3_2. The constructor passes the argument and a seeded built string
 * to t70.k_2.v0 before storing it. equals compares labels through t70.k_2.m0, and hashCode uses
 * the label's own hash. toString joins a loop-built prefix, the label and a CheckUtils suffix
 * through androidx.activity.b_2.n.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

public final class LabelValue extends k3_2 {
    public final String label;

    public LabelValue(String str) {
        int intHashSeed = SlotStore.getIntHashSeed();
        // Same XOR-with-constant pattern: the seed XOR 0xffffe5be, cut to a short.
        short s = (short) ((intHashSeed | 0xffffe5be) & (~intHashSeed | ~-6722));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code point is lowered by the key plus its position.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (s + i));
            i++;
        }
        // v0 runs before the assignment, so label is set only if that call returns normally.
        t70.k_2.v0(str, new String(iArr, 0, i));
        this.label = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelValue)) {
            return false;
        }
        LabelValue labelValue = (LabelValue) o;
        return t70.k_2.m0(this.label, labelValue.label);
    }

    @Override
    public final int hashCode() {
        // This is String.hashCode of label, so labels with the same content hash the same.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        short nextInt = (short) (RandomSource2.nextInt() ^ 0xffffe898);
        int nextInt2 = RandomSource2.nextInt();
        short s = (short) (~-3088 & nextInt2 | ~nextInt2 & ~0xc0f);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Both keys are subtracted: first nextInt plus the position, then s.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (nextInt + i) - s);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        int nextInt3 = MersenneRandom.nextInt();
        // b_2.n gets the prefix builder, the label and the suffix built by CheckUtils from a
        // Mersenne-seeded key.
        return androidx.activity.b_2.n(sb, this.label, CheckUtils.decodeString("", (short) (~-15509 & nextInt3 | ~nextInt3 & ~0x3c94)));
    }
}
