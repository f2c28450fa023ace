/*
 * Bundles five styled pieces into an immutable value with equality, hashing and a text form. Four
 * are StyleText values (prefix, suffix, separator, label) and one is a StyleValue (value). Each
 * method visits the pieces in constructor order and delegates to the piece's own equals, hashCode
 * or toString. toString places a decoded label before each piece and one more after the last.
 */
package app.ids;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.style2.StyleBase;
import app.style2.StyleText;
import app.style2.StyleValue;
import app.util3.Objects2;

public final class EventBundle {
    public final StyleBase label;
    public final StyleBase prefix;
    public final StyleBase separator;
    public final StyleBase suffix;
    public final StyleBase value;

    /**
     * The constructor takes the narrower StyleText and StyleValue types but stores them in
     * StyleBase fields, so only StyleBase members are reachable through the fields. Nothing checks
     * for null, and hashCode dereferences every field.
     */
    public EventBundle(StyleText prefix, StyleText suffix, StyleText separator, StyleText label, StyleValue value) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.separator = separator;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventBundle)) {
            return false;
        }
        EventBundle eventBundle = (EventBundle) other;
        // Pieces are compared with Objects2.equalValues in constructor order, stopping at the
        // first mismatch.
        if (!Objects2.equalValues(this.prefix, eventBundle.prefix)) {
            return false;
        }
        if (!Objects2.equalValues(this.suffix, eventBundle.suffix)) {
            return false;
        }
        if (!Objects2.equalValues(this.separator, eventBundle.separator)) {
            return false;
        }
        if (!Objects2.equalValues(this.label, eventBundle.label)) {
            return false;
        }
        if (!Objects2.equalValues(this.value, eventBundle.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold in constructor order. With every piece hashing to 1, the accumulator
        // runs 1, 32, 993, 30784, 954305, and int overflow wraps for larger hashes.
        return (((((((this.prefix.hashCode() * 31) + this.suffix.hashCode()) * 31) + this.separator.hashCode()) * 31) + this.label.hashCode()) * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The labels between the values are decoded at runtime from encoded literals.
        int nextValue = SeedSourceD.nextValue();
        // 0xffff8497 is ~0x7b68, so (v | ~B) & (~v | B) reduces to ~(v ^ 0x7b68) cut to 16 bits;
        // for example, v equal to 0x7b68 gives -1.
        short key = (short) ((nextValue | 0xffff8497) & (~nextValue | ~-31593));
        int length = "".length();
        int[] iArr = new int[length];
        CharCursor charIterator = new CharCursor("");
        int i2 = 0;
        while (charIterator.hasNext()) {
            int next = charIterator.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int measured = charCodecForCode.measure(next);
            short tableValue = ShortTable.values[i2 % ShortTable.values.length];
            // The doubled key plus the position is XORed with the wrapping ShortTable entry, so
            // each character's shift depends on both its position and the table.
            iArr[i2] = charCodecForCode.transform((tableValue ^ (key + key + i2)) + measured);
            i2++;
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i2)).append(this.prefix);
        int intHashSeed = SlotStore.getIntHashSeed();
        short key2 = (short) ((intHashSeed | 0xffff9615) & (~intHashSeed | ~-27115));
        int intHashSeed2 = SlotStore.getIntHashSeed();
        short offset2 = (short) (~-4347 & intHashSeed2 | ~intHashSeed2 & ~0x10fa);
        int length2 = "".length();
        int[] iArr2 = new int[length2];
        CharCursor charIterator2 = new CharCursor("");
        int i4 = 0;
        while (charIterator2.hasNext()) {
            int next2 = charIterator2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(next2);
            // key2 plus the position plus offset2 is added to the measured value, so the first
            // character is shifted by key2 + offset2 and each later one by one more.
            iArr2[i4] = charCodecForCode2.transform(charCodecForCode2.measure(next2) + (key2 + i4) + offset2);
            i4++;
        }
        StringBuilder sbAppend = sb.append(new String(iArr2, 0, i4)).append(this.suffix);
        int nextInt = RandomSource.nextInt2();
        short key3 = (short) (~-24542 & nextInt | ~nextInt & ~0x5fdd);
        int length3 = "".length();
        int[] iArr3 = new int[length3];
        CharCursor charIterator3 = new CharCursor("");
        int i6 = 0;
        while (charIterator3.hasNext()) {
            int next3 = charIterator3.nextChar();
            CharCodec charCodecForCode3 = CharCodec.forCode(next3);
            // Subtracts twice key3 plus the position, so consecutive characters differ in shift by
            // one.
            iArr3[i6] = charCodecForCode3.transform(charCodecForCode3.measure(next3) - (key3 + key3 + i6));
            i6++;
        }
        StringBuilder sbAppend2 = sbAppend.append(new String(iArr3, 0, i6)).append(this.separator);
        int nextValue2 = SeedSourceF.nextValue();
        short key4 = (short) (~-32624 & nextValue2 | ~nextValue2 & ~0x7f6f);
        int length4 = "".length();
        int[] iArr4 = new int[length4];
        CharCursor charIterator4 = new CharCursor("");
        int i8 = 0;
        while (charIterator4.hasNext()) {
            int next4 = charIterator4.nextChar();
            CharCodec charCodecForCode4 = CharCodec.forCode(next4);
            int measured4 = charCodecForCode4.measure(next4);
            short tableValue4 = ShortTable.values[i8 % ShortTable.values.length];
            // Subtracts the ShortTable entry XOR (key4 + i8); the modulo lets the table repeat for
            // labels longer than it.
            iArr4[i8] = charCodecForCode4.transform(measured4 - (tableValue4 ^ (key4 + i8)));
            i8++;
        }
        StringBuilder sbAppend3 = sbAppend2.append(new String(iArr4, 0, i8)).append(this.label);
        int nextValue3 = SeedSourceF.nextValue();
        short key5 = (short) (~-17457 & nextValue3 | ~nextValue3 & ~0x4430);
        int nextValue4 = SeedSourceF.nextValue();
        short offset5 = (short) (~-16471 & nextValue4 | ~nextValue4 & ~0x4056);
        int length5 = "".length();
        int[] iArr5 = new int[length5];
        CharCursor charIterator5 = new CharCursor("");
        int i11 = 0;
        while (charIterator5.hasNext()) {
            int next5 = charIterator5.nextChar();
            CharCodec charCodecForCode5 = CharCodec.forCode(next5);
            iArr5[i11] = charCodecForCode5.transform((charCodecForCode5.measure(next5) - (key5 + i11)) + offset5);
            i11++;
        }
        StringBuilder sbAppend4 = sbAppend3.append(new String(iArr5, 0, i11)).append(this.value);
        int seedInt = SeedProvider.getSeedInt();
        // 26009 is 0x6599, so (v | B) & (~v | ~B) is plain v XOR 0x6599, the same form as
        // offset6's XOR on the next line.
        short key6 = (short) ((seedInt | 0x6599) & (~seedInt | ~26009));
        short offset6 = (short) (SeedProvider.getSeedInt() ^ 0x7cdc);
        int length6 = "".length();
        int[] iArr6 = new int[length6];
        CharCursor charIterator6 = new CharCursor("");
        int i12 = 0;
        while (charIterator6.hasNext()) {
            int next6 = charIterator6.nextChar();
            CharCodec charCodecForCode6 = CharCodec.forCode(next6);
            // The shift is key6 plus the position minus offset6. This last label follows value and
            // closes the text.
            iArr6[i12] = charCodecForCode6.transform((key6 + i12) + charCodecForCode6.measure(next6) - offset6);
            i12++;
        }
        return sbAppend4.append(new String(iArr6, 0, i12)).toString();
    }
}
