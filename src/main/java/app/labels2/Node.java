/*
 * Binds a label to a Function2 sink and forwards values through a handler. accept null-checks its
 * StyleHolder and Tab, then passes this node and the value to the holder's handle method. The
 * holder must be an InputEvent, and the Tab is only checked. toString returns a decoded prefix
 * followed by the label.
 */
package app.labels2;

import app.function.Function2;

import app.reflect.type.Tab;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Codec.Objects2;

public final class Node {
    public final String label;
    public final Function2 sink;

    public Node(String label, Function2 function2) {
        // Builds the message passed to the null check below.
        int iNextInt = PcgRandom.getInt();
        short s = (short) (~-10000 & iNextInt | ~iNextInt & ~0x270f);
        short s1 = (short) (PcgRandom.getInt() ^ 0xffff8364);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            int i2 = s;
            int i3 = i;
            // Adds i to s using XOR for the sum bits and AND-then-shift for the carry, stopping
            // when no carry is left.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i5 = i2 + iMeasure;
            // (i5 & s1) + (i5 | s1) equals i5 + s1.
            iArr[i] = charCodecForCode.transform((i5 & s1) + (i5 | s1));
            int i6 = 1;
            // Adds 1 to i the same way, so i ends as the number of characters built, which is the
            // length passed to new String.
            while (i6 != 0) {
                int i7 = i ^ i6;
                i6 = (i & i6) << 1;
                i = i7;
            }
        }
        // Throws if function2 is null; label is not checked.
        Objects2.checkNotNull(function2, new String(iArr, 0, i));
        this.label = label;
        this.sink = function2;
    }

    public final void accept(StyleHolder styleHolder, Tab tab, Object obj) {
        int iNextInt = RandomSource2.nextInt();
        short s = (short) (~-27624 & iNextInt | ~iNextInt & ~0x6be7);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            int i3 = s;
            int i4 = s;
            // Adds s to itself by XOR and carry, so i3 ends as s + s.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            // (i3 & i) + (i3 | i) equals i3 + i.
            iArr[i] = charCodecForCode.transform(iMeasure - ((i3 & i) + (i3 | i)));
            i++;
        }
        Objects2.checkNotNull(styleHolder, new String(iArr, 0, i));
        int iNextInt2 = RandomSource2.nextInt();
        short s2 = (short) (~-16456 & iNextInt2 | ~iNextInt2 & ~0x4047);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int iNextChar2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(iNextChar2);
            int iMeasure = charCodecForCode2.measure(iNextChar2);
            short s3 = ShortTable.table[i2 % ShortTable.table.length];
            int i5 = (s2 & i2) + (s2 | i2);
            // (~i5 & s3 | ~s3 & i5) is i5 XOR s3, and s3 cycles through ShortTable.table by
            // character position.
            iArr2[i2] = charCodecForCode2.transform(iMeasure - (~i5 & s3 | ~s3 & i5));
            // Adds one to i2, since (x & 1) + (x | 1) equals x + 1.
            i2 = (i2 & 1) + (i2 | 1);
        }
        // Once both checks pass, handle receives this node and obj, and a styleHolder that is not
        // an InputEvent throws ClassCastException.
        Objects2.checkNotNull(tab, new String(iArr2, 0, i2));
        ((InputEvent) styleHolder).handle(this, obj);
    }

    @Override // java.lang.Object
    public final String toString() {
        int intHashSeed = SlotStore.getIntHashSeed();
        // The prefix is decoded from two SlotStore seed values, and the label is appended
        // unchanged.
        return new StringBuilder(SignatureUtils.decodeWith("", (short) (~-17707 & intHashSeed | ~intHashSeed & ~0x452a), (short) (SlotStore.getIntHashSeed() ^ 0xffff80dc))).append(this.label).toString();
    }
}
