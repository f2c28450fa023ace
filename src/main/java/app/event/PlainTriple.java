/*
 * Holds three required strings as an immutable value and overrides the ComposeUtils accessors,
 * with the same equality and hashing scheme as DecoratedTriple. The constructor checks prefix,
 * middle and suffix with Objects2.checkValue against messages decoded at run time, and assigns
 * fields only after all three checks. toString appends a decoded label before prefix, another
 * before middle and a third before suffix, then hands suffix and a decoded closing text to a final
 * call. Every key is a seed or random value XORed with a constant and cut to 16 bits.
 */
package app.event;

import app.account3.ComposeUtils;
import app.compose.screens.StringTables;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class PlainTriple extends ComposeUtils {
    public final String prefix;
    public final String middle;
    public final String suffix;

    public PlainTriple(String prefix, String middle, String suffix) {
        Objects2.checkValue(prefix, FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff857a)));

        // Decodes the check message for middle
        short key = (short) (PcgRandom.getInt() ^ 0xfffff442);
        // The buffer is sized by the encoded text's length, and only the first count entries, the
        // ones the loop filled, become the message.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // ShortTable is indexed modulo its length, so the table repeats once the text is
            // longer than it; with a 4-entry table, index 5 reads entry 1.
            short tableEntry = ShortTable.values[count % ShortTable.values.length];
            // The shift added is tableEntry XOR (2 * key + count); with a key of 3 at index 1, the
            // XOR operand is 7.
            codePoints[count] = codec.encode((tableEntry ^ (key + key + count)) + decoded);
            count++;
        }
        Objects2.checkValue(middle, new String(codePoints, 0, count));
        Objects2.checkValue(suffix, ArchiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffb97d), (short) (RandomSource2.nextInt() ^ 0xfffff8a9)));
        // No field is set until every argument has been checked.
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PlainTriple)) {
            return false;
        } else {
            PlainTriple other = (PlainTriple) obj;
            // The first field that differs, checked in the order prefix, middle, suffix, ends the
            // comparison with false.
            if (!Objects2.valuesEqual(prefix, other.prefix)) {
                return false;
            } else if (!Objects2.valuesEqual(middle, other.middle)) {
                return false;
            } else {
                return Objects2.valuesEqual(suffix, other.suffix);
            }
        }
    }

    @Override
    public int hashCode() {
        // prefix and suffix must be non-null because their hashCode is called directly; prefix's
        // hash is scaled by 31 before middle is combined in, and suffix's hash is added last.
        int result = prefix.hashCode() * 31;
        int combined = StringTables.combine(middle, result, 31);
        return suffix.hashCode() + combined;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public String getMiddle() {
        return middle;
    }

    @Override
    public String getSuffix() {
        return suffix;
    }

    @Override
    public String toString() {
        // Each field is preceded by its own decoded label, and each decoder gets keys from a
        // different source.
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xfffff10a)))
                .append(prefix)
                .append(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff8e9a)))
                .append(middle);

        // Decodes the label placed before suffix
        short key = (short) (SeedSourceD.getSeed() ^ 0xffffecb2);
        short offset = (short) (SeedSourceD.getSeed() ^ 0xffffc37f);
        int[] suffixLabel = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Position i moves down by key + i and then up by offset, a net change of offset - key
            // - i; with a key of 4 and an offset of 10, index 2 gains 4.
            int shifted = codec.decode(ch) - (key + count);
            suffixLabel[count] = codec.encode(shifted + offset);
            count++;
        }
        builder.append(new String(suffixLabel, 0, count));
        // The builder, suffix and the decoded closing text go to one call, whose result is
        // returned.
        return androidx.activity.b_2.n(builder, suffix,
                ByteOps.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffffd274), (short) (MersenneRandom.nextInt() ^ 0xffffd0fd)));
    }
}
