/*
 * Value object for a title, subtitle, code and a Label2 detail. equals requires every field pair
 * to pass t70.k_2.m0, and hashCode folds the four fields with the usual multiply-by-31 scheme.
 * toString interleaves the fields with five strings, each built by a KEY method. Each of these
 * methods derives one or two 16-bit keys from a seed source and passes them, with its input, to a
 * decoder in the text package.
 */
package app.model22;

import text.EntryDecoder;
import text.HashSeed;
import text.PartDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import text.TextDecoder;
import text.ValueDecoder;
import text.WordDecoder;

public final class LabeledEntry {
    public final String title;
    public final String subtitle;
    public final String code;
    public final Label2 detail;

    public LabeledEntry(String title, String subtitle, String code, Label2 detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LabeledEntry)) return false;
        LabeledEntry that = (LabeledEntry) obj;
        return t70.k_2.m0(this.title, that.title) &&
               t70.k_2.m0(this.subtitle, that.subtitle) &&
               t70.k_2.m0(this.code, that.code) &&
               t70.k_2.m0(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        // Only title is used without a null check, so hashCode throws NullPointerException for a
        // null title, while the other three fields fall back to 0.
        int hash = title.hashCode();
        hash *= 31;
        // (h & s) + (h | s) equals h + s, so this is the ordinary 31 * previous + subtitle hash,
        // and int overflow wraps.
        hash = (hash & (subtitle == null ? 0 : subtitle.hashCode())) + (hash | (subtitle == null ? 0 : subtitle.hashCode()));
        hash *= 31;
        hash = hash + (code == null ? 0 : code.hashCode());
        hash *= 31;
        // The result is ((t*31 + s)*31 + c)*31 + d; with every part hashing to 1 it gives ((32*31
        // + 1)*31) + 1 = 30784.
        hash = hash + (detail == null ? 0 : detail.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // StringBuilder.append(Object) writes a null field as the text null, so toString works
        // with any field unset.
        return new StringBuilder(KEY2()).append(title)
                .append(KEY3()).append(subtitle)
                .append(KEY4()).append(code)
                .append(KEY5()).append(detail)
                .append(KEY6())
                .toString();
    }

    // Decodes the obfuscated text placed before the title.
    private static String KEY2() {
        int key = HashSeed.getInt();
        // Both keys are the seed value XOR a constant (0xffffc0bd here, 0xffffd2b9 for the
        // second), cut to 16 bits.
        short first = (short) ((key | 0xffffc0bd) & (~key | ~-16195));
        int key2 = HashSeed.getInt();
        return PartDecoder.decode("", first, (short) ((key2 | 0xffffd2b9) & (~key2 | ~-11591)));
    }

    // Decodes the obfuscated text placed before the subtitle.
    private static String KEY3() {
        short mask = (short) (PcgRandom.getInt() ^ 0xfffff133);
        int key = PcgRandom.getInt();
        // The second key is the complement of key XOR 0x78b7, since ~-30904 equals 0x78b7.
        return EntryDecoder.decode("", mask, (short) (~-30904 & key | ~key & ~0x78b7));
    }

    // Decodes the obfuscated text placed before the code.
    private static String KEY4() {
        int key = SeedSourceD.getInt();
        return ValueDecoder.decode("", (short) ((key | 0xffffdc67) & (~key | ~-9113)));
    }

    // Decodes the obfuscated text placed before the detail.
    private static String KEY5() {
        int key = SeedSourceD.getInt();
        int key2 = SeedSourceD.getInt();
        // Both keys are complements of the seed XOR a constant: ~-23436 is 0x5b8b and ~-15760 is
        // 0x3d8f.
        return WordDecoder.decode("", (short) (~-23436 & key | ~key & ~0x5b8b),
                (short) (~-15760 & key2 | ~key2 & ~0x3d8f));
    }

    // Decodes the obfuscated text closing the description.
    private static String KEY6() {
        // The single key is a PcgRandom value XOR 0xffff9658, cut to 16 bits.
        return TextDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffff9658));
    }
}
