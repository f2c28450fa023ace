/*
 * Holds one name string as a k3_2, checked through t70.k_2.v0 against a seeded built string before
 * it is stored. equals and hashCode depend only on name. toString joins a ShiftCodec prefix, the
 * name and a loop-built suffix through androidx.activity.b_2.n.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import codec.ShiftCodec;

public final class NameTag extends k3_2 {
    public final String name;

    public NameTag(String str) {
        short s = (short) (RandomSource.nextInt2() ^ 0xffffc809);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The key is XORed with the position, not added, before being subtracted.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (s ^ i));
            // (i & 1) + (i | 1) advances i by exactly one.
            i = (i & 1) + (i | 1);
        }
        t70.k_2.v0(str, new String(iArr, 0, i));
        this.name = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameTag)) {
            return false;
        }
        NameTag nameTag = (NameTag) o;
        // Only the name takes part in equality, matching hashCode below.
        return t70.k_2.m0(this.name, nameTag.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix comes from ShiftCodec with a Mersenne random value XOR a constant as its key.
        StringBuilder sb = new StringBuilder(ShiftCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffd4d8)));
        int nextInt = RandomSource.nextInt2();
        short s = (short) (~-11769 & nextInt | ~nextInt & ~0x2df8);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Each code point is raised by the key plus its position.
            iArr[i] = forCode.transform((s + i) + measure);
            i++;
        }
        return androidx.activity.b_2.n(sb, this.name, new String(iArr, 0, i));
    }
}
