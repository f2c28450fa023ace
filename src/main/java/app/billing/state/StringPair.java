/*
 * Immutable ValueBase event carrying two non-null strings, with value-based equality and hashing.
 * The constructor rejects null for either string before the superclass is set up. equals compares
 * both fields, and hashCode combines them as first*31 + second. toString assembles its text from
 * decoded prefix, separator and suffix pieces around the two values.
 */
package app.billing.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PairKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SingleKeyDecoder;
import app.util3.Objects2;

public final class StringPair extends ValueBase {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        // Each null-check message comes from a fresh seed, so the seed calls run even when the
        // check passes.
        short firstKey = (short) (SeedSourceD.nextHashSeed() ^ 0xffffe8ed);
        int firstSeed = SeedSourceD.nextHashSeed();
        Objects2.checkNotNull(first, KeyedDecoder.decode("", firstKey, (short) (~-4971 & firstSeed | ~firstSeed & ~0x136a)));
        int secondSeed = SeedProvider.nextHashSeed();
        Objects2.checkNotNull(second, SingleKeyDecoder.decode("", (short) ((secondSeed | 0x72c9) & (~secondSeed | ~29385))));
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) other;
        String otherFirst = stringPair.first;
        // The constructor rejects null, so equality depends only on the string contents.
        if (!Objects2.areEqual(this.first, otherFirst)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, stringPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null, so neither hashCode call can throw.
        int hashCodeResult = this.first.hashCode() * 31;
        int hashCode = this.second.hashCode();
        // carry-propagating addition of both hashes
        while (hashCodeResult != 0) {
            int partial = hashCode ^ hashCodeResult;
            hashCodeResult = (hashCode & hashCodeResult) << 1;
            hashCode = partial;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource2.nextHashSeed() ^ 0xffffdcb0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.decode(code);
            // Operator precedence makes this the table entry XORed with key+key+i, and the table
            // index wraps with i modulo the table length.
            int mask = ShortTable.VALUES[i % ShortTable.VALUES.length] ^ key + key + i;
            // (mask & decoded) + (mask | decoded) equals mask + decoded, so each character is
            // raised by the mask.
            chars[i] = codec.encode((mask & decoded) + (mask | decoded));
            // This equals i + 1; for example, i = 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(chars, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.first);
        int separatorSeed = MersenneRandom.nextHashSeed();
        int separatorMask = MersenneRandom.nextHashSeed();
        StringBuilder withSeparator = builder.append(PairKeyDecoder.decode("",
                (short) ((separatorSeed | 0xffffa084) & (~separatorSeed | ~-24444)), (short) (~-21369 & separatorMask | ~separatorMask & ~0x5378)));
        String second = this.second;
        int suffixSeed = PcgRandom.nextHashSeed();
        short suffixKey = (short) ((suffixSeed | 0xfffff09c) & (~suffixSeed | ~-3940));
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (suffixKey & suffixKey) + (suffixKey | suffixKey) is twice the key, so each
            // character is lowered by 2*key + j.
            suffixChars[j] = codec.encode(codec.decode(code) - ((suffixKey & suffixKey) + (suffixKey | suffixKey) + j));
            j = (j & 1) + (j | 1);
        }
        // The builder already holds the prefix, the first value and the separator; the second
        // value and the decoded suffix go with it into the final call.
        return androidx.activity.b_2.n(withSeparator, second, new String(suffixChars, 0, j));
    }
}
