/*
 * Holds six long values as an immutable value type with field-by-field equality, a 31-based hash
 * and a readable text form. equals and hashCode cover the same six fields in the same order.
 * toString formats each field with LongUtil.format, then joins the results with fixed text pieces
 * that are produced when the method runs, using helper decoders and per-call keys.
 */
package app.theme3;

import androidx.activity.b_2;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.compose.util2.ComposeUtils;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

public final class Palette {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long background;
    public final long outline;

    /**
     * Stores the six values exactly as given; no range check is made, so any long is accepted.
     */
    public Palette(long primary, long secondary, long tertiary, long surface, long background, long outline) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.outline = outline;
    }

    /**
     * Returns false for null or any non-Palette, because the instanceof test fails. Otherwise it
     * compares the fields in declaration order and stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) obj;
        if (!LongUtil.areEqual(this.primary, palette.primary)) {
            return false;
        }
        if (!LongUtil.areEqual(this.secondary, palette.secondary)) {
            return false;
        }
        if (!LongUtil.areEqual(this.tertiary, palette.tertiary)) {
            return false;
        }
        if (!LongUtil.areEqual(this.surface, palette.surface)) {
            return false;
        }
        if (!LongUtil.areEqual(this.background, palette.background)) {
            return false;
        }
        return LongUtil.areEqual(this.outline, palette.outline);
    }

    public int hashCode() {
        int stable = LongUtil.STABLE;
        // primary's hash is multiplied by 31, then secondary through background are folded in by
        // StringTables.mixHash with multiplier 31. outline's hash is added last without a further
        // multiply.
        int hash = Long.hashCode(this.primary) * 31;
        hash = StringTables.mixHash(this.secondary, hash, 31);
        hash = StringTables.mixHash(this.tertiary, hash, 31);
        hash = StringTables.mixHash(this.surface, hash, 31);
        hash = StringTables.mixHash(this.background, hash, 31);
        return Long.hashCode(this.outline) + hash;
    }

    /**
     * All six fields are formatted before any text is built. The result then places a piece of
     * text before each value in field order, ending with a closing piece after outline.
     */
    public String toString() {
        String primaryText = LongUtil.format(this.primary);
        String secondaryText = LongUtil.format(this.secondary);
        String tertiaryText = LongUtil.format(this.tertiary);
        String surfaceText = LongUtil.format(this.surface);
        String backgroundText = LongUtil.format(this.background);
        String outlineText = LongUtil.format(this.outline);

        // decode an obfuscated string
        short key = (short) (SlotStore.key() ^ 0xfffff480);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        // length counts the slots actually written, and the String is built from only those slots.
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromInt(key + length + codec.toInt(ch));
            length++;
        }
        String label = new String(codes, 0, length);
        String separator1 = LibraryLocator.decode("", (short) (MersenneRandom.key() ^ 0xffffba40));
        // b_2.s receives label, primary, the first separator, secondary and a piece from
        // IntegrityChecker.decode, in that order. It returns the builder that the later parts
        // append to.
        StringBuilder sb = b_2.s(label, primaryText, separator1, secondaryText,
                IntegrityChecker.decode("", (short) (SeedSourceF.key() ^ 0xffffce02),
                        (short) (SeedSourceF.key() ^ 0xffff9a9d)));

        // decode an obfuscated string
        short offset2 = (short) (SeedProvider.key() ^ 0x656);
        short step2 = (short) (SeedProvider.key() ^ 0x4fb6);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // The index is taken modulo the table length, so it wraps for text longer than
            // ShortTable.TABLE. Each value is reduced by the table entry XOR a term that is linear
            // in its position.
            short tableKey = ShortTable.TABLE[length2 % ShortTable.TABLE.length];
            codes2[length2] = codec.fromInt(value - (tableKey ^ (length2 * step2 + offset2)));
            length2++;
        }
        String separator2 = new String(codes2, 0, length2);

        // decode an obfuscated string
        short offset3 = (short) (RandomSource2.key() ^ 0xffffbb90);
        short step3 = (short) (RandomSource2.key() ^ 0xffffae7a);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[length3] = codec.fromInt((length3 * step3 ^ offset3) + codec.toInt(ch));
            length3++;
        }
        // Appends tertiary, the second separator, surface and the third piece to the same builder.
        ComposeUtils.appendParts(sb, tertiaryText, separator2, surfaceText, new String(codes3, 0, length3));

        String separator4 = FileUtils2.decode("", (short) (MersenneRandom.key() ^ 0xffffb494));

        // decode an obfuscated string
        short step5 = (short) (PcgRandom.key() ^ 0xffff8b67);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // Here the table entry is XORed with twice step5 plus the index, and the result is
            // added to the character's value instead of subtracted.
            int tableKey = ShortTable.TABLE[length5 % ShortTable.TABLE.length] ^ (step5 + step5 + length5);
            codes5[length5] = codec.fromInt(tableKey + value);
            length5++;
        }
        // j_2.l appends background, a separator, outline and the closing piece, and returns the
        // final String.
        return j_2.l(sb, backgroundText, separator4, outlineText, new String(codes5, 0, length5));
    }
}
