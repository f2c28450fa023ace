/*
 * Pairs two immutable booleans as a value type. equals and hashCode compare and hash both flags.
 * toString joins two built labels and a trailing string around the flag values. Each label comes
 * from a character loop whose key is mixed from a seed.
 */
package app.flags2;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class FlagPair {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public FlagPair(boolean primaryFlag, boolean secondaryFlag) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final int hashCode() {
        int primaryBit = primaryFlag ? 1 : 0;
        int secondaryBit = secondaryFlag ? 1 : 0;
        // (a & b) + (a | b) equals a + b, so the hash is primary*31 + secondary: (false,false)=0,
        // (false,true)=1, (true,false)=31, (true,true)=32. Each of the four pairs gets its own
        // hash, and equal pairs always hash the same.
        int result = ((primaryBit * 31) & secondaryBit) + ((primaryBit * 31) | secondaryBit);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // OR with false leaves the identity test unchanged; a reference to this object returns
        // true before any type check.
        if ((this == obj) | false) {
            return true;
        }
        if (!(obj instanceof FlagPair)) {
            return false;
        }
        FlagPair flagPair = (FlagPair) obj;

        return this.primaryFlag == flagPair.primaryFlag && this.secondaryFlag == flagPair.secondaryFlag;
    }

    @Override
    public final String toString() {
        // Decodes the label before the first flag.
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffeef2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int doubled = key;
            int carry = key;
            // Adds carry into doubled with XOR and shifted AND until no carry is left, so doubled
            // ends as key + key; for key 2 it becomes 4.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int tripled = doubled + key;
            // The AND-plus-OR form is plain addition, so shift is 3*key + index; key 2 at index 3
            // gives 9.
            int shift = (tripled & index) + (tripled | index);
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.primaryFlag);
        // Decodes the label before the second flag.
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffa096);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // In Java + binds tighter than ^, so the table entry is XORed with (2*key2 + index2).
            // The modulo reuses table entries once index2 passes the table length.
            int mixed = ShortTable.VALUES[index2 % ShortTable.VALUES.length] ^ key2 + key2 + index2;
            // Adds code into mixed bit by bit, so the stored code is mixed + code.
            while (code != 0) {
                int sum = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = sum;
            }
            codes2[index2] = codec.fromCode(mixed);
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder2 = builder.append(new String(codes2, 0, index2)).append(this.secondaryFlag);
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Each constant equals its negative literal, so (seed | K) & (~seed | ~K) reduces to seed
        // XOR K. Both short arguments are random seeds XORed with fixed constants.
        return builder2.append(ArchiveUtils.decodeString("", (short) ((seed | 0xffffdfea) & (~seed | ~-8214)),
                (short) ((seed2 | 0xffffbac5) & (~seed2 | ~-17723)))).toString();
    }
}
