/*
 * Holds an immutable pair of strings, first and second, with equality and hashing over both. The
 * constructor passes each argument to Objects2.checkNotNullParam before assigning the final
 * fields. toString joins a generated prefix, first, a piece built character by character, and
 * second. Every text piece other than the two fields is produced at call time from seed draws and
 * codec helpers.
 */
package app.ledger;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        Objects2.checkNotNullParam(first, ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffff303)));
        // Both seeds are drawn before second is checked. In the label's second argument, the
        // OR/AND form with two equal constants reduces to the seed XOR that constant.
        short key = (short) (SeedSourceD.nextSeed() ^ 0xffffd415);
        int seed = SeedSourceD.nextSeed();
        Objects2.checkNotNullParam(second, SignatureUtils.decodeWith("", key, (short) ((seed | 0xffffd7e0) & (~seed | ~-10272))));
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamePair)) {
            return false;
        }
        NamePair namePair = (NamePair) obj;
        // Both fields are compared with Objects2.areEqual. The instanceof test above also returns
        // false for a null argument.
        return Objects2.areEqual(this.first, namePair.first) && Objects2.areEqual(second, namePair.second);
    }

    @Override
    public final int hashCode() {
        // The result equals first.hashCode() * 31 + second.hashCode(), with the addition done by
        // the carry loop below and wrapping like int addition. For hashes 2 and 5 the loop turns
        // 62 and 5 into 67.
        int hashCode = first.hashCode() * 31;
        int hashCode2 = second.hashCode();
        // Each pass keeps the carry-free sum in hashCode2 and moves the carries one bit left,
        // stopping once no carry remains.
        while (hashCode != 0) {
            int i = hashCode2 ^ hashCode;
            hashCode = (hashCode2 & hashCode) << 1;
            hashCode2 = i;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        StringBuilder sb = new StringBuilder(ByteOps.decodeChars("", (short) (~-4013 & seed | ~seed & ~0xfac), (short) ((seed2 | 0xffffef31) & (~seed2 | ~-4303)))).append(this.first);
        short nextInt = (short) (PcgRandom.getInt() ^ 0xffffead1);
        int seed3 = PcgRandom.getInt();
        short nextInt2 = (short) ((seed3 | 0xffffbe04) & (~seed3 | ~-16892));
        // chars is sized to the source string's length, and i counts the entries written, so new
        // String takes only the filled prefix.
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codecFor = CharCodec.forCode(code);
            int measure = codecFor.measure(code);
            // The mask cycles through ShortTable.table by index modulo its length, so indexes past
            // the table reuse its entries.
            short mask = ShortTable.table[i % ShortTable.table.length];
            // (a & a) + (a | a) is 2a, so sum starts at twice nextInt. The loop below then adds i
            // * nextInt2 with carries.
            int sum = (nextInt & nextInt) + (nextInt | nextInt);
            int product = i * nextInt2;
            while (product != 0) {
                int carryless = sum ^ product;
                product = (sum & product) << 1;
                sum = carryless;
            }
            // This is sum XOR mask. measure is then added with carries before the codec transforms
            // the result.
            int mixed = ~sum & mask | ~mask & sum;
            while (measure != 0) {
                int carryless = mixed ^ measure;
                measure = (mixed & measure) << 1;
                mixed = carryless;
            }
            chars[i] = codecFor.transform(mixed);
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb2 = sb.append(new String(chars, 0, i));
        String second = this.second;
        int seed4 = PcgRandom.getInt();
        // The builder, second and one more generated string go to b_2.n, and its result is
        // returned.
        return androidx.activity.b_2.n(sb2, second, AppBootstrap.decodeShiftedString("", (short) (~-10447 & seed4 | ~seed4 & ~0x28ce)));
    }
}
