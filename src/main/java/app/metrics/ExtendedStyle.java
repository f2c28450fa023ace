/*
 * Holds nine longs and a FontStyle as an immutable value with equality, hashing and a text form.
 * The constructor hands font to Objects2.checkNotNull. equals compares each long with
 * LongUtil.sameLong and the font with Objects2.valuesEqual. hashCode folds the longs with
 * multiplier 31 through StringTables.combine and then adds the font's hash. toString converts each
 * long with LongUtil.toText and interleaves the results with label strings, each built at call
 * time from seed values, into one StringBuilder in field order.
 */
package app.metrics;

import app.codec4.LongUtil;

import app.compose.screens.StringTables;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.ByteStreams;
import app.reflect2.AppBootstrap;
import app.reflect2.ProbeUtil;
import app.reflect2.SlotStore;

import app.compose.util2.ComposeUtils;

import app.util3.Objects2;

/** Immutable value class holding nine long values and a {@link FontStyle}. */
public final class ExtendedStyle {
    public final long color;
    public final long backgroundColor;
    public final long borderColor;
    public final long outlineColor;
    public final long shadowColor;
    public final long underlineColor;
    public final long strikeColor;
    public final long highlightColor;
    public final long overlayColor;
    public final FontStyle font;

    public ExtendedStyle(long color, long backgroundColor, long borderColor, long outlineColor, long shadowColor, long underlineColor, long strikeColor, long highlightColor, long overlayColor, FontStyle font) {
        // decodes the parameter name used in the null check
        short key = (short) (MersenneRandom.nextInt() ^ 0xfffff723);
        // The check message is built in the loop below: each character code is shifted down by (i
        // * step) XOR key, where key and step both come from MersenneRandom values.
        int seed = MersenneRandom.nextInt();
        short step = (short) ((seed | 0xffff89aa) & (~seed | ~-30294));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (i * step ^ key));
            i++;
        }
        // Only font is passed to the check; the long fields have no null state and are stored
        // exactly as given.
        Objects2.checkNotNull(font, new String(codes, 0, i));
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.outlineColor = outlineColor;
        this.shadowColor = shadowColor;
        this.underlineColor = underlineColor;
        this.strikeColor = strikeColor;
        this.highlightColor = highlightColor;
        this.overlayColor = overlayColor;
        this.font = font;
    }

    /**
     * Fields are compared in declaration order and evaluation stops at the first mismatch. Whether
     * two longs count as equal is whatever LongUtil.sameLong decides.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtendedStyle)) return false;
        ExtendedStyle other = (ExtendedStyle) o;
        return LongUtil.sameLong(color, other.color) 
        && LongUtil.sameLong(backgroundColor, other.backgroundColor) 
        && LongUtil.sameLong(borderColor, other.borderColor) 
        && LongUtil.sameLong(outlineColor, other.outlineColor) 
        && LongUtil.sameLong(shadowColor, other.shadowColor) 
        && LongUtil.sameLong(underlineColor, other.underlineColor) 
        && LongUtil.sameLong(strikeColor, other.strikeColor) 
        && LongUtil.sameLong(highlightColor, other.highlightColor) 
        && LongUtil.sameLong(overlayColor, other.overlayColor) 
        && Objects2.valuesEqual(font, other.font);
    }

    /**
     * Starts from Long.hashCode(color) * 31 and feeds each later long through
     * StringTables.combine, together with the running result and 31. The unused seed local does
     * not affect the result.
     */
    @Override public final int hashCode() {
        int seed = LongUtil.hashSeed;
        int result = Long.hashCode(color) * 31;
        result = StringTables.combine(backgroundColor, result, 31);
        result = StringTables.combine(borderColor, result, 31);
        result = StringTables.combine(outlineColor, result, 31);
        result = StringTables.combine(shadowColor, result, 31);
        result = StringTables.combine(underlineColor, result, 31);
        result = StringTables.combine(strikeColor, result, 31);
        result = StringTables.combine(highlightColor, result, 31);
        result = StringTables.combine(overlayColor, result, 31);
        // The font's hash is added last without a further multiply. For example, a folded result
        // of 100 and a font hash of 7 give 107.
        return font.hashCode() + result;
    }

    @Override public final String toString() {
        // These String locals shadow the long fields of the same names, so every later use of
        // color, borderColor, overlayColor and the rest in this method appends text, not raw
        // numbers.
        String color = LongUtil.toText(this.color);
        String backgroundColor = LongUtil.toText(this.backgroundColor);
        String borderColor = LongUtil.toText(this.borderColor);
        String outlineColor = LongUtil.toText(this.outlineColor);
        String shadowColor = LongUtil.toText(this.shadowColor);
        String underlineColor = LongUtil.toText(this.underlineColor);
        String strikeColor = LongUtil.toText(this.strikeColor);
        String highlightColor = LongUtil.toText(this.highlightColor);
        String overlayColor = LongUtil.toText(this.overlayColor);

        // The opening text comes from AppBootstrap.decodeStringTable, using two keys derived from
        // separate SeedSourceD reads.
        short key = (short) (SeedSourceD.getSeedValue() ^ 0xffffbd95);
        int seed = SeedSourceD.getSeedValue();
        String prefix = AppBootstrap.decodeStringTable("", key,
                (short) (~-23895 & seed | ~seed & ~0x5d56));

        short key1 = (short) (SeedProvider.getSeedInt() ^ 0x3bf0);
        short step1 = (short) (SeedProvider.getSeedInt() ^ 0x992);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        // This label adds (i1 * step1) XOR key1 to each code, the opposite direction to the
        // constructor's subtraction.
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes1[i1] = codec.fromCode((i1 * step1 ^ key1) + code);
            i1++;
        }
        String label1 = new String(codes1, 0, i1);

        int seed2 = SlotStore.getIntHashSeed();
        short key2 = (short) ((seed2 | 0xfffffc2e) & (~seed2 | ~-978));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes2[i2] = codec.fromCode(key2 + key2 + key2 + i2 + code);
            i2++;
        }
        // androidx.activity.b_2.s takes the opening text, the color and backgroundColor texts and
        // the two labels, in display order. It returns the builder that every later part is
        // appended to.
        StringBuilder builder = androidx.activity.b_2.s(prefix, color, label1, backgroundColor, new String(codes2, 0, i2));

        int seed3 = MersenneRandom.nextInt();
        short key3 = (short) (~-30464 & seed3 | ~seed3 & ~0x76ff);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // ShortTable.table is indexed modulo its length, so a label longer than the table
            // reuses entries cyclically. With a table of length 4, position 5 uses entry 1.
            short tableValue = ShortTable.table[i3 % ShortTable.table.length];
            // The per-position mask is the table entry XORed with 2 * key3 + i3, and it is added
            // to the code.
            int mask = tableValue ^ (key3 + key3 + i3);
            codes3[i3] = codec.fromCode(mask + code);
            i3++;
        }
        String label3 = new String(codes3, 0, i3);

        short key4 = (short) (PcgRandom.getInt() ^ 0xffff8d16);
        int seed4 = PcgRandom.getInt();
        short offset4 = (short) ((seed4 | 0xffffa279) & (~seed4 | ~-23943));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes4[i4] = codec.fromCode(key4 + i4 + code + offset4);
            i4++;
        }
        // Appends borderColor, label3, outlineColor and the label built just above, in that order.
        ComposeUtils.appendAll(builder, borderColor, label3, outlineColor, new String(codes4, 0, i4));

        int seed5 = SlotStore.getIntHashSeed();
        short key5 = (short) (~-13991 & seed5 | ~seed5 & ~0x36a6);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int i5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // This label subtracts 2 * key5 + i5 from each code.
            codes5[i5] = codec.fromCode(code - (key5 + key5 + i5));
            i5++;
        }
        String label5 = new String(codes5, 0, i5);
        int seed6 = SeedSourceF.getIntValue();
        // The trailing label for this group comes from ProbeUtil.decodeString with a key derived
        // from SeedSourceF.
        ComposeUtils.appendAll(builder, shadowColor, label5, underlineColor,
                ProbeUtil.decodeString("", (short) ((seed6 | 0xffffe973) & (~seed6 | ~-5773))));

        int seed7 = SeedSourceF.getIntValue();
        short key7 = (short) (~-31441 & seed7 | ~seed7 & ~0x7ad0);
        short offset7 = (short) (SeedSourceF.getIntValue() ^ 0xffffcaf6);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int i7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is first shifted down by key7 plus its index and then shifted up by
            // offset7. Both keys are read from SeedSourceF.
            int value = codec.toCode(ch) - (key7 + i7);
            codes7[i7] = codec.fromCode(value + offset7);
            i7++;
        }
        String label7 = new String(codes7, 0, i7);

        int seed8 = SeedSourceD.getSeedValue();
        short key8 = (short) ((seed8 | 0xffffd8b0) & (~seed8 | ~-10064));
        short offset8 = (short) (SeedSourceD.getSeedValue() ^ 0xffffc768);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int i8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // This label adds key8 plus the index and then subtracts offset8.
            codes8[i8] = codec.fromCode(key8 + i8 + code - offset8);
            i8++;
        }
        ComposeUtils.appendAll(builder, strikeColor, label7, highlightColor, new String(codes8, 0, i8));

        // Because of the shadowing, this appends the text form of overlayColor.
        builder.append(overlayColor);
        int seed9 = PcgRandom.getInt();
        int seed10 = PcgRandom.getInt();
        // The font is appended through StringBuilder.append(Object), so its own toString decides
        // how it appears.
        builder.append(ByteStreams.decodeStringWithKey("",
                (short) (~-15557 & seed9 | ~seed9 & ~0x3cc4), (short) ((seed10 | 0xffffef20) & (~seed10 | ~-4320)))).append(font);

        int seed11 = SeedProvider.getSeedInt();
        short key11 = (short) (~28812 & seed11 | ~seed11 & 0x708c);
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int i11 = 0;
        while (cursor11.hasNext()) {
            int ch = cursor11.next();
            CharCodec codec = CharCodec.of(ch);
            // The closing text subtracts key11 plus the index from each code and is appended after
            // the font.
            codes11[i11] = codec.fromCode(codec.toCode(ch) - (key11 + i11));
            i11++;
        }
        return builder.append(new String(codes11, 0, i11)).toString();
    }
}
