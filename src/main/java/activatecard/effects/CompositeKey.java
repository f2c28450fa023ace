/*
 * Immutable value that holds a BalanceHeader, an AccountRef and an int level, with equality,
 * hashing and text built on those three fields. copyWith follows the default-argument pattern:
 * bits 1, 2 and 4 of a mask replace the passed header, account and level with those of a source
 * instance, and a new instance is then built. hashCode treats a null second as 0 but dereferences
 * first, so first must be non-null for hashing.
 */
package activatecard.effects;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

import app.account5.FormatHelper;

public final class CompositeKey {
    public final BalanceHeader first;
    public final AccountRef second;
    public final int level;

    public CompositeKey(BalanceHeader balanceHeader, AccountRef accountRef, int i) {
        this.first = balanceHeader;
        this.second = accountRef;
        this.level = i;
    }

    /**
     * Mask bit 1 keeps compositeKey.first, bit 2 keeps second and bit 4 keeps level. For example,
     * mask 5 takes first and level from compositeKey and only accountRef from the arguments.
     */
    public static CompositeKey copyWith(CompositeKey compositeKey, BalanceHeader balanceHeader, AccountRef accountRef, int i, int i2) {
        if ((i2 & 1) != 0) {
            balanceHeader = compositeKey.first;
        }
        AccountRef accountRef2 = (i2 & 2) != 0 ? compositeKey.second : accountRef;
        if ((i2 & 4) != 0) {
            i = compositeKey.level;
        }
        int i3 = SeedSourceF.nextInt();
        // The chosen header goes to t70.k_2.v0 with a decoded string before the new instance is
        // built.
        t70.k_2.v0(balanceHeader, AppBootstrap.decodeShiftedString("", (short) ((i3 | 0xffffe239) & (~i3 | ~-7623))));
        return new CompositeKey(balanceHeader, accountRef2, i);
    }

    @Override
    public String toString() {
        int i = PcgRandom.getInt();
        short s = (short) (~-8699 & i | ~i & ~0x21fa);
        int i2 = PcgRandom.getInt();
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", s, (short) ((i2 | 0xfffffa54) & (~i2 | ~-1452)))).append(this.first);
        int i3 = MersenneRandom.nextInt();
        short s2 = (short) ((i3 | 0xffffb798) & (~i3 | ~-18536));
        // Decode the first encoded separator character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Because x & x and x | x both equal x, shift works out to 3 * s2.
            int shift = (s2 & s2) + (s2 | s2) + s2;
            // (shift & index) + (shift | index) is shift + index, so each code drops by 3 * s2
            // plus its position.
            codes[index] = codec.fromCode(code - ((shift & index) + (shift | index)));
            // (index & 1) + (index | 1) equals index + 1, so this steps to the next position.
            index = (index & 1) + (index | 1);
        }
        StringBuilder append = sb.append(new String(codes, 0, index)).append(this.second);
        int i4 = RandomSource2.nextInt();
        short s3 = (short) (~-9111 & i4 | ~i4 & ~0x2396);
        // Decode the second encoded separator character by character.
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (s3 | i) & (~s3 | ~i) is s3 XOR separatorIndex, and that amount is subtracted from
            // each code.
            separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(ch) - ((s3 | separatorIndex) & (~s3 | ~separatorIndex)));
            int one = 1;
            while (one != 0) {
                int partial = separatorIndex ^ one;
                one = (separatorIndex & one) << 1;
                separatorIndex = partial;
            }
        }
        StringBuilder append2 = append.append(new String(separatorCodes, 0, separatorIndex));
        int level = this.level;
        int i5 = SeedSourceF.nextInt();
        // Hands the builder, the level and a decoded string to FormatHelper.appendInt, whose
        // result is returned as the text.
        return FormatHelper.appendInt(append2, level, NetProbe.decodeText("", (short) (~-21629 & i5 | ~i5 & ~0x547c)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        // first and second go through t70.k_2.m0, while level is compared with ==.
        return t70.k_2.m0(this.first, compositeKey.first) && t70.k_2.m0(this.second, compositeKey.second) && this.level == compositeKey.level;
    }

    @Override
    public int hashCode() {
        int hashCode = this.first.hashCode() * 31;
        AccountRef accountRef = this.second;
        int hashCode2 = (hashCode + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        int hashCode3 = Integer.hashCode(this.level);
        // (a & b) + (a | b) equals a + b, so this is (h(first) * 31 + h(second)) * 31 + level. For
        // example, a first hash of 1, a null second and level 2 give 31, then 961, then 963.
        return (hashCode3 & hashCode2) + (hashCode3 | hashCode2);
    }
}
