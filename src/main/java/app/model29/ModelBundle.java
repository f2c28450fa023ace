/*
 * Immutable record of a code string, a list of items and three strings (prefix, suffix and
 * separator), all checked non-null in the constructor before any field is set. equals compares all
 * five fields pairwise, and hashCode folds them in the same order through StringTables helpers
 * with multiplier 31. toString appends each field after a decoded literal piece, then passes the
 * builder, the separator and a last piece to androidx.activity.b_2.n for its result.
 */
package app.model29;

import java.util.List;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ModelBundle {
    public final String code;
    /**
     * Raw List: the element type is not checked, and equals and hashCode rely on the list's own
     * equals and hashCode.
     */
    public final List items;
    public final String prefix;
    public final String suffix;
    public final String separator;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelBundle)) {
            return false;
        }
        ModelBundle other = (ModelBundle) o;
        return Objects2.areEqual(this.code, other.code) && Objects2.areEqual(this.items, other.items) && Objects2.areEqual(this.prefix, other.prefix) && Objects2.areEqual(this.suffix, other.suffix) && Objects2.areEqual(this.separator, other.separator);
    }

    public ModelBundle(String code, List items, String prefix, String suffix, String separator) {
        int seed = PcgRandom.getInt();
        // The checks run in parameter order, so when several arguments are null, the first null
        // one in that order is the one that fails.
        Objects2.checkNotNull(code, SignatureUtils.decodePrintable("", (short) (~-27241 & seed | ~seed & ~0x6a68), (short) (PcgRandom.getInt() ^ 0xffff87ca)));
        int seed1 = RandomSource.nextInt2();
        Objects2.checkNotNull(items, FileUtils2.decodeCharsExtended("", (short) (~-15126 & seed1 | ~seed1 & ~0x3b15)));
        // Parameter names decoded in place, character by character
        int seed2 = RandomSource2.nextInt();
        short key = (short) (~-25102 & seed2 | ~seed2 & ~0x620d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the position is XORed into key rather than added, and the result is subtracted
            // from the input code: at position 0 the amount is key itself, and at position 1 it is
            // key ^ 1.
            codes[length] = codec.charOf(codec.codeOf(ch) - (key ^ length));
            length++;
        }
        Objects2.checkNotNull(prefix, new String(codes, 0, length));
        int seed3 = SlotStore.getIntHashSeed();
        short key1 = (short) (~-30332 & seed3 | ~seed3 & ~0x767b);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Mirror of the loop above: the same XOR of key and position is added to the code
            // instead of subtracted.
            codes1[length1] = codec.charOf((key1 ^ length1) + codec.codeOf(ch));
            length1++;
        }
        Objects2.checkNotNull(suffix, new String(codes1, 0, length1));
        Objects2.checkNotNull(separator, IntegrityChecker.decodeChars("", (short) (RandomSource2.nextInt() ^ 0xffff9e36)));
        this.code = code;
        this.items = items;
        this.prefix = prefix;
        this.suffix = suffix;
        this.separator = separator;
    }

    @Override
    public final int hashCode() {
        // The seed is 31 times the code hash. Items, prefix and suffix are mixed in that order,
        // each with multiplier 31, and the separator hash is added last, so reordering these calls
        // changes the result.
        return this.separator.hashCode() + StringTables.hashMixString(this.suffix, StringTables.hashMixString(this.prefix, StringTables.hashMixList(this.items, this.code.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Text decoded in place, character by character
        int seed = SeedSourceF.getSeed();
        // Since ~-10749 is 0x29fc, this keeps the bits where seed and 0x29fc agree, which is
        // ~(seed ^ 0x29fc) cut to 16 bits.
        short key = (short) (~-10749 & seed | ~seed & ~0x29fc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Each code is raised by twice key plus its position.
            codes[length] = codec.charOf(((key + key) + length) + code);
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, length));
        builder.append(this.code);
        int seed1 = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        builder.append(ByteCodec.decodeCharsUnsigned("", (short) (~26451 & seed1 | ~seed1 & 0x6753), (short) (~28515 & seed2 | ~seed2 & 0x6f63)));
        builder.append(this.items);
        int seed3 = SeedProvider.getSeedInt();
        short base = (short) (~27186 & seed3 | ~seed3 & 0x6a32);
        int seed4 = SeedProvider.getSeedInt();
        short step = (short) ((seed4 | 0x7e76) & (~seed4 | ~32374));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // ShortTable.VALUES is indexed modulo its length, so the mask pattern repeats for
            // inputs longer than the table.
            short mask = ShortTable.VALUES[length1 % ShortTable.VALUES.length];
            // The offset grows linearly with position: with base 10 and step 3, position 2 gives
            // 16, which is XORed with that position's mask before being subtracted.
            int offset = length1 * step + base;
            codes1[length1] = codec.charOf(code - (mask ^ offset));
            length1++;
        }
        builder.append(new String(codes1, 0, length1));
        builder.append(this.prefix);
        short key1 = (short) (SeedProvider.getSeedInt() ^ 0x6529);
        int seed5 = SeedProvider.getSeedInt();
        builder.append(FileUtils2.decodeWithKeys("", key1, (short) ((seed5 | 0x6b2f) & (~seed5 | ~27439))));
        builder.append(this.suffix);
        int seed6 = PcgRandom.getInt();
        builder.append(CheckUtils.decodeString("", (short) ((seed6 | 0xffffc661) & (~seed6 | ~-14751))));
        String separator = this.separator;
        int seed7 = SeedSourceD.getSeed();
        // The builder, the separator and a last decoded piece go to b_2.n, and whatever it returns
        // is the result.
        return androidx.activity.b_2.n(builder, separator, ByteStreams.decodeString("", (short) ((seed7 | 0xffffce07) & (~seed7 | ~-12793))));
    }
}
