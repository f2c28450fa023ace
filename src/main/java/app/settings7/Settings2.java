/*
 * Stores four PendingRequest values, a Section and a label in final fields, with field-by-field
 * equality, a hash folded over all six fields, and a text form. toString puts a separator text
 * before each field and one after the last; every separator comes either from an inline loop that
 * shifts code points by a seed-derived key or from a decode helper given an input and one or two
 * keys computed from fresh random seeds. The order of appends fixes the layout: separator,
 * primary, separator, secondary, and so on through label and a closing separator.
 */
package app.settings7;

import app.clause.BasicSection;
import app.clause.Section;
import app.compose.screens.StringTables;
import app.key.BasicPendingRequest;
import app.key.PendingRequest;
import app.account5.FormatHelper;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Settings2 {
    public final PendingRequest primary;
    public final PendingRequest secondary;
    public final PendingRequest tertiary;
    public final PendingRequest quaternary;
    public final Section mode;
    public final String label;

    public Settings2(BasicPendingRequest primary, BasicPendingRequest secondary, BasicPendingRequest tertiary, BasicPendingRequest quaternary, BasicSection mode, String label) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Settings2)) return false;
        Settings2 other = (Settings2) o;
        // Fields are compared in turn and the first mismatch ends the check; they are the same six
        // fields hashed below, so objects that compare equal get equal hashes.
        if (!Objects2.areEqual(this.primary, other.primary)) return false;
        if (!Objects2.areEqual(this.secondary, other.secondary)) return false;
        if (!Objects2.areEqual(this.tertiary, other.tertiary)) return false;
        if (!Objects2.areEqual(this.quaternary, other.quaternary)) return false;
        if (!Objects2.areEqual(this.mode, other.mode)) return false;
        if (!Objects2.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // primary and label are dereferenced directly, so hashing throws NullPointerException if
        // either is null; only tertiary is guarded here, and it contributes 0 when null.
        int result = 31 * primary.hashCode();
        result = FormatHelper.hashStep(secondary, result, 31);
        PendingRequest request = this.tertiary;
        int hash2 = request == null ? 0 : request.hashCode();
        // tertiary's hash is added without a 31 multiplier; the next step multiplies the running
        // result by 31 before passing it to hashStep.
        result = result + hash2;
        result = FormatHelper.hashStep(quaternary, result * 31, 31);
        result = StringTables.mix(mode, result, 31);
        int hash5 = label.hashCode();
        return hash5 + result;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
            // Because 0x12ec is 4844, the mask expression equals seed XOR 4844.
            short encoded = (short) ((seed | 0x12ec) & (~seed | ~4844));
            char[] encoded2 = "".toCharArray();
            StringBuilder decoded = new StringBuilder(encoded2.length);
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int raw = codec.measure(codePoint);
                // The shift is three times encoded plus the position, added to the measured value;
                // with encoded 2 at position 1 it is 7.
                int keyByte = ((encoded + encoded) + encoded + i) + raw;
                codePoint = codec.transform(keyByte);
                decoded.appendCodePoint(codePoint);
                // (i & 1) + (i | 1) equals i + 1, because a&b plus a|b is a+b; from i = 2 it gives
                // 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            String decodedText = decoded.toString();
            StringBuilder sb = new StringBuilder(decodedText);
            sb.append(this.primary);
            int seed2 = RandomSource.nextInt2();
            // The separator between primary and secondary comes from SignatureUtils with a single
            // key taken from a fresh seed.
            String s = SignatureUtils.decodeString("", (short) (~-31306 & seed2 | ~seed2 & ~0x7a49));
            sb.append(s);
            sb.append(this.secondary);
            int seed3 = PcgRandom.getInt();
            // The separator after secondary comes from ArchiveUtils with two keys, each from its
            // own PcgRandom draw.
            String s2 = ArchiveUtils.decodeString("", (short) (~seed3 & ~0x3879 | seed3 & 0x3879), (short) (PcgRandom.getInt() ^ 0xFFFF91B7));
            sb.append(s2);
            sb.append(this.tertiary);
            int seed4 = MersenneRandom.nextInt();
            // The separator after tertiary comes from NetProbe.decodeShifted with one key from a
            // MersenneRandom draw.
            String s3 = NetProbe.decodeShifted("", (short) (~seed4 & ~0x5956 | seed4 & ~-22871));
            sb.append(s3);
            sb.append(this.quaternary);
            int seed5 = MersenneRandom.nextInt();
                short encoded3 = (short) (seed5 ^ 0xFFFF9D6F);
                char[] encoded4 = "".toCharArray();
                StringBuilder decoded2 = new StringBuilder(encoded4.length);
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int raw = codec.measure(codePoint);
                    short keyValue = ShortTable.table[i2 % ShortTable.table.length];
                    // The position key is the cycled ShortTable entry XOR (encoded3 + i2),
                    // subtracted from the measured value, like the first loop in Token.toString
                    // but with no position multiplier.
                    int keyByte = keyValue ^ (encoded3 + i2);
                    raw -= keyByte;
                    codePoint = codec.transform(raw);
                    decoded2.appendCodePoint(codePoint);
                    i2++;
                }
                decodedText = decoded2.toString();
                sb.append(decodedText);
                sb.append(this.mode);
                int seed6 = MersenneRandom.nextInt();
                int seed7 = MersenneRandom.nextInt();
                // The separator after mode comes from SignatureUtils.decodeWith with two keys from
                // separate MersenneRandom draws.
                String s4 = SignatureUtils.decodeWith("", (short) (~-7652 & seed6 | ~seed6 & ~0x1de3), (short) ((seed7 | 0xffffc942) & (~seed7 | ~-14014)));
                sb.append(s4);
                sb.append(this.label);
                int seed8 = SeedSourceF.nextSeed();
                // The closing text after label comes from ByteOps.decodeChars, with both keys
                // drawn from SeedSourceF.
                String s5 = ByteOps.decodeChars("", (short) (seed8 ^ 0xFFFFC57C), (short) (SeedSourceF.nextSeed() ^ 0xFFFFB89C));
                sb.append(s5);
                String cls3 = sb.toString();
                return cls3;
    }
}
