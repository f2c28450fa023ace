/*
 * Stores head, middle and tail strings as a record compared field by field and hashed from all
 * three. The constructor takes three parameter labels: one decoded in place, and two from
 * CheckUtils and FileUtils2. It passes each label with its string to
 * Objects2.checkParameterNotNull before any field is set. toString lays out head, a separator
 * decoded in place, middle, a second separator and tail.
 */
package app.pin2;

import app.core3.AbstractRecord;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TripleTag extends AbstractRecord {
    public final String head;
    public final String middle;
    public final String tail;

    public TripleTag(String head, String middle, String tail) {
        super();
        int iNextInt2 = RandomSource.nextInt2();
        // base is the complement of iNextInt2 XOR 0xeb0, since ~-3761 equals 0xeb0; step uses the
        // same form with 0x5d1c.
        short base = (short) (~-3761 & iNextInt2 | ~iNextInt2 & ~0xeb0);
        int iNextInt22 = RandomSource.nextInt2();
        short step = (short) (~-23837 & iNextInt22 | ~iNextInt22 & ~0x5d1c);
        // Decode the obfuscated parameter name one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // shift is index * step + base; with step 2, base 7 and index 3 it is 13, which is
            // XORed with the table entry and subtracted from the value.
            int shift = index * step + base;
            codes[index] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
            index = (index & 1) + (index | 1);
        }
        // All three checks run before any assignment, so head, middle and tail are written only
        // after each check returns.
        Objects2.checkParameterNotNull(head, new String(codes, 0, index));
        int iNextInt23 = RandomSource.nextInt2();
        Objects2.checkParameterNotNull(middle, CheckUtils.decodeWithKeys("", (short) ((iNextInt23 | 0xffffcabb) & (~iNextInt23 | ~-13637)), (short) (RandomSource.nextInt2() ^ 0xffff8a77)));
        Objects2.checkParameterNotNull(tail, FileUtils2.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x3d2e)));
        this.head = head;
        this.middle = middle;
        this.tail = tail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripleTag)) return false;
        TripleTag tag = (TripleTag) other;
        if (!Objects2.areEqual(this.head, tag.head)) return false;
        if (!Objects2.areEqual(this.middle, tag.middle)) return false;
        return Objects2.areEqual(this.tail, tag.tail);
    }

    @Override
    public final int hashCode() {
        // Mixes middle into head's hash times 31, with 31 as the third argument, then adds the
        // tail hash.
        return StringTables.hashMixString(this.middle, this.head.hashCode() * 31, 31) + this.tail.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff94cf))).append(this.head);
        int seed = MersenneRandom.nextInt();
        // base is the complement of seed XOR 0x65a1, since ~-26018 equals 0x65a1.
        short base = (short) (~-26018 & seed | ~seed & ~0x65a1);
        int seed2 = MersenneRandom.nextInt();
        // key is seed2 XOR 0xffffc2ac, because ~-15700 is the complement of that constant.
        short key = (short) ((seed2 | 0xffffc2ac) & (~seed2 | ~-15700));
        // Decode the obfuscated separator one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = base + index + codec.toValue(codePoint);
            // Adds key to base + index + value, since (a & b) + (a | b) equals a + b; with base 1,
            // index 0, value 4 and key 2 the output is 7.
            codes[index] = codec.fromValue((value & key) + (value | key));
            index++;
        }
        StringBuilder sb2 = sb.append(new String(codes, 0, index)).append(this.middle);
        int seed3 = SeedSourceD.seed();
        return androidx.activity.b_2.n(sb2.append(NetProbe.decodeString("", (short) ((seed3 | 0xffffaf10) & (~seed3 | ~-20720)))), this.tail, ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x1854)));
    }
}
