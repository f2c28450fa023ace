/*
 * Pairs a text string with a visible flag as a k3_2. The constructor passes text and a
 * KeyedCodec-built string to t70.k_2.v0 before storing it. equals needs both fields to match, and
 * hashCode mixes both. toString builds three strings from keys taken from three different sources
 * and places text and visible between them. The prefix, then text, then the middle string, then
 * visible, then the closing string are appended in that order on one builder.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeyedCodec;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class TextFlag extends k3_2 {
    public final String text;
    public final boolean visible;

    public TextFlag(String str, boolean z) {
        int nextInt = RandomSource2.nextInt();
        // The check comes before both assignments, so neither field is set if v0 does not return
        // normally.
        t70.k_2.v0(str, KeyedCodec.decodeString("", (short) (~-24205 & nextInt | ~nextInt & ~0x5e8c)));
        this.text = str;
        this.visible = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextFlag)) {
            return false;
        }
        TextFlag textFlag = (TextFlag) o;
        // Both the text, through m0, and the flag must match.
        return t70.k_2.m0(this.text, textFlag.text) && this.visible == textFlag.visible;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        boolean z = this.visible;
        int flag = z ? 1 : 0;
        // (a & b) + (a | b) equals a + b, so the hash is text hash * 31 + (visible ? 1 : 0); for a
        // text hash of 10 it is 310 or 311.
        return (hashCode & flag) + (hashCode | flag);
    }

    @Override
    public final String toString() {
        int nextInt = MersenneRandom.nextInt();
        short s = (short) (~-6617 & nextInt | ~nextInt & ~0x19d8);
        short nextInt2 = (short) (MersenneRandom.nextInt() ^ 0xffffc6d0);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code point is raised by s, its position and nextInt2.
            iArr[i2] = forCode.transform((s + i2 + forCode.measure(nextChar)) + nextInt2);
            // Adds one to i2.
            i2 = (i2 & 1) + (i2 | 1);
        }
        StringBuilder append = new StringBuilder(new String(iArr, 0, i2)).append(this.text);
        int seedInt = SeedProvider.getSeedInt();
        // (n | 0x52ff) & (~n | ~0x52ff) is n XOR 0x52ff, narrowed to a short.
        short s2 = (short) ((seedInt | 0x52ff) & (~seedInt | ~21247));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure = forCode2.measure(nextChar2);
            // Twice the key plus the position is subtracted from each code point.
            iArr2[i3] = forCode2.transform(measure - ((s2 + s2) + i3));
            i3++;
        }
        // append(boolean) adds the flag as the text "true" or "false".
        StringBuilder append2 = append.append(new String(iArr2, 0, i3)).append(this.visible);
        int intHashSeed = SlotStore.getIntHashSeed();
        short s3 = (short) (~-11191 & intHashSeed | ~intHashSeed & ~0x2bb6);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i6 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(nextChar3);
            // The index wraps through the shared table, as in the other table-keyed loops.
            short tableValue = ShortTable.VALUES[i6 % ShortTable.VALUES.length];
            // The subtracted key is the table entry XOR (s3 plus the position).
            iArr3[i6] = forCode3.transform(forCode3.measure(nextChar3) - (tableValue ^ (s3 + i6)));
            i6 = (i6 & 1) + (i6 | 1);
        }
        return append2.append(new String(iArr3, 0, i6)).toString();
    }
}
