/*
 * Holds two final strings as an immutable pair with value equality. equals compares both fields
 * through Objects2.areEqual, and hashCode combines their hash codes as 31 times first plus second.
 * toString places text built from seeded character shifts before first, between the two fields and
 * after second, and hands the assembled parts to b_2.n for the final string.
 */
package app.util.pair;

import androidx.activity.b_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) object;
        return Objects2.areEqual(this.first, stringPair.first) && Objects2.areEqual(this.second, stringPair.second);
    }

    @Override
    public int hashCode() {
        // hashCode is called on both fields, so both must be non-null for hashing. For example,
        // first "a" (97) and second "b" (98) give 31*97+98 = 3105.
        return (31 * this.first.hashCode()) + this.second.hashCode();
    }

    @Override
    public String toString() {
        // decode obfuscated string
        int seed = RandomSource2.nextInt();
        // ~-22721 is 0x58c0, so key is ~(seed ^ 0x58c0) narrowed to short.
        short key = (short) (~-22721 & seed | ~seed & ~0x58c0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each shift XORs a ShortTable entry, chosen by index modulo the table length, with
            // key plus index; the table wraps for text longer than itself.
            codes[index] = codec.fromCode(codec.toCode(ch) - (ShortTable.entries[index % ShortTable.entries.length] ^ (key + index)));
            index++;
        }
        StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, index)).append(this.first);
        int seed1 = SeedSourceF.nextSeedInt();
        int seed2 = SeedSourceF.nextSeedInt();
        // The separator between the fields comes from SignatureUtils.decodeWith with two keys:
        // seed1 XOR -8242 (which is 0xffffdfce) and ~(seed2 ^ 0x43ed).
        StringBuilder appended = stringBuilder.append(SignatureUtils.decodeWith("",
                (short) ((seed1 | 0xffffdfce) & (~seed1 | ~-8242)), (short) (~-17390 & seed2 | ~seed2 & ~0x43ed)));
        String str = this.second;

        // decode obfuscated string
        int seed3 = MersenneRandom.nextInt();
        short offset = (short) ((seed3 | 0xffffed2f) & (~seed3 | ~-4817));
        int seed4 = MersenneRandom.nextInt();
        short shift = (short) (~-27691 & seed4 | ~seed4 & ~0x6c2a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[index2] = codec.fromCode(offset + index2 + codec.toCode(ch) - shift);
            index2++;
        }
        // b_2.n receives the builder holding the prefix, first and the separator, together with
        // second and the trailing text, and its result becomes the string.
        return b_2.n(appended, str, new String(codes2, 0, index2));
    }
}
