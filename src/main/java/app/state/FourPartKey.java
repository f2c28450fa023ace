/*
 * Immutable key made of four parts that compares, hashes and prints by the values of all four.
 * equals checks the parts in declared order, and hashCode folds their hashes into one running
 * value with multiplier 31. toString builds its text in one pass: a decoded prefix, then each part
 * in turn with a decoded separator after it. Each separator and the prefix come from a short loop
 * or helper call driven by values read from seed sources.
 */
package app.state;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class FourPartKey {

    public final TextSpecBase primary;
    public final TextSpecBase secondary;
    public final Anchor2 tertiary;
    public final Anchor2 quaternary;

    /**
     * Every argument is a Section, which the fields accept both as TextSpecBase and as Anchor2. No
     * null check is done here, but hashCode calls primary.hashCode() and quaternary.hashCode()
     * directly, so those two parts must be non-null before the key is hashed.
     */
    public FourPartKey(Section primary, Section secondary, Section tertiary, Section quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FourPartKey)) {
            return false;
        }
        FourPartKey that = (FourPartKey) other;
        // Objects2.equalValues is used for each part, and the first part that differs ends the
        // comparison.
        if (!Objects2.equalValues(this.primary, that.primary)) {
            return false;
        }
        if (!Objects2.equalValues(this.secondary, that.secondary)) {
            return false;
        }
        if (!Objects2.equalValues(this.tertiary, that.tertiary)) {
            return false;
        }
        if (!Objects2.equalValues(this.quaternary, that.quaternary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The primary hash times 31 starts the chain. The two helpers fold in secondary and then
        // tertiary, each getting the running value and 31, and the quaternary hash is added last
        // without a further multiply.
        int hash = this.primary.hashCode() * 31;
        int iCombineHash = FormatHelper.combineHash(this.secondary, hash, 31);
        int iHashMixHashable = StringTables.hashMixHashable(this.tertiary, iCombineHash, 31);
        return iHashMixHashable + this.quaternary.hashCode();
    }

    @Override
    public final String toString() {
        // Both shorts are derived from PcgRandom and fix the per-character shift and offset used
        // in the prefix loop.
        short shift = (short) (PcgRandom.getInt() ^ 0xffffb157);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffb392);
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Because (x & y) + (x | y) equals x + y, base is shift + index, and the next line
            // adds value to it; the stored code is value + shift + index + offset.
            int base = (shift & index) + (shift | index);
            int sum = (base & value) + (base | value);
            codes[index] = codec.toChar((sum & offset) + (sum | offset));
            // This carry loop adds 1 to index with bit operations. When the cursor runs out, index
            // equals the number of decoded characters, which gives the String length below.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        TextSpecBase primary = this.primary;
        StringBuilder sb2 = sb.append(primary);
        String str = NetProbe.decodeShifted("", (short) (SeedSourceD.nextValue() ^ 0xffffc0bb));
        StringBuilder sb3 = sb2.append(str);
        TextSpecBase secondary = this.secondary;
        StringBuilder sb4 = sb3.append(secondary);
        short shift2 = (short) (RandomSource.nextInt2() ^ 0xffff8d3a);
        // Decode the encoded separator character by character.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The table key repeats with index2 modulo the table length, so sources longer than
            // the table wrap around to its start.
            short tableKey = ShortTable.KEYS[index2 % ShortTable.KEYS.length];
            int mask = shift2 + index2;
            // (k | m) & (~k | ~m) is k XOR m, so each code is lowered by the table key XOR (shift2
            // + index2).
            codes2[index2] = codec.toChar(value - ((tableKey | mask) & (~tableKey | ~mask)));
            // (i & 1) + (i | 1) equals i + 1, so this simply advances the index.
            index2 = (index2 & 1) + (index2 | 1);
        }
        String str2 = new String(codes2, 0, index2);
        StringBuilder sb5 = sb4.append(str2);
        Anchor2 tertiary = this.tertiary;
        StringBuilder sb6 = sb5.append(tertiary);
        // Both helper arguments come from consecutive SeedSourceD calls, so the two reads happen
        // in left-to-right order.
        StringBuilder sb7 = sb6.append(SignatureUtils.decodeWith("", (short) (0xffffbd19 ^ SeedSourceD.nextValue()), (short) (SeedSourceD.nextValue() ^ 0xffff928b)));
        Anchor2 quaternary = this.quaternary;
        StringBuilder sb8 = sb7.append(quaternary);
        String str3 = ByteOps.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x4e7b), (short) (SeedProvider.getSeedInt() ^ 0x6337));
        return sb8.append(str3).toString();
    }
}
